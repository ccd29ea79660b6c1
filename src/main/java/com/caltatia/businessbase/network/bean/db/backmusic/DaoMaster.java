/*
 * Builds greenDAO sessions over this package's one-table schema. A DaoMaster wraps a database and
 * registers BackMusicBeanDao's config, and each newSession hands that config map to a new
 * DaoSession. OpenHelper creates the table on first open, and DevOpenHelper drops and recreates it
 * on upgrade.
 */
package com.caltatia.businessbase.network.bean.db.backmusic;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * What greenDAO's generator makes: master of the schema (version 1), with the dev open helper that drops and
 * recreates the tables on upgrade.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes DevOpenHelper.onUpgrade run on existing databases, which deletes every
     * stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        BackMusicBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        BackMusicBeanDao.dropTable(db, ifExists);
    }

    /** Opens the named database with the dev helper and returns a new session. */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call makes a new helper, DaoMaster and session; nothing here is cached.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BackMusicBeanDao.class);
    }

    public DaoSession newSession() {
        // With the Session identity scope, one session returns the same object for a row it has
        // already loaded.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only on a new database or right after
            // dropAllTables, when the table is absent.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}

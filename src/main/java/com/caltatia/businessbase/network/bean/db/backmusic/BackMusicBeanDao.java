/*
 * Maps BackMusicBean to the BACK_MUSIC_BEAN SQLite table for greenDAO. createTable and dropTable
 * give the schema that DaoMaster runs. The two bindValues methods write an entity's fields into
 * statement slots 1 to 5, and readKey and the readEntity methods read the same five columns back
 * from a cursor offset. The column order in Properties, the CREATE TABLE text, the bind indexes
 * and the cursor offsets must all stay in step.
 */
package com.caltatia.businessbase.network.bean.db.backmusic;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * What greenDAO's generator makes for BackMusicBean: DAO for table "BACK_MUSIC_BEAN".
 */
public class BackMusicBeanDao extends AbstractDao<BackMusicBean, Long> {

    public static final String TABLENAME = "BACK_MUSIC_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MediaId = new Property(1, long.class, "mediaId", false, "MEDIA_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property Duration = new Property(4, long.class, "duration", false, "DURATION");
    }

    public BackMusicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MEDIA_ID and DURATION are NOT NULL to match the bean's primitive long fields, while
        // TITLE and PATH may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BACK_MUSIC_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"MEDIA_ID\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT," +
                "\"PATH\" TEXT," +
                "\"DURATION\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BACK_MUSIC_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BackMusicBean entity) {
        // Clearing first means a null field below leaves its slot NULL, instead of keeping a value
        // bound for an earlier entity on a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMediaId());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        stmt.bindLong(5, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BackMusicBean entity) {
        // Same binding as the DatabaseStatement version, for the framework statement type; keep
        // the two in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMediaId());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        stmt.bindLong(5, entity.getDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 is _id, counted from offset, so with offset 3 the key is read from cursor
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BackMusicBean readEntity(Cursor cursor, int offset) {
        // NULL text columns become null fields, and the NOT NULL columns are read directly.
        return new BackMusicBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getLong(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, BackMusicBean entity, int offset) {
        // Fills an existing entity in place, with the same column mapping as the readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMediaId(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDuration(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(BackMusicBean entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes can find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BackMusicBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BackMusicBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

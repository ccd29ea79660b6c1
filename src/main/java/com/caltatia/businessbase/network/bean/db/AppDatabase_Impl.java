/*
 * Backs AppDatabase with Room's runtime. createOpenHelper builds the SQLite helper, whose callback
 * creates both tables on first open and connects the invalidation tracker on every open.
 * clearAllTables wipes both tables in one transaction, and each DAO getter builds its DAO once and
 * then returns that same instance.
 */
package com.caltatia.businessbase.network.bean.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caltatia.businessbase.network.bean.db.music.MusicDao;
import com.caltatia.businessbase.network.bean.db.music.MusicDao_Impl;
import com.caltatia.businessbase.network.bean.db.user.UserInfoDao;
import com.caltatia.businessbase.network.bean.db.user.UserInfoDao_Impl;

/**
 * What Room's compiler makes for AppDatabase (Room.databaseBuilder looks it up by this name).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields are read outside the lock in the DAO getters, and volatile makes a non-null value
  // a fully built DAO.
  private volatile UserInfoDao _userInfoDao;

  private volatile MusicDao _musicDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1, the same as the @Database annotation's version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets these run against a database that already has the tables.
        // LocalUserInfo holds one row per uid, and SQLite assigns the Music ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalUserInfo` (`uid` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Music` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` INTEGER NOT NULL, `musicPath` TEXT, `saveUserId` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LocalUserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Music`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database before the tracker is set up on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "widgets-app-database-1", "widgets-app-database-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists both table names, so a change to either table notifies that table's observers.
    return new InvalidationTracker(this, "LocalUserInfo", "Music");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalUserInfo`");
      _db.execSQL("DELETE FROM `Music`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful ran, so an exception in
      // either DELETE rolls both back.
      super.endTransaction();
    }
  }

  @Override
  public UserInfoDao UserInfoDao() {
    // Checked twice around this instance's lock, so the DAO is built once and then shared.
    if (_userInfoDao == null) {
      synchronized (this) {
        if (_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
      }
    }
    return _userInfoDao;
  }

  @Override
  public MusicDao musicDao() {
    if (_musicDao == null) {
      synchronized (this) {
        if (_musicDao == null) {
          _musicDao = new MusicDao_Impl(this);
        }
      }
    }
    return _musicDao;
  }
}

/*
 * Implements UserInfoDao for the LocalUserInfo table with three operations: insert-or-replace by
 * uid, lookup by uid and update by uid. Both writes go through adapters built once in the
 * constructor. Each write runs in its own transaction, which is marked successful only if the
 * adapter call returns without throwing. The read binds the uid into a query taken from Room's
 * statement pool, copies each cursor row into a new LocalUserInfo, and then closes the cursor and
 * releases the statement.
 */
package com.caltatia.businessbase.network.bean.db.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalUserInfo> __insertionAdapterOfLocalUserInfo;

  private final EntityDeletionOrUpdateAdapter<LocalUserInfo> __updateAdapterOfLocalUserInfo;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a uid conflict, the insert adapter's INSERT OR REPLACE removes the old row and writes
    // this one, so inserting an existing uid never fails for that reason.
    this.__insertionAdapterOfLocalUserInfo = new EntityInsertionAdapter<LocalUserInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocalUserInfo` (`uid`,`isOnline`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUserInfo value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getIsOnline());
      }
    };
    this.__updateAdapterOfLocalUserInfo = new EntityDeletionOrUpdateAdapter<LocalUserInfo>(__db) {
      @Override
      public String createQuery() {
        // The uid is bound twice from the same getter: position 1 sets it and position 3 matches
        // it in WHERE. The matched row is therefore the one whose uid equals the object's current
        // uid, and the key itself never changes. OR ABORT ends the statement on a constraint
        // violation.
        return "UPDATE OR ABORT `LocalUserInfo` SET `uid` = ?,`isOnline` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUserInfo value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getIsOnline());
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
      }
    };
  }

  @Override
  public Long insertUserInfo(final LocalUserInfo userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row as reported by the insert statement.
      final Long _result = __insertionAdapterOfLocalUserInfo.insertAndReturnId(userInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction without setTransactionSuccessful rolls it back, so an exception
      // from the adapter leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalUserInfo> queryUserList(final String uid) {
    final String _sql = "SELECT * FROM LocalUserInfo WHERE uid = ?";
    // Acquires a statement with one argument slot; the finally block must release it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // false and null mean no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop and throw if either column is
      // missing from the result.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      // Sized to the row count. No match yields an empty list, not null, and because uid is the
      // primary key the list holds at most one element.
      final List<LocalUserInfo> _result = new ArrayList<LocalUserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalUserInfo _item;
        _item = new LocalUserInfo();
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final int _tmpIsOnline;
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _item.setIsOnline(_tmpIsOnline);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer updateUserInfo(final LocalUserInfo userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated: 0 when no row has this uid, and 1 when one
      // does, since uid is unique.
      final Integer _result = __updateAdapterOfLocalUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}

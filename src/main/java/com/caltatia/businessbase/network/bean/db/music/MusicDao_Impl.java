/*
 * Room DAO implementation for the Music table. Inserts and deletes each run in their own
 * transaction. All six list queries go through __query, which binds saveUserId first, expands an
 * IN list when there is one, and maps each cursor row to a Music. The queries tell downloaded
 * songs from local files by whether songId is above or below zero.
 */
package com.caltatia.businessbase.network.bean.db.music;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDao_Impl implements MusicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Music> __insertionAdapterOfMusic;

  // One prepared delete statement, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatRoomMusic;

  public MusicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusic = new EntityInsertionAdapter<Music>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key; with INSERT OR
        // REPLACE, a nonzero id that already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `Music` (`id`,`songId`,`musicPath`,`saveUserId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Music value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSongId());
        // A null path or user id is stored as SQL NULL through the bindString helper below.
        bindString(stmt, 3, value.getMusicPath());
        bindString(stmt, 4, value.getSaveUserId());
      }
    };
    this.__preparedStmtOfDeleteChatRoomMusic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Music WHERE musicPath = ? AND saveUserId = ?";
      }
    };
  }

  // Sends null to bindNull, so every nullable text column can be bound with one call.
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Long insertMusic(final Music music) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The entity's id field is left as it was; callers get the new row id only from this return
      // value.
      final Long _result = __insertionAdapterOfMusic.insertAndReturnId(music);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Music> queryChatRoomDownloadMusicList(final String saveUserId) {
    // songId > 0 keeps only downloaded songs, so local files with a negative songId are left out.
    return __query("SELECT * FROM Music WHERE saveUserId = ? AND songId > 0", saveUserId, null);
  }

  @Override
  public List<Music> queryChatRoomDownloadMusicList(final String saveUserId, final List<String> songIdList) {
    return __query("SELECT * FROM Music WHERE saveUserId = ? AND songId > 0 AND songId IN (", saveUserId, songIdList);
  }

  @Override
  public List<Music> queryChatRoomMusicList(final String saveUserId) {
    // Highest id first, which with generated keys puts the most recent inserts first.
    return __query("SELECT * FROM Music WHERE saveUserId = ? ORDER BY id DESC", saveUserId, null);
  }

  @Override
  public List<Music> queryChatRoomMusicListByMusicPath(final String saveUserId, final String musicPath) {
    // This text has no "IN (" ending, so the single path fills the second placeholder directly.
    return __query("SELECT * FROM Music WHERE saveUserId = ? AND musicPath = ?", saveUserId, Collections.singletonList(musicPath));
  }

  @Override
  public List<Music> queryChatRoomMusicListByMusicPath(final String saveUserId, final List<String> musicPathList) {
    return __query("SELECT * FROM Music WHERE saveUserId = ? AND musicPath IN (", saveUserId, musicPathList);
  }

  @Override
  public List<Music> queryLocalMusicList(final String saveUserId) {
    // Local files only, with the most negative songId first.
    return __query("SELECT * FROM Music WHERE saveUserId = ? AND songId < 0 ORDER BY songId ASC", saveUserId, null);
  }

  @Override
  public int deleteChatRoomMusic(final String musicPath, final String saveUserId) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction begins, and the release in finally returns the
    // statement for the next call even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatRoomMusic.acquire();
    bindString(_stmt, 1, musicPath);
    bindString(_stmt, 2, saveUserId);
    __db.beginTransaction();
    try {
      // The number of rows removed, 0 when no row matches the path and user.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatRoomMusic.release(_stmt);
    }
  }

  /**
   * Runs a query whose first parameter is saveUserId. A query text ending in "IN (" takes the list as its
   * placeholders (an empty or null list matches no rows); otherwise the list's values fill the remaining parameters.
   */
  private List<Music> __query(String _sql, String saveUserId, List<String> args) {
    // Only the IN queries end in "(", so the last character alone decides whether the list is
    // expanded.
    final boolean _in = _sql.endsWith("(");
    final int _inputSize = args == null ? 0 : args.size();
    if (_in) {
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append(_sql);
      // For three items this appends "?,?,?", so the query ends "IN (?,?,?)".
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      _sql = _stringBuilder.toString();
    }
    // The argument count is saveUserId plus one per list item, which matches either form: one path
    // gives 2, and three IN items give 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
    bindString(_statement, 1, saveUserId);
    // Parameter indexes start at 1 and saveUserId takes index 1, so list values start at 2.
    int _argIndex = 2;
    if (args != null) {
      for (String _item : args) {
        bindString(_statement, _argIndex, _item);
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name lets SELECT * return them in any order; a missing column throws
      // instead of being read wrongly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
      final int _cursorIndexOfMusicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "musicPath");
      final int _cursorIndexOfSaveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "saveUserId");
      final List<Music> _result = new ArrayList<Music>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Music _item = new Music();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setSongId(_cursor.getLong(_cursorIndexOfSongId));
        _item.setMusicPath(_cursor.isNull(_cursorIndexOfMusicPath) ? null : _cursor.getString(_cursorIndexOfMusicPath));
        _item.setSaveUserId(_cursor.isNull(_cursorIndexOfSaveUserId) ? null : _cursor.getString(_cursorIndexOfSaveUserId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Declares the Room queries over the Music table, with every query scoped to a saveUserId. The
 * sign of songId splits the rows into two sets: rows with positive ids belong to the download
 * lists, and rows with negative ids belong to the local list.
 */
package com.caltatia.businessbase.network.bean.db.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MusicDao {

    /**
     * With REPLACE, a row whose key clashes with an existing row replaces it instead of failing,
     * and the returned Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMusic(music: Music?): Long?

    @Query("SELECT * FROM Music WHERE saveUserId = :saveUserId AND songId > 0")
    fun queryChatRoomDownloadMusicList(saveUserId: String?): List<Music>

    /**
     * Matches the list against songId, among downloaded rows. An empty list matches no rows.
     */
    @Query("SELECT * FROM Music WHERE saveUserId = :saveUserId AND songId > 0 AND songId IN (:songIdList)")
    fun queryChatRoomDownloadMusicList(saveUserId: String?, songIdList: List<String>?): List<Music>


    /**
     * This query ignores songId, so rows with songId 0, which match neither the download nor the
     * local list, still appear here, highest id first.
     */
    @Query("SELECT * FROM Music WHERE saveUserId = :saveUserId ORDER BY id DESC")
    fun queryChatRoomMusicList(saveUserId: String?): List<Music>


    @Query("SELECT * FROM Music WHERE saveUserId = :saveUserId AND musicPath = :musicPath")
    fun queryChatRoomMusicListByMusicPath(saveUserId: String?, musicPath: String?): List<Music>

    /**
     * Room expands the list into one bound parameter per element.
     */
    @Query("SELECT * FROM Music WHERE saveUserId = :saveUserId AND musicPath IN (:musicPathList)")
    fun queryChatRoomMusicListByMusicPath(saveUserId: String?, musicPathList: List<String>?): List<Music>

    /**
     * Ascending order puts the most negative id first, for example -5, -2, -1.
     */
    @Query("SELECT * FROM Music WHERE saveUserId = :saveUserId AND songId < 0 ORDER BY songId ASC")
    fun queryLocalMusicList(saveUserId: String?): List<Music>

    /**
     * Returns the count of deleted rows, which is 0 when no row matches; a null musicPath compares
     * as unknown in SQL and deletes nothing.
     */
    @Query("DELETE FROM Music WHERE musicPath = :musicPath AND saveUserId = :saveUserId")
    fun deleteChatRoomMusic(musicPath: String?, saveUserId: String?): Int

}

/*
 * Wraps the Room music DAO for callers that run in coroutines. Each suspend method gets musicDao()
 * from the database that AppDatabase.getDatabase returns for the application and passes its
 * arguments through unchanged. No state is kept here beyond that database reference.
 */
package com.caltatia.businessbase.network.bean.db.music

import android.app.Application
import com.caltatia.businessbase.network.bean.db.AppDatabase

class MusicRepository constructor(application: Application) {
    private val database: AppDatabase = AppDatabase.getDatabase(application)

    suspend fun queryLocalMusicList(saveUserId: String) = database.musicDao().queryLocalMusicList(saveUserId)

    suspend fun queryChatRoomMusicList(saveUserId: String) = database.musicDao().queryChatRoomMusicList(saveUserId)

    suspend fun queryChatRoomDownloadMusicList(saveUserId: String) = database.musicDao().queryChatRoomDownloadMusicList(saveUserId)

    suspend fun queryChatRoomMusicListByMusicPath(saveUserId: String, musicPath: String) = database.musicDao().queryChatRoomMusicListByMusicPath(saveUserId, musicPath)

    /**
     * This overload takes a list of paths, where the one above takes a single path; both also
     * filter by user id.
     */
    suspend fun queryChatRoomMusicListByMusicPath(saveUserId: String, musicPathList: List<String>) = database.musicDao().queryChatRoomMusicListByMusicPath(saveUserId, musicPathList)

    suspend fun insertMusic(music: Music) = database.musicDao().insertMusic(music)

    /**
     * The argument order is path then user id, the reverse of the query methods above.
     */
    suspend fun deleteChatRoomMusic(musicPath: String, saveUserId: String) = database.musicDao().deleteChatRoomMusic(musicPath, saveUserId)

}

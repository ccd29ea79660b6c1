/*
 * Keeps one shared helper for chat-room music data, built lazily and thread-safely through the
 * companion's double-checked lock. The helper owns a repository created from the application
 * object. The download-list query runs on a background coroutine and asks that repository for the
 * rows of the user id read from AppPrefs. It then reports the result or the failure to the
 * caller's listener on the main thread.
 */
package com.caltatia.businessbase.network.bean.db.music

import android.annotation.SuppressLint

import com.blankj.utilcode.util.LogUtils
import com.caltatia.businessbase.utils.AppPrefs

import app.config2.AppConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatRoomDBHelper private constructor() {

    /**
     * This is a plain HashMap with no locking, so code that uses it from several threads has to
     * coordinate access itself.
     */
    val downloadMusicIdMaps: HashMap<String, String> = hashMapOf()

    /**
     * The repository is created once per helper from the application object, so it is not tied to
     * any screen.
     */
    private val musicRepository: MusicRepository =
        MusicRepository(AppConfig.application)

    /**
     * Every callback has an empty default body, so an implementer overrides only the outcomes it
     * cares about.
     */
    interface OnHandleMusicListener {
        fun queryMusicSuccess(music: List<Music>?) {}
        fun isLocalExits(exits: Boolean) {}
        fun queryError() {}
        fun insertSuccess() {}
        fun insertFail() {}
        fun deleteSuccess() {}
        fun deleteFail() {}
    }

    @SuppressLint("CheckResult")
    fun queryChatRoomMusicList(onHandleMusicListener: OnHandleMusicListener) {
    }

    @SuppressLint("CheckResult")
    fun queryChatRoomDownloadMusicList(onHandleMusicListener: OnHandleMusicListener) {
        // GlobalScope's default dispatcher keeps the query off the main thread, and the job is not
        // cancelled with any caller.
        GlobalScope.launch {
            // Throwable also catches failures thrown from queryMusicSuccess itself, so a listener
            // that throws there receives queryError afterwards as well.
            try {
                val musicList = musicRepository.queryChatRoomDownloadMusicList(AppPrefs.getUserId())
                // The switch to Main lets listeners update UI directly inside the callback.
                withContext(Dispatchers.Main) {
                    onHandleMusicListener.queryMusicSuccess(musicList)
                }
                // A null list is logged as size 0, and the log line is written only after the
                // listener has returned.
                LogUtils.e(TAG, "queryChatRoomDownloadMusicList success size is -> ${musicList?.size ?: 0}")
            } catch (e: Throwable) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onHandleMusicListener.queryError()
                }
                LogUtils.e(TAG, "queryChatRoomDownloadMusicList fail -> ${e.localizedMessage}")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun queryLocalMusic(music: Music, onHandleMusicListener: OnHandleMusicListener) {
    }

    @SuppressLint("CheckResult")
    fun insertMusic(music: Music) {
    }

    @SuppressLint("CheckResult")
    fun deleteChatRoomMusic(music: Music, onHandleMusicListener: OnHandleMusicListener) {
    }

    @SuppressLint("CheckResult")
    fun isExitLocalMusic(mMusic: Music, onHandleMusicListener: OnHandleMusicListener) {
    }

    @SuppressLint("CheckResult")
    fun queryChatRoomMusicListByMusicPath(musicPath: String?, onHandleMusicListener: OnHandleMusicListener) {
    }

    @SuppressLint("CheckResult")
    fun queryChatRoomMusicListByMusicPath(musicPath: List<String>?, onHandleMusicListener: OnHandleMusicListener) {
    }

    @SuppressLint("CheckResult")
    fun isExitLocalMusic(musicList: List<String>?, onHandleMusicListener: OnHandleMusicListener) {
    }

    @SuppressLint("CheckResult")
    fun insertLocalMusic(
        musicList: List<Music>?,
        insertMusic: Music,
        onHandleMusicListener: OnHandleMusicListener?
    ) {
    }

    companion object {
        @Volatile
        private var mInstance: ChatRoomDBHelper? = null
        val TAG = ChatRoomDBHelper::class.java.simpleName

        @JvmStatic
        fun getInstance(): ChatRoomDBHelper? {
            if (mInstance == null) {
                synchronized(ChatRoomDBHelper::class.java) {
                    if (mInstance == null) {
                        mInstance = ChatRoomDBHelper()
                    }
                }
            }
            return mInstance
        }
    }
}

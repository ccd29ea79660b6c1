/*
 * Lazy singleton that runs user-info database work in the background. Each call starts a
 * GlobalScope coroutine and goes through UserInfoRepository to the Room DAO. Insert and update are
 * fire-and-forget: their outcome is only logged. Query results reach the caller through
 * OnHandleUserInfoListener on the main thread.
 */
package com.caltatia.businessbase.network.bean.db.user

import android.annotation.SuppressLint
import app.config2.AppConfig
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDBHelper private constructor() {

    companion object {
        val TAG = UserDBHelper::class.java.simpleName

        @Volatile
        private var mInstance: UserDBHelper? = null
        val instance: UserDBHelper?
            get() {
                if (mInstance == null) {
                    synchronized(UserDBHelper::class.java) {
                        if (mInstance == null) {
                            mInstance = UserDBHelper()
                        }
                    }
                }
                return mInstance
            }
    }

    @SuppressLint("CheckResult")
    fun insertUserInfo(localUserInfo: LocalUserInfo) {

        // Launched without a dispatcher, so it runs on Dispatchers.Default, off the main thread;
        // the caller is not told when it finishes.
        GlobalScope.launch {

            try {
                mUserInfoRepository.insertUserInfo(localUserInfo)

                LogUtils.e(TAG, "insertUserInfo success -> userInfoUid: ${localUserInfo.uid}")

            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtils.e(TAG, "insertUserInfo success -> userInfoUid: ${localUserInfo.uid} -> ${e.localizedMessage}")
            }
        }

    }

    /**
     * Built when the instance is created, reading AppConfig.application at that point.
     */
    private val mUserInfoRepository: UserInfoRepository =
        UserInfoRepository(AppConfig.application)

    @SuppressLint("CheckResult")
    fun queryLocalUserInfoList(
        uid: String,
        mOnHandleUserInfoListener: OnHandleUserInfoListener
    ) {

        GlobalScope.launch {

            try {
                val localUserInfo = mUserInfoRepository.queryUserList(uid)
                // A null result fires no callback at all, while an empty list is still passed to
                // queryUserInfoSuccess.
                localUserInfo?.let {
                    withContext(Dispatchers.Main) {
                        mOnHandleUserInfoListener.queryUserInfoSuccess(
                            it
                        )
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtils.e(TAG, "queryLocalUserInfoList fail not queryFail-> userInfoUid: $uid")
                // Failures switch to the main thread before calling queryError, matching how
                // success is delivered.
                withContext(Dispatchers.Main) {
                    mOnHandleUserInfoListener.queryError()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun updateUserInfo(localUserInfo: LocalUserInfo) {
        GlobalScope.launch {
            try {
                // Room's update matches rows by primary key; the count it returns is discarded, so
                // an update that changes no row is still logged as a success.
                mUserInfoRepository.updateUserInfo(localUserInfo)

                LogUtils.e(TAG, "updateUserInfo success -> userInfoUid: ${localUserInfo.uid}")

            } catch (e: Throwable) {
                e.printStackTrace()

                LogUtils.e(TAG, "updateUserInfo throwable-> userInfoUid: ${localUserInfo.uid} -> ${e.localizedMessage}")
            }
        }
    }

    /**
     * Every method has an empty default body, so implementers override only what they need; in
     * this class only queryUserInfoSuccess and queryError are ever called.
     */
    interface OnHandleUserInfoListener {
        fun insertSuccess() {}
        fun insertFail() {}
        fun queryUserInfoSuccess(localUserInfo: List<LocalUserInfo>?) {}
        fun isLocalExits(exits: Boolean) {}
        fun deleteSuccess() {}
        fun deleteFail() {}
        fun queryError() {}
    }
}

/*
 * Gives coroutine callers suspend access to the user-info DAO of the shared application database,
 * forwarding each call and its result unchanged.
 */
package com.caltatia.businessbase.network.bean.db.user

import android.app.Application
import com.caltatia.businessbase.network.bean.db.AppDatabase

class UserInfoRepository  constructor(application: Application){
    private val database: AppDatabase = AppDatabase.getDatabase(application)


    suspend fun insertUserInfo(localUserInfo: LocalUserInfo) : Long? = database.UserInfoDao().insertUserInfo(localUserInfo)


    /**
     * Returns every stored row whose uid matches.
     */
    suspend fun queryUserList(uid: String?): List<LocalUserInfo>?  = database.UserInfoDao().queryUserList(uid)


    suspend fun updateUserInfo(localUserInfo: LocalUserInfo) : Int?  = database.UserInfoDao().updateUserInfo(localUserInfo)



}

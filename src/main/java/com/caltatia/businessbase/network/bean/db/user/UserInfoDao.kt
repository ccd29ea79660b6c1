package com.caltatia.businessbase.network.bean.db.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * These methods block and are not suspend, and Room rejects them on the main thread by default.
 * REPLACE overwrites a row with the same primary key, and update returns the number of rows
 * changed.
 */
@Dao
interface UserInfoDao{

    /**
     * inset userInfo to database
     *
     * Insert a user to the database. If the user already exists, replace it.
     * @param localUserInfo the user to be inserted.
     */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserInfo(localUserInfo: LocalUserInfo?) : Long?

    /**
     * query userInfo from database by uid
     * 根据用户uid到本地数据库中查询用户数据
     */
    @Query("SELECT * FROM LocalUserInfo WHERE uid = :uid")
    fun queryUserList(uid: String?): List<LocalUserInfo>?


    /**
     * 修改用户信息
     */
    @Update
    fun updateUserInfo(localUserInfo: LocalUserInfo?) : Int?

}

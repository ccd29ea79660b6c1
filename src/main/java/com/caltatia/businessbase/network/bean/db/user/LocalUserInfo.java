/*
 * Room entity with one row per uid and an integer online flag; because uid is the primary key, the
 * INSERT OR REPLACE in UserInfoDao_Impl overwrites an existing row with the same uid instead of
 * adding a second one.
 */
package com.caltatia.businessbase.network.bean.db.user;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 本地用户信息控制
 * */
@Entity
public class LocalUserInfo extends BaseBean {
    @PrimaryKey
    @NonNull
    private String uid;
    private int isOnline;

    @Ignore
    public LocalUserInfo(@NonNull String uid, int isOnline) {
        this.uid = uid;
        this.isOnline = isOnline;
    }

    public LocalUserInfo() {
        this.uid= "";
        this.isOnline = 0;
    }

    public int getIsOnline() {
        return isOnline;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }
}

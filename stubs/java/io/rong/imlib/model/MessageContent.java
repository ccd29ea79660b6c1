// Stand-in for RongCloud IMLib io.rong.imlib.model.MessageContent (the IM SDK is not served): base of every message body.
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * Base body holding extra, destruct settings and user info; the byte-array constructor ignores its
 * data.
 */
public abstract class MessageContent implements Parcelable {
    private String extra;
    private boolean destruct;
    private long destructTime;
    private UserInfo userInfo;

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}

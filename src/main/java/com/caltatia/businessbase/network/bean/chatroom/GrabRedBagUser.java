/*
 * Records one opening of a red envelope: who opened it (uid, nickname, avatar), which envelope by
 * redBagId, the diamonds received and when. All six fields are Strings with plain accessors, and
 * toString prints each of them.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class GrabRedBagUser extends BaseBean {

    /**
     * 拆红包的UID
     */
    private String uid;

    /**
     * 拆红包的昵称
     */
    private String username;

    /**
     * 拆红包ID
     */
    private String redBagId;

    /**
     * 头像信息
     */
    private String avatarSrc;

    /**
     * 拆红包的钻石数
     */
    private String diamond;

    /**
     * 拆红包的时间
     */
    private String createTime;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    /**
     * createTime is kept as the text received and nothing here parses it, so sorting entries by
     * time means the caller must parse a format this class does not define.
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * diamond is text as well, so summing the entries of a GrabRedBagResponse list means parsing
     * each value first.
     */
    public String getDiamond() {
        return diamond;
    }

    public String getRedBagId() {
        return redBagId;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setRedBagId(String redBagId) {
        this.redBagId = redBagId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "GrabRedBagUser{" +
                "uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", redBagId='" + redBagId + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", diamond='" + diamond + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}

/*
 * Carries the result of opening a red envelope: the diamonds won, detail text, the opener's
 * nickname and avatar, content text, and the GrabRedBagUser entries for the users who opened it.
 * Accessors are plain with no checks, and toString prints all six fields, including the list.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class GrabRedBagResponse extends BaseBean {

    /**
     * 获得钻石数
     */
    private String diamond;

    /**
     * 拆红包文案
     */
    private String grabDetail;

    /**
     * 用户昵称
     */
    private String username;

    /**
     * 头像信息
     */
    private String avatarSrc;

    /**
     * 拆红包文案
     */
    private String content;

    /**
     * 拆红包用户列表
     */
    private ArrayList<GrabRedBagUser> grabUsers;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getContent() {
        return content;
    }

    /**
     * diamond is held as a String, so numeric use must parse it first and handle null or
     * non-numeric text.
     */
    public String getDiamond() {
        return diamond;
    }

    public String getGrabDetail() {
        return grabDetail;
    }

    /**
     * Returns the stored ArrayList itself, so a caller's edits change this response; an unset list
     * is null.
     */
    public ArrayList<GrabRedBagUser> getGrabUsers() {
        return grabUsers;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setGrabDetail(String grabDetail) {
        this.grabDetail = grabDetail;
    }

    public void setGrabUsers(ArrayList<GrabRedBagUser> grabUsers) {
        this.grabUsers = grabUsers;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "GrabRedBagResponse{" +
                "diamond='" + diamond + '\'' +
                ", grabDetail='" + grabDetail + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", content='" + content + '\'' +
                ", grabUsers=" + grabUsers +
                '}';
    }
}

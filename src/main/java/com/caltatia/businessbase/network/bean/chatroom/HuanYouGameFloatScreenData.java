/*
 * Carries one prize announcement for a floating banner: the winner's uid and nickname, the prize,
 * its worth and the display content. All five fields are Strings with plain accessors, so worth is
 * text and needs parsing before any numeric use; the class defines no toString.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class HuanYouGameFloatScreenData extends BaseBean {
    /**
     * 用户id
     */
    private String uid;

    /**
     * 用户昵称
     */
    private String username;

    /**
     * 价值
     */
    private String worth;

    /**
     * 奖品
     */
    private String prize;

    /**
     * 内容
     */
    private String content;

    public String getContent() {
        return content;
    }

    public String getPrize() {
        return prize;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getWorth() {
        return worth;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWorth(String worth) {
        this.worth = worth;
    }
}

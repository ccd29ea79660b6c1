/*
 * Holds one love-show entry that pairs a sender with a receiver, plus a content text and a
 * head-level value. Both sides use the nested BasicLoveShowInfo type. The outer bean stores and
 * returns those nested objects by reference, so changing an info object returned by a getter also
 * changes this bean's data.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class LoveShowBean extends BaseBean {
    /**
     * Null until setSender is called, so read its fields only after a null check; receiver behaves
     * the same way.
     */
    private BasicLoveShowInfo sender;
    private BasicLoveShowInfo receiver;
    private String content;
    //头像角标
    private int headLevel;

    /**
     * A static nested class, so it can be created without an outer LoveShowBean; one type
     * describes both the sender and the receiver.
     */
    public static class BasicLoveShowInfo extends BaseBean{
        /**
         * A primitive long that reads 0 until set, while the string fields here read null.
         */
        private long uid;
        private String username;
        private String avatarSrc;
        private String slogon;
        /**
         * praiseRatio and fitNum keep whatever int the setters receive; no range check or
         * derivation happens in this class.
         */
        private int praiseRatio;
        private int fitNum;

        public String getAvatarSrc() {
            return avatarSrc;
        }

        public int getFitNum() {
            return fitNum;
        }

        public int getPraiseRatio() {
            return praiseRatio;
        }

        public String getSlogon() {
            return slogon;
        }

        public long getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatarSrc(String avatarSrc) {
            this.avatarSrc = avatarSrc;
        }

        public void setFitNum(int fitNum) {
            this.fitNum = fitNum;
        }

        public void setPraiseRatio(int praiseRatio) {
            this.praiseRatio = praiseRatio;
        }

        public void setSlogon(String slogon) {
            this.slogon = slogon;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    public String getContent() {
        return content;
    }

    public int getHeadLevel() {
        return headLevel;
    }

    public BasicLoveShowInfo getReceiver() {
        return receiver;
    }

    public BasicLoveShowInfo getSender() {
        return sender;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadLevel(int headLevel) {
        this.headLevel = headLevel;
    }

    public void setReceiver(BasicLoveShowInfo receiver) {
        this.receiver = receiver;
    }

    public void setSender(BasicLoveShowInfo sender) {
        this.sender = sender;
    }
}

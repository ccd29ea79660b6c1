/*
 * Holds the fields parsed from a chat message's JSON data string: the text content plus the uid
 * and username of both sender and recipient. ChatImContent builds it with fastjson, caches it, and
 * reads content and toUid from it.
 */
package com.caltatia.businessbase.chat.customMessage;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatImData extends BaseBean {

    private String content;
    private String fromUid;
    private String fromUsername;
    private String toUid;
    private String toUsername;


    public String getContent() {
        return content;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public String getToUid() {
        return toUid;
    }

    public String getToUsername() {
        return toUsername;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setFromUsername(String fromUsername) {
        this.fromUsername = fromUsername;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setToUsername(String toUsername) {
        this.toUsername = toUsername;
    }

    /**
     * Includes all five fields, so logging it shows both uids and usernames along with the
     * content.
     */
    @Override
    public String toString() {
        return "ChatImData{" +
                "content='" + content + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", fromUsername='" + fromUsername + '\'' +
                ", toUid='" + toUid + '\'' +
                ", toUsername='" + toUsername + '\'' +
                '}';
    }
}

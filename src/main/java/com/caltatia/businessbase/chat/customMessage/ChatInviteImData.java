/*
 * Plain holder for the fields of an invite message's data string, filled by name from that JSON in
 * ChatInviteImContent.getChatInviteImData.
 */
package com.caltatia.businessbase.chat.customMessage;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * Every field is a String with a plain getter and setter and no checks; a key absent from the JSON
 * leaves its field null.
 */
public class ChatInviteImData extends BaseBean {
    private String targetId;
    private String recId;
    private String targetContent;
    private String uid;
    private String content;

    public String getTargetId() {
        return targetId;
    }

    public String getRecId() {
        return recId;
    }

    public String getTargetContent() {
        return targetContent;
    }

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }


    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setTargetContent(String targetContent) {
        this.targetContent = targetContent;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

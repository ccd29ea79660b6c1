/*
 * Plain bean for a message record: a uid, text content, the message's unique id, an int message
 * type, a target id and a long timestamp. Each field has its own getter and setter.
 */
package com.caltatia.businessbase.chat.customMessage;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CannotMessage extends BaseBean {

    private String uid;
    private String content;
    private String messageUId;

    private int msgType;
    private String targetId;
    private long messageTimestamp;

    public String getContent() {
        return content;
    }

    public long getMessageTimestamp() {
        return messageTimestamp;
    }

    public String getMessageUId() {
        return messageUId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getUid() {
        return uid;
    }

    public void setContent(String content) {
        this.content = content;
    }



    public void setMessageTimestamp(long messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Prints only uid, content and messageUId; msgType, targetId and messageTimestamp are left
     * out, so log lines from it do not show them.
     */
    @Override
    public String toString() {
        return "CannotMessage{" +
                "uid='" + uid + '\'' +
                ", content='" + content + '\'' +
                ", messageUId='" + messageUId + '\'' +
                '}';
    }
}

/*
 * Holds the uid, message text and reason of a speaking ban, as the sample in the class comment
 * shows, with getters, setters and a readable toString.
 */
package com.caltatia.businessbase.chat.customMessage;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class UserForbiddenData extends BaseBean {
    /**
     * uid :
     * content : 您因为申诉未通过，已被永久限制发言，如有疑问请联系您所在家族族长或管理员
     * blockReason : 申诉未通过
     */

    private String uid;
    private String content;
    private String blockReason;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBlockReason() {
        return blockReason;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }

    /**
     * Prints every field with each String in quotes, so an unset field appears as 'null'.
     */
    @Override
    public String toString() {
        return "UserForbiddenData{" +
                "uid='" + uid + '\'' +
                ", content='" + content + '\'' +
                ", blockReason='" + blockReason + '\'' +
                '}';
    }
}

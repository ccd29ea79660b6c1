/*
 * Holds a notice's content text and its text color, and supplies a fixed fallback color when none
 * was set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomGiftNoticeData extends BaseBean {

    private String content;
    private String textColor;         // 内容字体颜色

    public String getContent() {
        return content;
    }

    public String getTextColor() {
        // A null color is replaced by the literal below and written back into the field, so later
        // toString calls show it too; an empty string is not null and is returned as is.
        if (textColor == null)
            textColor = "#682FFF";
        return textColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public String toString() {
        return "ChatRoomGiftNoticeData{" +
                "content='" + content + '\'' +
                ", textColor='" + textColor + '\'' +
                '}';
    }
}

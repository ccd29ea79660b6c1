/*
 * Holds a text string and a result string with plain accessors; unlike the other beans here it
 * does not extend BaseBean, and toString prints result without quotes.
 */
package com.caltatia.businessbase.network.bean.chatroom;

// 表情回复信息
public class ChatRoomEmoijData {

    private String text;
    private String result;

    public String getResult() {
        return result;
    }

    public String getText() {
        return text;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "ChatRoomEmoijData{" +
                "text='" + text + '\'' +
                ", result=" + result +
                '}';
    }
}

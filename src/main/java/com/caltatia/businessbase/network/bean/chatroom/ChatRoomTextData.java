/*
 * Pairs the text of one chat message with a ChatRoomUserExtra holding details about its speaker.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomTextData extends BaseBean {

    /**
     * 发言内容
     */
    private String content;

    /**
     * 扩展内容,发言人的相关信息
     */
    private ChatRoomUserExtra mChatRoomUserExtra;

    /**
     * The field carries an m prefix but its accessors drop it, so getChatRoomUserExtra and
     * setChatRoomUserExtra are the names other code uses for it.
     */
    public ChatRoomUserExtra getChatRoomUserExtra() {
        return mChatRoomUserExtra;
    }

    public String getContent() {
        return content;
    }

    public void setChatRoomUserExtra(ChatRoomUserExtra chatRoomUserExtra) {
        mChatRoomUserExtra = chatRoomUserExtra;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ChatRoomTextData{" +
                "content='" + content + '\'' +
                ", mChatRoomUserExtra=" + mChatRoomUserExtra +
                '}';
    }
}

/*
 * Wraps one room list entry: a type code, text, up to four payload objects and a game result.
 * Nothing here ties the type code to which payload is filled, so check each payload for null
 * before using it. Because the class implements Serializable, every non-null field's object must
 * also be serializable for Java serialization of the whole bean to succeed.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import java.io.Serializable;

public class ChatRoomMsgBean implements Serializable {

    private int type;

    private String text;

    private ChatRoomRedBagBean mChatRoomRedBagBean;

    private ChatRoomChatMessage mChatRoomChatMessage;

    private ChatRoomGiftDetail mChatRoomGiftDetail;

    private ChatRoomNobelBean mChatRoomNobelBean;

    private int gameResult;

    public ChatRoomMsgBean() {
    }

    public ChatRoomNobelBean getChatRooNobelBean() {
        return mChatRoomNobelBean;
    }

    public ChatRoomChatMessage getChatRoomChatMessage() {
        return mChatRoomChatMessage;
    }

    public ChatRoomGiftDetail getChatRoomGiftDetail() {
        return mChatRoomGiftDetail;
    }

    public ChatRoomRedBagBean getChatRoomRedBagBean() {
        return mChatRoomRedBagBean;
    }

    public int getGameResult() {
        return gameResult;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    /**
     * getmChatRoomChatMessage and setmChatRoomChatMessage use the same field as
     * getChatRoomChatMessage and setChatRoomChatMessage. Both pairs therefore always see the same
     * object.
     */
    public ChatRoomChatMessage getmChatRoomChatMessage() {
        return mChatRoomChatMessage;
    }

    public void setChatRooNobelBean(ChatRoomNobelBean mChatRoomNobelBean) {
        this.mChatRoomNobelBean = mChatRoomNobelBean;
    }

    public void setChatRoomChatMessage(ChatRoomChatMessage mChatRoomChatMessage) {
        this.mChatRoomChatMessage = mChatRoomChatMessage;
    }

    public void setChatRoomGiftDetail(ChatRoomGiftDetail mChatRoomGiftDetail) {
        this.mChatRoomGiftDetail = mChatRoomGiftDetail;
    }

    public void setChatRoomRedBagBean(ChatRoomRedBagBean mChatRoomRedBagBean) {
        this.mChatRoomRedBagBean = mChatRoomRedBagBean;
    }

    public void setGameResult(int gameResult) {
        this.gameResult = gameResult;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Creates an empty ChatRoomChatMessage when none is set, then sets its text color on it. If
     * this runs before setChatRoomChatMessage, that later call replaces the object and the color
     * is lost.
     */
    public void setTextColor(String s) {
        if (mChatRoomChatMessage == null) {
            mChatRoomChatMessage = new ChatRoomChatMessage();
        }
        mChatRoomChatMessage.setTextColor(s);

    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmChatRoomChatMessage(ChatRoomChatMessage mChatRoomChatMessage) {
        this.mChatRoomChatMessage = mChatRoomChatMessage;
    }

    @Override
    public String toString() {
        // Each payload is printed through its own toString, or as null when it is not set.
        return "ChatRoomMsgBean{" +
                "type=" + type +
                ", text='" + text + '\'' +
                ", mChatRoomRedBagBean=" + mChatRoomRedBagBean +
                ", mChatRoomChatMessage=" + mChatRoomChatMessage +
                ", mChatRoomGiftDetail=" + mChatRoomGiftDetail +
                ", mChatRoomNobelBean=" + mChatRoomNobelBean +
                ", gameResult=" + gameResult +
                '}';
    }
}

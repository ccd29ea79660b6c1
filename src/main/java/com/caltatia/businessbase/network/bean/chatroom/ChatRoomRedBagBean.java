/*
 * Bundles the sender id, sender nickname, a textual type, a red packet id and an int red packet
 * type for a room red packet message. The fields have direct accessors, and toString prints all
 * five.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomRedBagBean extends BaseBean {

    /**
     * 发送红包的用户id
     */
    private String senderId;

    /**
     * 发送用户的名称
     */
    private String nickName;

    /**
     * 类型
     */
    private String type;

    /**
     * 红包id
     */
    private String redBagId;

    /**
     * 红包类型
     */
    private int redBagType;

    public String getNickName() {
        return nickName;
    }

    public String getRedBagId() {
        return redBagId;
    }

    /**
     * Returns 0 when never set, the int default.
     */
    public int getRedBagType() {
        return redBagType;
    }

    public String getSenderId() {
        return senderId;
    }

    /**
     * This type is a String and is separate from the int redBagType; setting one never changes the
     * other.
     */
    public String getType() {
        return type;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRedBagId(String redBagId) {
        this.redBagId = redBagId;
    }

    public void setRedBagType(int redBagType) {
        this.redBagType = redBagType;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ChatRoomRedBagBean{" +
                "senderId='" + senderId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", type='" + type + '\'' +
                ", redBagId='" + redBagId + '\'' +
                ", redBagType=" + redBagType +
                '}';
    }

}

/*
 * Describes a chat-room red envelope batch: the sender's uid, nickname and avatar, the total
 * diamonds, how many envelopes there are, and the list of ChatRoomRedBagItem entries. It does not
 * extend BaseBean, and its toString prints all six fields, including the list.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import java.util.ArrayList;

public class GetChatRoomRedBagResponse {

    /**
     * 发送人UID
     */
    private String uid;

    /**
     * 发送人昵称
     */
    private String username;

    /**
     * 总钻石数
     */
    private String totalDiamond;

    /**
     * 红包个数
     */
    private String redBagCount;

    /**
     * 头像信息
     */
    private String avatarSrc;

    /**
     * 红包列表
     */
    private ArrayList<ChatRoomRedBagItem> redBags;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getRedBagCount() {
        return redBagCount;
    }

    /**
     * Both the getter and the setter use the concrete ArrayList type, so callers must pass an
     * ArrayList rather than any other List, and they receive the stored instance itself.
     */
    public ArrayList<ChatRoomRedBagItem> getRedBags() {
        return redBags;
    }

    /**
     * totalDiamond and redBagCount are Strings, so any sum or count comparison must parse them
     * first and cope with null or non-numeric text.
     */
    public String getTotalDiamond() {
        return totalDiamond;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setRedBagCount(String redBagCount) {
        this.redBagCount = redBagCount;
    }

    public void setRedBags(ArrayList<ChatRoomRedBagItem> redBags) {
        this.redBags = redBags;
    }

    public void setTotalDiamond(String totalDiamond) {
        this.totalDiamond = totalDiamond;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "GetChatRoomRedBagResponse{" +
                "uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", totalDiamond='" + totalDiamond + '\'' +
                ", redBagCount='" + redBagCount + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", redBags=" + redBags +
                '}';
    }
}

/*
 * Holds five strings: an image source, a room id, a nickname, a title and content. Unlike the
 * BaseBean classes here, it implements java.io.Serializable directly, which lets ChatRoomMsgBean
 * carry it through Java serialization. Every field is null until its setter runs.
 */
package com.caltatia.businessbase.network.bean.chatroom;

public class ChatRoomNobelBean implements java.io.Serializable {

    private String dynamic_image;
    private String netEaseRoomId;
    private String nickname;
    private String title;
    private String content;

    public ChatRoomNobelBean() {
    }

    public String getContent() {
        return content;
    }

    public String getDynamic_image() {
        return dynamic_image;
    }

    public String getNetEaseRoomId() {
        return netEaseRoomId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynamic_image(String dynamic_image) {
        this.dynamic_image = dynamic_image;
    }

    public void setNetEaseRoomId(String netEaseRoomId) {
        this.netEaseRoomId = netEaseRoomId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Every field is quoted, so a missing one prints as 'null'.
        return "ChatRoomNobelBean{" +
                "dynamic_image='" + dynamic_image + '\'' +
                ", netEaseRoomId='" + netEaseRoomId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}

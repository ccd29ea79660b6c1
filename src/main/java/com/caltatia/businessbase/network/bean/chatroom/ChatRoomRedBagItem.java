/*
 * Represents one red packet record with its content, id, diamond amount and receive time, all kept
 * as strings. Unlike the other beans here it does not extend BaseBean, and its accessors only read
 * and write the fields.
 */
package com.caltatia.businessbase.network.bean.chatroom;

public class ChatRoomRedBagItem {

    /**
     * 红包内容
     */
    private String content;

    /**
     * 红包id
     */
    private String redBagId;

    /**
     * 领取的钻石数
     */
    private String diamond;

    /**
     * 领取时间
     */
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The diamond count is text, not a number; a caller doing arithmetic must parse it and handle
     * a null or non-numeric value.
     */
    public String getDiamond() {
        return diamond;
    }

    public String getRedBagId() {
        return redBagId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setRedBagId(String redBagId) {
        this.redBagId = redBagId;
    }

    @Override
    public String toString() {
        return "ChatRoomRedBagItem{" +
                "content='" + content + '\'' +
                ", redBagId='" + redBagId + '\'' +
                ", diamond='" + diamond + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}

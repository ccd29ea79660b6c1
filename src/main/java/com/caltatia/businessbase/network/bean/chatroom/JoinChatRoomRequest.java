/*
 * Holds what entering a room needs: the room id, an int join type, the attractUid marker and a
 * room password. Accessors are plain with no checks, and toString prints roomId, attractUid, pwd
 * and joinType, in that order.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 用于描述加入的房间的信息内容..
 */
public class JoinChatRoomRequest extends BaseBean {
    /**
     * 进入方式..
     */
    private int joinType;
    /**
     * 进入房间的id
     */
    private String roomId;

    /**
     * 引流标识
     */
    private String attractUid;

    /**
     * 房间密码内容..
     */
    private String pwd;

    public String getAttractUid() {
        return attractUid;
    }

    /**
     * joinType is a primitive int, so it reads 0 when it was never set; the meanings of its values
     * are not defined in this class.
     */
    public int getJoinType() {
        return joinType;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setAttractUid(String attractUid) {
        this.attractUid = attractUid;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        return "JoinChatRoomRequest{" +
                "roomId='" + roomId + '\'' +
                ", attractUid='" + attractUid + '\'' +
                ", pwd='" + pwd + '\'' +
                ", joinType=" + joinType +
                '}';
    }
}

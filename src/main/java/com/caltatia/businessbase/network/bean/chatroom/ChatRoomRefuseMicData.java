/*
 * Carries a mic request rejection for a room: room id, affected user id, the operator's role, a
 * rejection type and an application count. getUid is the only member with a rule, turning a null
 * id into an empty string; the rest are plain accessors.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomRefuseMicData extends BaseBean {

    /**
     * 房间号
     */
    private String roomId;

    /**
     * 用户id
     */
    private String uid;

    /**
     * 操作者的用户角色
     */
    private int optUserRole;

    /**
     * 拒绝的类型
     */
    private int rejectType;

    /**
     * 申请记录数
     */
    private int applyCount;

    public int getApplyCount() {
        return applyCount;
    }

    public int getOptUserRole() {
        return optUserRole;
    }

    public int getRejectType() {
        return rejectType;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Stores "" back into uid on the first null read, so from then on toString shows uid='' rather
     * than uid='null', and string calls on the result cannot throw.
     */
    public String getUid() {
        if (uid == null) {
            uid = "";
        }
        return uid;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setOptUserRole(int optUserRole) {
        this.optUserRole = optUserRole;
    }

    public void setRejectType(int rejectType) {
        this.rejectType = rejectType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "ChatRoomRefuseMicData{" +
                "roomId='" + roomId + '\'' +
                ", uid='" + uid + '\'' +
                ", optUserRole=" + optUserRole +
                ", rejectType=" + rejectType +
                ", applyCount=" + applyCount +
                '}';
    }
}

/*
 * Holds two room setting values as boxed Integers, and toString prints both.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomSettingVo extends BaseBean {
    private Integer isAutoSeat; //是否自动上麦
    /**
     * banMsgType stays null when absent, and a comparison such as banMsgType == 1 unboxes it and
     * throws on null.
     */
    private Integer banMsgType;

    public Integer getBanMsgType() {
        return banMsgType;
    }

    public void setBanMsgType(Integer banMsgType) {
        this.banMsgType = banMsgType;
    }

    public Integer getIsAutoSeat() {
        return isAutoSeat;
    }

    public void setIsAutoSeat(Integer isAutoSeat) {
        this.isAutoSeat = isAutoSeat;
    }

    @Override
    public String toString() {
        // toString prints null for either field that was never set.
        return "RoomSettingVo{" +
                "isAutoSeat=" + isAutoSeat +
                ", banMsgType=" + banMsgType +
                '}';
    }
}

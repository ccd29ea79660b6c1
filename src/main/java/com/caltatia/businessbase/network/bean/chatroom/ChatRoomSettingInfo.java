/*
 * Holds a room's setting switches as ints: automatic seat queuing, locking of all seats, the
 * message-ban mode, whether a password is needed, and whether the room is open. Each field is 0
 * until set. Beyond what BaseBean gives, the class adds only accessors and toString.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomSettingInfo extends BaseBean {

    /**
     * 是否自动排麦
     */
    private int autoSeat;

    /**
     * 是否锁定所有麦位
     */
    private int banAllSeat;

    /**
     * 禁言模式
     */
    private int banMsgType;

    /**
     * 是否需要密码
     */
    private int hasPassword;

    /**
     * 是否开启
     */
    private int open;

    public int getAutoSeat() {
        return autoSeat;
    }

    public int getBanAllSeat() {
        return banAllSeat;
    }

    public int getBanMsgType() {
        return banMsgType;
    }

    public int getHasPassword() {
        return hasPassword;
    }

    public int getOpen() {
        return open;
    }

    public void setAutoSeat(int autoSeat) {
        this.autoSeat = autoSeat;
    }

    public void setBanAllSeat(int banAllSeat) {
        this.banAllSeat = banAllSeat;
    }

    public void setBanMsgType(int banMsgType) {
        this.banMsgType = banMsgType;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    @Override
    public String toString() {
        // Leaves out banAllSeat, so a locked-all-seats state never appears in this text form.
        return "ChatRoomSettingInfo{" +
                "autoSeat=" + autoSeat +
                ", hasPassword=" + hasPassword +
                ", open=" + open +
                ", banMsgType=" + banMsgType +
                '}';
    }
}

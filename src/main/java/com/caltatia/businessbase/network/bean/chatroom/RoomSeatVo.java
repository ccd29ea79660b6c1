/*
 * Holds the three parts of one seat entry (user info, seat info and game card info) as references
 * that are set and returned unchanged. toString concatenates all three and prints "null" for any
 * part that was never set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomSeatVo extends BaseBean {
    /**
     * None of the three references has a default, so callers must null-check each one before they
     * read from it.
     */
    private ChatRoomSeatUserInfo userInfo;
    private ChatRoomSeatInfo seatInfo;
    private GameCardInfo gameCardInfo;

    public GameCardInfo getGameCardInfo() {
        return gameCardInfo;
    }

    public void setGameCardInfo(GameCardInfo gameCardInfo) {
        this.gameCardInfo = gameCardInfo;
    }

    public ChatRoomSeatInfo getSeatInfo() {
        return seatInfo;
    }

    public void setSeatInfo(ChatRoomSeatInfo seatInfo) {
        this.seatInfo = seatInfo;
    }

    public ChatRoomSeatUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(ChatRoomSeatUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "RoomSeatVo{" +
                "userInfo=" + userInfo +
                ", seatInfo=" + seatInfo +
                ", gameCardInfo=" + gameCardInfo +
                '}';
    }
}

/*
 * Holds a single int value, gameShowZoo, which reads 0 until set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomManageShowBean extends BaseBean{
    private int gameShowZoo;

    public int getGameShowZoo() {
        return gameShowZoo;
    }

    public void setGameShowZoo(int gameShowZoo) {
        this.gameShowZoo = gameShowZoo;
    }
}

/*
 * Carries a single count, remainTimes, which reads 0 if it was never set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RelationFansNotifyGetResponse extends BaseBean{

    private int remainTimes;

    public int getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
    }
}

/*
 * A paged request that adds one compere duty id to the fields it inherits from BasicPageRequest.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BasicPageRequest;

/**
 * <p>Description:票选麦上人员成交数据统计
 */

public class StatTradeSeatUserRequest extends BasicPageRequest {


    /**
     * compereDutyId : 261843
     */

    private long compereDutyId;

    public long getCompereDutyId() {
        return compereDutyId;
    }

    /**
     * Stored as a primitive long, so an unset id stays 0.
     */
    public void setCompereDutyId(long compereDutyId) {
        this.compereDutyId = compereDutyId;
    }
}

/*
 * Carries one statistics record for a compere duty period: a display day string, a duty id, start
 * and end time strings and two trade figures. The trade figures are text, and the sample
 * tradeCount begins with a currency sign, so it must be cleaned before any arithmetic.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * <p>Description:发言演播相关
 */

public class StatTradeCompereResponse extends BaseBean {

    /**
     * dayStr : 2020年4月16日 周四 &#12288;&#12288;14:05 - 15:54
     * dutyId : 241718
     * endTimeStr : 1587020760000
     * startTimeStr : 1587015900000
     * tradeCount : ￥32.70
     * tradeNum : 1638
     */

    private String dayStr;
    /**
     * Primitive long, so an absent id reads as 0 rather than null.
     */
    private long dutyId;
    /**
     * The sample start and end values are digit strings rather than numbers; callers must parse
     * them before comparing or subtracting.
     */
    private String endTimeStr;
    private String startTimeStr;
    private String tradeCount;
    private String tradeNum;

    public String getDayStr() {
        return dayStr;
    }

    public long getDutyId() {
        return dutyId;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getTradeCount() {
        return tradeCount;
    }

    public String getTradeNum() {
        return tradeNum;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public void setDutyId(long dutyId) {
        this.dutyId = dutyId;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setTradeCount(String tradeCount) {
        this.tradeCount = tradeCount;
    }

    public void setTradeNum(String tradeNum) {
        this.tradeNum = tradeNum;
    }
}

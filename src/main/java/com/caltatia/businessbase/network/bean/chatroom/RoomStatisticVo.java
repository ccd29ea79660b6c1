/*
 * Stores room counters as Integer values, each next to a separate String field. Nothing keeps a
 * number and its string form in step, because each is set on its own. getRichNum and getPopularNum
 * turn null into 0 and write that 0 back into the field, while getMemberCount has no such default.
 * Calling those getters therefore changes what toString prints afterwards.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomStatisticVo extends BaseBean {
    private Integer popularNum;
    private String popularNumStr;
    private Integer memberCount;
    private String memberCountStr;
    private Integer richNum;
    private String richNumStr;
    /**
     * realHotNum is typed String, unlike the other numeric fields, so it is never parsed or
     * defaulted here.
     */
    private String realHotNum;
    private String realHotNumStr;

    public String getRealHotNum() {
        return realHotNum;
    }

    public void setRealHotNum(String realHotNum) {
        this.realHotNum = realHotNum;
    }

    public String getRealHotNumStr() {
        return realHotNumStr;
    }

    public void setRealHotNumStr(String realHotNumStr) {
        this.realHotNumStr = realHotNumStr;
    }

    public String getMemberCountStr() {
        return memberCountStr;
    }

    public void setMemberCountStr(String memberCountStr) {
        this.memberCountStr = memberCountStr;
    }

    public String getPopularNumStr() {
        return popularNumStr;
    }

    public void setPopularNumStr(String popularNumStr) {
        this.popularNumStr = popularNumStr;
    }

    public String getRichNumStr() {
        return richNumStr;
    }

    public void setRichNumStr(String richNumStr) {
        this.richNumStr = richNumStr;
    }

    /**
     * getMemberCount returns null when no value was set, so unboxing the result needs a null
     * check.
     */
    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * When richNum was never set, the first call stores 0 and returns 0; a later setRichNum(null)
     * restores null until the next call.
     */
    public Integer getRichNum() {
        if (richNum == null) {
            richNum = 0;
        }
        return richNum;
    }

    public void setRichNum(Integer richNum) {
        this.richNum = richNum;
    }

    /**
     * This follows the same lazy default as getRichNum: null becomes 0, is kept in the field, and
     * is returned.
     */
    public Integer getPopularNum() {
        if (popularNum == null) {
            popularNum = 0;
        }
        return popularNum;
    }

    public void setPopularNum(Integer popularNum) {
        this.popularNum = popularNum;
    }



    @Override
    public String toString() {
        // toString reads the fields directly rather than through the getters, so richNum and
        // popularNum print as null unless a getter has already run.
        return "RoomStatisticVo{" +
                "popularNum=" + popularNum +
                ", popularNumStr='" + popularNumStr + '\'' +
                ", memberCount=" + memberCount +
                ", memberCountStr='" + memberCountStr + '\'' +
                ", richNum=" + richNum +
                ", richNumStr='" + richNumStr + '\'' +
                ", realHotNum='" + realHotNum + '\'' +
                ", realHotNumStr='" + realHotNumStr + '\'' +
                '}';
    }
}

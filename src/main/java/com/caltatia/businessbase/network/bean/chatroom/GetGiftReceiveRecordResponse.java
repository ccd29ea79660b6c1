/*
 * Reports gifts received against a total, as in the sample where receiveNum 2 and totalNum 12 come
 * with a giftList of two GiftInfo entries identified by giftId.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.network.bean.mine.GiftInfo;

import java.util.List;

public class GetGiftReceiveRecordResponse extends BaseBean {

    /**
     * giftList : [{"giftId":11},{"giftId":5}]
     * receiveNum : 2
     * totalNum : 12
     */

    private int receiveNum;
    private int totalNum;
    private List<GiftInfo> giftList;

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<GiftInfo> getGiftList() {
        return giftList;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setGiftList(List<GiftInfo> giftList) {
        this.giftList = giftList;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}

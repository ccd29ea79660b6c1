/*
 * Holds a gift pack's item list and its total value, with plain accessors and no checks. An unset
 * field stays null.
 */
package com.caltatia.businessbase.network.bean;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

/**
 * 礼物包列表
 */
public class GiftPackWorthListBean extends BaseBean {

    /**
     * Each entry is one item of the pack. The total is kept as a separate string, and nothing here
     * recomputes it from this list.
     */
    private List<StockGoodsVo> giftList;

    //礼物包总价值
    private String giftTotalDiamond;

    public List<StockGoodsVo> getGiftList() {
        return this.giftList;
    }

    public String getGiftTotalDiamond() {
        return this.giftTotalDiamond;
    }

    public void setGiftList(List<StockGoodsVo> giftList) {
        this.giftList = giftList;
    }

    public void setGiftTotalDiamond(String giftTotalDiamond) {
        this.giftTotalDiamond = giftTotalDiamond;
    }
}

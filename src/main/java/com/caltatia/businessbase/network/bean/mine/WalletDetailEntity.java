/*
 * Wraps either a date header or one wallet record as a row of a multi-item list. itemType chooses
 * which of the two is shown, and the date and record fields are separate, so each row fills only
 * the field its type needs.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WalletDetailEntity implements MultiItemEntity {
    public static final int TYPE_DATE = 0;
    public static final int TYPE_DETAIL = 1;
    private String date;
    /**
     * No constructor sets this, so it stays 0, which is TYPE_DATE, until setItemType is called.
     */
    private int itemType;
    /**
     * Null on a date row unless it is set; a detail row needs it set before display.
     */
    private WalletRecordItemResponse walletRecordItemResponse;

    public String getDate() {
        return date;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public WalletRecordItemResponse getWalletRecordItemResponse() {
        return walletRecordItemResponse;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setWalletRecordItemResponse(WalletRecordItemResponse walletRecordItemResponse) {
        this.walletRecordItemResponse = walletRecordItemResponse;
    }
}

/*
 * Groups wallet records under one date string, and its date and item type match the two fields
 * WalletDetailEntity carries for list rows.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class WalletRecordResponse extends BaseBean {


    private String date;
    /**
     * Null until setRecordList is called.
     */
    private List<WalletRecordItemResponse> recordList;

    public String getDate() {
        return date;
    }

    public List<WalletRecordItemResponse> getRecordList() {
        return recordList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRecordList(List<WalletRecordItemResponse> recordList) {
        this.recordList = recordList;
    }
}

/*
 * Holds the query for a page of wallet records: a time window, a filter, paging values and a trade
 * type. Unlike UserRelationRequest, its setters return nothing, so they cannot be chained.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class WalletRecordRequest extends BaseBean {

    /**
     * startTime and endTime are boxed Longs and stay null until set, unlike the int fields, which
     * start at 0.
     */
    private Long endTime;
    private String filterItem;
    private int pageNo;
    private int pageSize;
    private Long startTime;
    /**
     * Starts at 1 rather than 0, so a request where setTradeType is never called still sends trade
     * type 1.
     */
    private int tradeType = 1;

    public Long getEndTime() {
        return endTime;
    }

    public String getFilterItem() {
        return filterItem;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Long getStartTime() {
        return startTime;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFilterItem(String filterItem) {
        this.filterItem = filterItem;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}

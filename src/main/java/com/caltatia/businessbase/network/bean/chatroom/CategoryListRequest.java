/*
 * Holds a paged category query: a function code string plus a page number and a page size, each
 * set and read through accessors.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CategoryListRequest extends BaseBean {
    private String functionCode;
    /**
     * Both paging ints start at 0 and are stored as given, so zero or negative values pass through
     * unchanged.
     */
    private int pageNo;
    private int pageSize;
    
    public String getFunctionCode() {
        return functionCode;
    }
    
    public int getPageNo() {
        return pageNo;
    }
    
    public int getPageSize() {
        return pageSize;
    }
    
    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }
    
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
    
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

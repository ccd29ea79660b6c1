/*
 * Holds the query for one page of a room list filtered by a category id, with no defaults beyond
 * Java's, so pageNo and pageSize stay 0 until they are set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 根据条件查询房间列表
 */
public class ClassifyListRequest extends BaseBean {

    /**
     * 分类Id
     */
    private String classifyId;

    /**
     * 页码
     */
    private int pageNo;

    /**
     * 每页数量
     */
    private int pageSize;


    public String getClassifyId() {
        return classifyId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

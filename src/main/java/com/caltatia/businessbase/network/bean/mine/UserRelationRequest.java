/*
 * Collects the paging, sort, relation and target-user parameters for a relation-list request.
 * Every setter returns this, so a request can be built in one chained expression.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 用户关注好友粉丝列表
 */

public class UserRelationRequest extends BaseBean {

    /**
     * The int fields start at 0 and targetUid starts null, so a request with no setters called
     * asks for page 0 with size 0.
     */
    private int pageNo;
    private int pageSize;
    private int sort;
    private int relation;
    private String targetUid;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRelation() {
        return relation;
    }

    public int getSort() {
        return sort;
    }

    public String getTargetUid() {
        return targetUid;
    }

    /**
     * Returning this lets calls chain, for example new
     * UserRelationRequest().setPageNo(1).setPageSize(20).setRelation(2), which fills three fields
     * in one expression.
     */
    public UserRelationRequest setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public UserRelationRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public UserRelationRequest setRelation(int relation) {
        this.relation = relation;
        return this;
    }

    public UserRelationRequest setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public UserRelationRequest setTargetUid(String targetUid) {
        this.targetUid = targetUid;
        return this;
    }
}

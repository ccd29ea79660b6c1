/*
 * Carries one page of user-relation results: a total count plus two lists of UserRelationResponse,
 * one for top users and one for the rest. Both lists are stored and returned as given.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

/**
 * 用户关系列表
 */

public class UserRelationListResponse extends BaseBean {

    private int total;
    /**
     * Null until setTopUserList is called, so callers must handle a missing list before iterating
     * it.
     */
    private List<UserRelationResponse> topUserList;
    private List<UserRelationResponse> userList;


    public List<UserRelationResponse> getTopUserList() {
        return topUserList;
    }

    /**
     * Read from its own field, so it need not equal the size of either list.
     */
    public int getTotal() {
        return total;
    }

    public List<UserRelationResponse> getUserList() {
        return userList;
    }

    public void setTopUserList(List<UserRelationResponse> topUserList) {
        this.topUserList = topUserList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserList(List<UserRelationResponse> userList) {
        this.userList = userList;
    }
}

/*
 * Plain request fields for a paged user-list call by category: a functionCode string, a page
 * number and size, and a nested filter that carries a gender.
 */
package com.caltatia.businessbase.network.bean.lordanor;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * Body of /api-user/list/classify/list: one page of users of a category, filtered by gender.
 */
public class ReqUserListCategory extends BaseBean {

    private String functionCode;
    /**
     * Defaults to 0 when unset, like pageSize; no range is checked here.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Left null unless set, because the bean creates no default filter.
     */
    private UserListFilterDto filter;

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public UserListFilterDto getFilter() {
        return filter;
    }

    public void setFilter(UserListFilterDto filter) {
        this.filter = filter;
    }

    public static class UserListFilterDto extends BaseBean {

        /**
         * Defaults to 0 when setGender is never called.
         */
        private int gender;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }
}

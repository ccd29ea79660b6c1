/*
 * Holds one banner entry: the cover image, a title, an int type and a free-form parameter map,
 * read and written through plain getters and setters on top of BaseBean.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.HashMap;

/**
 * banner信息
 */
public class BannerInfo extends BaseBean {
    // 封面图
    private String coverSrc;
    // 参数
    private HashMap<String, Object> params;
    // 跳转标题
    private String title;
    // 跳转类型
    private int type;

    public String getCoverSrc() {
        return coverSrc;
    }

    /**
     * Returns the stored map itself, so a caller that changes it changes this bean; the result is
     * null until setParams has been called.
     */
    public HashMap<String, Object> getParams() {
        return params;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints coverSrc, params and type; params is rendered through HashMap's own toString, and
        // a null map prints as "null".
        return "BannerInfo{" +
                "coverSrc='" + coverSrc + '\'' +
                ", params=" + params +
                ", type=" + type +
                '}';
    }
}

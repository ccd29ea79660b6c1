/*
 * Holds the title, description and page URL of content to share, as plain fields with getters and
 * setters and no checks.
 */
package com.caltatia.businessbase.network.bean.mine;

/**
 * 分享内容
 */
public class ShareBean {
    private String pageTitle;
    private String pageDescription;
    /**
     * Null until set; nothing here checks that it is a valid URL.
     */
    private String pageUrl;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageDescription() {
        return pageDescription;
    }

    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}

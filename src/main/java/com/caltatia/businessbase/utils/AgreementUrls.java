/*
 * Default privacy and user-agreement page addresses, appended to UrlUtils' base URL once when the
 * class loads.
 */
package com.caltatia.businessbase.utils;

import app.livedata.UrlUtils;

/**
 * 协议页默认地址（系统配置未下发时使用），指向当前服务地址下的 H5 页面
 */
public class AgreementUrls {
    public static final String privacyUrl = UrlUtils.getBaseUrl() + "h5/privacy";

    public static final String userAgreementUrl = UrlUtils.getBaseUrl() + "h5/userAgreement";
}

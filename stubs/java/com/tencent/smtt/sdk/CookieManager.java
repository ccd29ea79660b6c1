// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk; its core cannot load here): cookies, handed on to android.webkit.CookieManager.
package com.tencent.smtt.sdk;

public class CookieManager {
    private static CookieManager instance;

    public static synchronized CookieManager getInstance() {
        if (instance == null) instance = new CookieManager();
        return instance;
    }

    public void setAcceptCookie(boolean accept) {
        android.webkit.CookieManager.getInstance().setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        android.webkit.CookieManager.getInstance().setCookie(url, value);
    }

    public String getCookie(String url) {
        return android.webkit.CookieManager.getInstance().getCookie(url);
    }

    public void removeAllCookie() {
        android.webkit.CookieManager.getInstance().removeAllCookies(null);
    }
}

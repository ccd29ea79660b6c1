// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk; its core cannot load here): the SSL error of a page, over android.net.http.SslError.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
    private final android.net.http.SslError error;

    public SslError(android.net.http.SslError error) {
        this.error = error;
    }

    public int getPrimaryError() {
        return error == null ? -1 : error.getPrimaryError();
    }

    public String getUrl() {
        return error == null ? null : error.getUrl();
    }
}

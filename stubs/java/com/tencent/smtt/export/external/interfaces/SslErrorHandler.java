// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk; its core cannot load here): goes on with or cancels a page that has an SSL error, over android.webkit.SslErrorHandler.
package com.tencent.smtt.export.external.interfaces;

public class SslErrorHandler {
    private final android.webkit.SslErrorHandler handler;

    public SslErrorHandler(android.webkit.SslErrorHandler handler) {
        this.handler = handler;
    }

    public void proceed() {
        if (handler != null) handler.proceed();
    }

    public void cancel() {
        if (handler != null) handler.cancel();
    }
}

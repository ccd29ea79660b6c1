// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk; its core cannot load here): a value handed back later.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}

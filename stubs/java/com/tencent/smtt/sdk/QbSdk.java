// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk; its core cannot load here): the X5 core set-up. No X5 core is present, so pages always use the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    private static final Map<String, Object> settings = new HashMap<>();

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void initTbsSettings(Map<String, Object> map) {
        settings.putAll(map);
    }
}

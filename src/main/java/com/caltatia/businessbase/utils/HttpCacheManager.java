/*
 * Installs the platform HttpResponseCache through a lazily created singleton.
 */
package com.caltatia.businessbase.utils;

import android.app.Application;
import android.net.http.HttpResponseCache;

import java.io.File;
import java.io.IOException;

import network.NetworkConfig;

public class HttpCacheManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance, so
     * concurrent callers share one object.
     */
    private static volatile HttpCacheManager instance;

    public static HttpCacheManager getInstance() {
        if (instance == null) {
            synchronized (HttpCacheManager.class) {
                if (instance == null) {
                    instance = new HttpCacheManager();
                }
            }
        }
        return instance;
    }

    // Android 原生网络缓存 - 开启缓存功能
    public void initHttpCache(Application app)  {
        try {
            File httpCacheDir = new File(app.getApplicationContext().getCacheDir(), "http");
            long httpCacheSize = 128 * 1024 * 1024; // 128 MiB
            // 128 MiB is 134217728 bytes, stored in the "http" folder of the app cache dir.
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
            // Runs only after the install succeeds. An IOException skips this call and is ignored
            // without logging.
            NetworkConfig.INSTANCE.setEnabled(false);
        } catch (IOException e) {
        }
    }

}

/*
 * Sets up Umeng analytics through a lazily created singleton. preInit and init hand the
 * Application to UMConfigure with null key and channel arguments, and init also switches page
 * collection to manual mode.
 */
package com.caltatia.businessbase.utils;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 用户行为分析管理器，用于集成友盟统计
 */
public class AnalyticsManager {
    private static volatile AnalyticsManager instance;

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                // This second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }

    public void preInit(Application app) {
        UMConfigure.preInit(app, null, null);
    }

    public void init(Application app) {
        UMConfigure.init(app, null, null, 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }
}

// Stand-in for the Umeng common SDK (com.umeng.umsdk:common, not reachable offline) UMConfigure: pre-initialisation before the privacy agreement, full initialisation after it; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean preInitialized;
    private static boolean initialized;

    public static synchronized void preInit(Context context, String appKey, String channel) {
        preInitialized = true;
    }

    public static synchronized void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInitialized = true;
        initialized = true;
    }

    public static synchronized boolean isInit() {
        return initialized;
    }

    /** The device's OAID (advertising id), read from the phone maker's id service; a device without one gets "". */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) listener.onGetOaid("");
    }
}

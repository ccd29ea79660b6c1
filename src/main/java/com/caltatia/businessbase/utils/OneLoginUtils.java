/*
 * Initializes the OneLogin SDK with logging on and the client secret from EnvKeys, then starts
 * number prefetch.
 */
package com.caltatia.businessbase.utils;

import android.content.Context;

import com.geetest.onelogin.OneLoginHelper;

import app.config2.EnvKeys;

public class OneLoginUtils {
    public static void init(Context context){
        OneLoginHelper.with()
                .setLogEnable(true)
                .init(context, EnvKeys.getClientSecret())
                // 预取号，超时 8000 毫秒
                .register(null, 8000);

    }
}

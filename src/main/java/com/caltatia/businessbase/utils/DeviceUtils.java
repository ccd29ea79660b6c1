/*
 * Reads device facts: the Android ID, the brand, the OS release, the current locale as
 * language-country and the short time-zone name. getDeviceUuid derives a name-based UUID from the
 * Android ID and caches it in a static field. Later calls return the same value for the life of
 * the process.
 */
package com.caltatia.businessbase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import app.config2.AppConfig;

public class DeviceUtils {
    /**
     * Filled by the first getDeviceUuid call and never reset.
     */
    private static UUID uuid;

    //获取安卓设备 ID
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // 品牌
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    // 获取从android ID 转成的 uuid
    public static String getDeviceUuid(Context context) {
        if (uuid == null) {
            String deviceId = getAndroidId(context);
            try {
                // An ID equal to this constant gets a random UUID. Any other ID always yields the
                // same name-based, type-3 UUID from its UTF-8 bytes.
                if (!"9774d56d682e549c".equals(deviceId)) {
                    byte[] data = deviceId.getBytes("UTF-8");
                    uuid = UUID.nameUUIDFromBytes(data);
                } else {
                    uuid = UUID.randomUUID();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return uuid + "";
    }

    /**
     * 获取当前语言（语言-国家，例如：zh-CN）
     */
    public static String getLocaleString() {
        Locale locale;
        // API 24 added a locale list, whose first entry is the primary locale; older versions read
        // the single locale field. A locale without a country gives a trailing dash, as in "en-".
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            locale = AppConfig.application.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = AppConfig.application.getResources().getConfiguration().locale;
        }
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * 获取当前时区名称（短格式）
     */
    public static String getTimeZoneName() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * 获取系统版本号
     * {android.os.Build.VERSION.RELEASE}
     */
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

}

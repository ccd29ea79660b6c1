/*
 * Collects common request fields and renders them as a JSON string or as a URL query string. Both
 * builders fill the same keys in the same way. Device and locale fields carry real values only
 * once AppPrefs reports the privacy agreement as shown, and are empty strings before that.
 * Version, channel, token, app id and status-bar height are always filled. Values come from
 * AppPrefs, DeviceUtils, PackageUtils and the activity's status bar.
 */
package com.caltatia.businessbase.utils;

import android.app.Activity;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import app.config2.AppConfig;

public class RequestParamsBuilder {
    public static String buildJsonParams(Activity activity) {
        JSONObject commonParams = new JSONObject();

        // Device fields stay present with empty values before consent, so the payload always has
        // the same keys.
        if (AppPrefs.isPrivacyAgreementShown()){
            commonParams.put("deviceId", AppPrefs.getDeviceId()); // 设备号
            commonParams.put("deviceBrand", DeviceUtils.getBrand()); // 手机品牌
            commonParams.put("deviceOem", android.os.Build.MANUFACTURER); // 生产厂商
            commonParams.put("deviceLat", AppPrefs.getDeviceLat()); // 纬度
            commonParams.put("deviceLon", AppPrefs.getDeviceLon()); // 经度
            commonParams.put("appOsVersion", DeviceUtils.getOsVersion()); // 系统版本号
            commonParams.put("appPackage", PackageUtils.getPackageName()); // 包名
            commonParams.put("deviceLanguage", DeviceUtils.getLocaleString()); // 当前语言
            commonParams.put("deviceTimeZone", DeviceUtils.getTimeZoneName()); // 当前时区
        }else {
            commonParams.put("deviceId", "");
            commonParams.put("deviceBrand", "");
            commonParams.put("deviceOem", "");
            commonParams.put("deviceLat", "");
            commonParams.put("deviceLon", "");
            commonParams.put("appOsVersion", "");
            commonParams.put("appPackage", "");
            commonParams.put("deviceLanguage", "");
            commonParams.put("deviceTimeZone", "");
        }

        commonParams.put("deviceType","1"); // 设备类型

        // The int version code is turned into a string, so a failed lookup shows up as "-1".
        commonParams.put("appVersionCode", PackageUtils.getVersionCode(AppConfig.appContext) + ""); // 安卓版本号int
        commonParams.put("appVersionName", PackageUtils.getAppVersionName(AppConfig.appContext)); // 安卓版本名

        // The channel comes from manifest meta-data and may be "" or null, as getMetaData returns.
        commonParams.put("appChannel", PackageUtils.getMetaData("UMENG_CHANNEL")); // 渠道包
        commonParams.put("apiToken", AppPrefs.getToken());
        commonParams.put("appId", "2"); // 应用类型
        // The status bar height is read in pixels and converted to dp before it is stored as a
        // string. For example, 72 px at density 3 gives "24".
        commonParams.put("statusBarHeight", String.valueOf(com.blankj.utilcode.util.SizeUtils.px2dp(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity)))); // 状态栏高度

        // Every value put here is a string or null, so numbers such as the version code appear as
        // quoted text.
        return commonParams.toJSONString();
    }

    /**
     * Carries the same fields as buildJsonParams, rendered as a percent-encoded query string that
     * starts with '?', ready to append to a URL that has no query yet.
     */
    public static String buildUrlParams(Activity activity) {
        // ArrayMap iterates in its internal hash order, so the order of parameters in the query
        // does not follow the order of the put calls.
        Map<String, String> params = new ArrayMap<>();

        if (AppPrefs.isPrivacyAgreementShown()) {
            params.put("deviceId", AppPrefs.getDeviceId()); // 设备号
            params.put("deviceBrand", DeviceUtils.getBrand()); // 手机品牌
            params.put("deviceOem", android.os.Build.MANUFACTURER); // 生产厂商
            params.put("deviceLat", AppPrefs.getDeviceLat()); // 纬度
            params.put("deviceLon", AppPrefs.getDeviceLon()); // 经度
            params.put("appOsVersion", DeviceUtils.getOsVersion()); // 系统版本号
            params.put("appPackage", PackageUtils.getPackageName()); // 包名
            params.put("deviceLanguage", DeviceUtils.getLocaleString()); // 当前语言
            params.put("deviceTimeZone", DeviceUtils.getTimeZoneName()); // 当前时区
        }else {
            params.put("deviceId","");
            params.put("deviceBrand", "");
            params.put("deviceOem", "");
            params.put("deviceLat", "");
            params.put("deviceLon", "");
            params.put("appOsVersion", "");
            params.put("appPackage", "");
            params.put("deviceLanguage", "");
            params.put("deviceTimeZone", "");
        }

        params.put("deviceType", "1"); // 设备类型

        params.put("appVersionCode", PackageUtils.getVersionCode(AppConfig.appContext) + ""); // 安卓版本号int
        params.put("appVersionName", PackageUtils.getAppVersionName(AppConfig.appContext)); // 安卓版本名

        params.put("appChannel", PackageUtils.getMetaData("UMENG_CHANNEL")); // 渠道包
        params.put("apiToken", AppPrefs.getToken());
        params.put("appId", "2"); // 应用类型
        params.put("statusBarHeight", String.valueOf(com.blankj.utilcode.util.SizeUtils.px2dp(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity)))); // 状态栏高度


        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // 第一个参数用 ?，其余用 &
            sb.append(sb.length() > 0 ? '&' : '?');
            try {
                // URLEncoder uses form encoding: a space becomes '+' and '-' is kept, so "zh-CN"
                // stays as it is and "a b" becomes "a+b".
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")) // key
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8")); // value
            } catch (UnsupportedEncodingException e) {
                com.blankj.utilcode.util.LogUtils.i("ParamsUtils"," getParamsUrl : "+ e.getLocalizedMessage());
            }
        }
        // Only key names are logged, not values such as the token.
        com.blankj.utilcode.util.LogUtils.i("web params: -> " + params.keySet());

        return sb.toString();
    }
}

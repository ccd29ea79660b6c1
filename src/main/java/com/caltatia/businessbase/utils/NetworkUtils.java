/*
 * Gives a best-effort yes or no on connectivity through the application object in AppConfig,
 * leaning toward yes.
 */
package com.caltatia.businessbase.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import app.config2.AppConfig;

public class NetworkUtils {


    public static boolean isNetworkAvailable() {
        try {
            ConnectivityManager manager = (ConnectivityManager) AppConfig.application.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Checks run in order: Wi-Fi switched on (even if not connected), then an active
            // connected network, then the mobile network's state; the first hit returns true.
            boolean isWifiEnabled = isWifiEnabled();
            if (isWifiEnabled) {
                return true;
            }//wifi已开启即视为可用
            if (manager == null) {
                return false;
            }
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            } else {  //获取移动网络状态信息
                NetworkInfo.State state = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
                if (state == NetworkInfo.State.CONNECTED) { //移动网络已经连接
                    return true;
                }

            }
        } catch (Exception e) {
            //返回true继续流程
            e.printStackTrace();
            // Any exception ends in true, including one raised when the mobile lookup returns
            // null, so callers carry on as if online.
            return true;
        }
        return false;
    }


    /**
     * 检测Wifi是否开启
     */
    public static boolean isWifiEnabled() {
        WifiManager mgrWifi = (WifiManager) AppConfig.application.getSystemService(Context.WIFI_SERVICE);
        return mgrWifi.isWifiEnabled();
    }
}

/*
 * Queries PackageManager for the app name, version name and version code, manifest meta-data, and
 * whether a package is installed; it can also exit the app. The public getters pass the current
 * package to private per-package lookups. Those lookups return null or -1 when the package name is
 * blank or unknown. getMetaData and getPackageName use AppConfig.appContext rather than a passed
 * Context.
 */
package com.caltatia.businessbase.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.config2.AppConfig;

public class PackageUtils {
    public static String getAppVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    /**
     * Null or empty names return false at once, and NameNotFoundException also means not
     * installed. The GET_UNINSTALLED_PACKAGES flag also matches packages that were removed but
     * kept their data.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * All activities are finished first. Type 1 kills the process by its pid before calling
     * System.exit(1); any other type exits with code 0.
     */
    public static void exitApp(int type) {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        if (type == 1) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        } else {
            System.exit(0);
        }
    }

    /**
     * Returns "" for an empty key, a failed lookup or an app without meta-data. A key missing from
     * the bundle, or holding a value that is not a string, returns null because Bundle.getString
     * does.
     */
    public static String getMetaData(String metakey) {
        if (TextUtils.isEmpty(metakey)) {
            return "";
        }
        String versionName = "";
        try {
            PackageManager manager = AppConfig.appContext.getPackageManager();
            if (manager != null) {
                ApplicationInfo appInfo = manager.getApplicationInfo(AppConfig.appContext.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    versionName = appInfo.metaData.getString(metakey);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getAppName(Context context) {
        return getAppNameByPackage(context, context.getPackageName());
    }

    public static String getPackageName() {
        return AppConfig.appContext.getPackageName();
    }

    /**
     * isSpace treats null, empty and whitespace-only names as blank. Blank names return null, as
     * unknown packages do.
     */
    public static String getAppNameByPackage(Context context, String packageName) {
        if (com.blankj.utilcode.util.StringUtils.isSpace(packageName)) {
            return null;
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo pi = packageManager.getPackageInfo(packageName, 0);
                return pi != null ? pi.applicationInfo.loadLabel(packageManager).toString() : null;
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    public static int getVersionCode(Context context) {
        return getVersionCodeByPackage(context, context.getPackageName());
    }

    /**
     * Returns -1 for a blank or unknown package. versionCode is the int field, so it holds only
     * the low 32 bits of a longer version code.
     */
    private static int getVersionCodeByPackage(Context context, String packageName) {
        if (com.blankj.utilcode.util.StringUtils.isSpace(packageName)) {
            return -1;
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo pi = packageManager.getPackageInfo(packageName, 0);
                return pi != null ? pi.versionCode : -1;
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                return -1;
            }
        }
    }

    /**
     * Returns null for a blank or unknown package, and passes on a null versionName.
     */
    private static String getVersionName(Context context, String packageName) {
        if (com.blankj.utilcode.util.StringUtils.isSpace(packageName)) {
            return null;
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo pi = packageManager.getPackageInfo(packageName, 0);
                return pi != null ? pi.versionName : null;
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }
}

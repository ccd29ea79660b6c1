// Stand-in for RongCloud IMKit io.rong.imkit.utils.PermissionCheckUtil (the IM kit is not served).
package io.rong.imkit.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionCheckUtil {
    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** True when the system handed back results that don't match the request (nothing can be read from them). */
    public static boolean checkPermissionResultIncompatible(String[] permissions, int[] grantResults) {
        return permissions == null || grantResults == null || permissions.length != grantResults.length;
    }

    public static void showRequestPermissionFailedAlter(Context context, String[] permissions, int[] grantResults) {
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setMessage("需要开启权限才能使用此功能")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

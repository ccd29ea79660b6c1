package com.caltatia.businessbase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Where the downloaded upgrade package is kept, and handing it to the package installer.
 */
public class ApkInstallUtils {
    private static final String APK_NAME = "upgrade.apk";

    public static File getApkFile(Context context) {
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, APK_NAME);
    }

    public static String getApkDec(Context context) {
        return getApkFile(context).getAbsolutePath();
    }

    /** Whether a downloaded package is there to install. */
    public static boolean canInstall(Context context) {
        if (context == null) {
            return false;
        }
        File apk = getApkFile(context);
        return apk.exists() && apk.length() > 0;
    }

    public static void install(Context context) {
        File apk = getApkFile(context);
        if (!apk.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** The app is up to date: a package downloaded for an earlier upgrade is no longer wanted. */
    public static void onLatestVersion(Activity activity) {
        File apk = getApkFile(activity);
        if (apk.exists()) {
            apk.delete();
        }
    }
}

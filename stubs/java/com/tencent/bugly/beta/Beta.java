// Stand-in for Tencent Bugly's upgrade module (com.tencent.bugly:crashreport_upgrade) Beta, shadowing the served AAR's class: the upgrade settings the app sets before Bugly.init.
package com.tencent.bugly.beta;

import android.app.Activity;

import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static String strToastCheckingUpgrade;
    public static long upgradeCheckPeriod;
    public static long initDelay;
    public static boolean enableNotification = true;
    public static boolean autoDownloadOnWifi;
    public static File storageDir;
    public static UpgradeStateListener upgradeStateListener;
    /** Activities the upgrade dialog may show over. */
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
}

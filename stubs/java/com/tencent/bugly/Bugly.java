// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade) Bugly, shadowing the served AAR's class: the real one reports to and asks Tencent's servers for upgrades, and no such server is reachable here.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.beta.Beta;

public class Bugly {
    public static boolean enable = true;
    public static Context applicationContext;
    private static String appId;

    /** Keeps the context and app id; the automatic upgrade check finds no upgrade server, so it reports no new version. */
    public static synchronized void init(Context context, String appId, boolean debug) {
        applicationContext = context.getApplicationContext();
        Bugly.appId = appId;
        if (Beta.autoInit && Beta.autoCheckUpgrade && Beta.upgradeStateListener != null) {
            Beta.upgradeStateListener.onUpgradeNoVersion(false);
        }
    }
}

// Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent (AAR not reachable offline; start owns umeng glue and may replace it).
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;

/** Keeps page-session durations locally: a session runs from onResume to onPause. */
public class MobclickAgent {
    private static long resumedAt = -1;
    private static long totalMillis = 0;
    private static PageMode pageMode = PageMode.AUTO;

    /** AUTO records every activity as a page; MANUAL only the pages the code reports. */
    public enum PageMode {
        AUTO, MANUAL
    }

    public static synchronized void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static synchronized void onResume(Context context) {
        resumedAt = SystemClock.elapsedRealtime();
    }

    public static synchronized void onPause(Context context) {
        if (resumedAt >= 0) {
            totalMillis += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
    }
}

// Stand-in for RongCloud IMLib io.rong.common.RLog (the IM SDK is not served): logs through android.util.Log.
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

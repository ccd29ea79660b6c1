/*
 * Converts between dp, sp and pixels, and reads the screen size from the application's display
 * metrics.
 */
package com.caltatia.businessbase.utils;

import android.util.TypedValue;

import app.config2.AppConfig;

public class ScreenUtils {
    public static int dp2px(float dp) {
        float density = AppConfig.application.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest integer: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int)(dp * density + 0.5F);
    }

    /**
     * Same computation as dp2px.
     */
    public static int dip2px(float dp) {
        float density = AppConfig.application.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5F);
    }

    public static final int sp2px(int value) {
        // Truncates without rounding, so 13 sp at a scaled density of 2.75 gives 35.75 and returns
        // 35.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float)value, AppConfig.application.getResources().getDisplayMetrics());
    }

    public static final int getScreenHeight() {
        return AppConfig.application.getResources().getDisplayMetrics().heightPixels;
    }

    public static final int px2dp(float px) {
        float density = AppConfig.application.getResources().getDisplayMetrics().density;
        // 100 px at density 2.75 gives 36.36 + 0.5, truncated to 36 dp.
        return (int)(px / density + 0.5F);
    }

    public static final int getScreenWidth() {
        return AppConfig.application.getResources().getDisplayMetrics().widthPixels;
    }
}

/*
 * Maps a rock-paper-scissors result to its left-hand drawable id.
 */
package com.caltatia.businessbase.utils;

import com.caltatia.businessbase.R;

/**
 * 猜拳消息工具类
 */
public class RpsImageUtils {
    private static final int[] LEFT_IMAGES = {
            R.drawable.rps_left_1,
            R.drawable.rps_left_2,
            R.drawable.rps_left_3,
    };

    /**
     * 根据猜拳结果（1-3）获取对应图标
     */
    public static int getLeftImageId(int result) {
        // Results are one-based, so result 2 reads index 1, which is rps_left_2.
        if (result - 1 >= 0 && result - 1 < LEFT_IMAGES.length) {
            return LEFT_IMAGES[result - 1];
        }
        // Any result outside 1 to 3 gives -1, which is not a drawable id.
        return -1;
    }
}

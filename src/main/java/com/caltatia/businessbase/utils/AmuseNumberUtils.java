/*
 * Maps a number-message value from 1 to 8 to its drawable, and draws random values in that same
 * range.
 */
package com.caltatia.businessbase.utils;

import com.caltatia.businessbase.R;

import java.util.Random;

/**
 * 数字消息工具类
 */
public class AmuseNumberUtils {
    /**
     * Index i holds the icon for value i + 1, so the eight entries set the valid range.
     */
    private static final int[] NUMBER_ICONS= {
            R.drawable.icon_amuse_number_1,
            R.drawable.icon_amuse_number_2,
            R.drawable.icon_amuse_number_3,
            R.drawable.icon_amuse_number_4,
            R.drawable.icon_amuse_number_5,
            R.drawable.icon_amuse_number_6,
            R.drawable.icon_amuse_number_7,
            R.drawable.icon_amuse_number_8,
    };

    /**
     * Fixed placeholder text that stands for a number message.
     */
    public static String getNumberTag() {
        return "[数字]";
    }

    /**
     * 根据数字获取对应图标
     */
    public static int getNumberIcon(int number) {
        // Values outside 1..8, including 0 and negatives, return -1 instead of a resource id; 3
        // returns the entry at index 2.
        if (number - 1 >= 0 && number - 1 < NUMBER_ICONS.length) {
            return NUMBER_ICONS[number - 1];
        }
        return -1;
    }

    /**
     * 随机生成数字
     */
    public static int randomNumber() {
        Random random = new Random();
        // nextInt(8) yields 0..7, so the result is 1..8 and always has an icon in NUMBER_ICONS.
        return random.nextInt(8) + 1;
    }
}

/*
 * Maps die faces 1 to 6 to drawables and rolls a random face.
 */
package com.caltatia.businessbase.utils;

import com.caltatia.businessbase.R;

import java.util.Random;

/**
 * 骰子消息工具类
 */
public class DiceUtils {
    /**
     * Index i holds the icon for face i + 1.
     */
    private static final int[] DICE_ICONS= {
            R.drawable.dice_game_1,
            R.drawable.dice_game_2,
            R.drawable.dice_game_3,
            R.drawable.dice_game_4,
            R.drawable.dice_game_5,
            R.drawable.dice_game_6,
    };

    /**
     * 根据骰子点数获取对应图标
     */
    public static int getDiceIcon(int number) {
        // Values outside 1..6 return -1 rather than a resource id.
        if (number - 1 >= 0 && number - 1 < DICE_ICONS.length) {
            return DICE_ICONS[number - 1];
        }
        return -1;
    }

    /**
     * 随机生成骰子点数
     */
    public static int rollDice() {
        Random random = new Random();
        // nextInt(6) yields 0..5, shifted to 1..6, so every roll has an icon.
        return random.nextInt(6) + 1;
    }
}

package com.caltatia.businessbase.utils;

import com.caltatia.businessbase.R;

/**
 * 大表情（GIF）工具类：表情代码对应的动图资源。动图资源暂缺，统一用占位图。
 */
public class BigEmojiManager {

    public static int getGifDrawableId(String code) {
        return R.drawable.big_emoji_placeholder;
    }
}

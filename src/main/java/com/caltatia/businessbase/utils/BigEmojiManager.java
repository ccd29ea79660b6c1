package com.caltatia.businessbase.utils;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.network.bean.system.ChatRoomAmuseBigEmojiBean;

import java.util.ArrayList;

/**
 * 大表情（GIF）工具类：表情代码对应的动图资源。动图资源暂缺，统一用占位图。
 */
public class BigEmojiManager {

    public static int getGifDrawableId(String code) {
        return R.drawable.big_emoji_placeholder;
    }

    /** The room panel's big emojis: 数字 (a random number, sent as a game) and the GIF emojis by their codes. */
    public static ArrayList<ChatRoomAmuseBigEmojiBean> getBigEmojis() {
        ArrayList<ChatRoomAmuseBigEmojiBean> emojis = new ArrayList<>();
        emojis.add(bigEmoji(AmuseNumberUtils.getNumberTag(), "数字"));
        for (int i = 1; i <= 4; i++) emojis.add(bigEmoji("[表情" + i + "]", "表情" + i));
        return emojis;
    }

    private static ChatRoomAmuseBigEmojiBean bigEmoji(String code, String title) {
        ChatRoomAmuseBigEmojiBean bean = new ChatRoomAmuseBigEmojiBean();
        bean.setCode(code);
        bean.setTitle(title);
        bean.setDrawableId(getGifDrawableId(code));
        return bean;
    }
}

/*
 * Builds the emoji panel data once. It reads the emoji.json asset, parses it with fastjson into a
 * single ExpressionMainBean group, and resolves each image name to a compiled drawable resource
 * ID. The result is kept in a static list. getExpressions is the only public entry point, and
 * fillDrawIds and getEmojiDrawableId run only from its first call. Every later call returns the
 * same cached list without reading the asset again. The name-to-ID table is a fixed switch, so a
 * new emoji image needs both its drawable and a matching case below.
 */
package com.caltatia.businessbase.utils;

import android.content.Context;

import app.config2.AppConfig;

import com.alibaba.fastjson.JSON;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.network.bean.system.EmojiItemData;
import com.caltatia.businessbase.network.bean.system.ExpressionMainBean;

import java.util.ArrayList;

public class EmojiUtils {
    /**
     * Null until the first getExpressions call, then a list holding exactly one group; it lives
     * for the whole process and nothing here clears it.
     */
    private static ArrayList<ExpressionMainBean> emojiList;//表情列表

    /**
     * 获取表情
     */
    public static ArrayList<ExpressionMainBean> getExpressions() {
        // Only the first call pays for reading and parsing the asset. Callers receive the cached
        // list object itself, so adding to or removing from it changes what every later caller
        // sees.
        if (emojiList == null) {
            Context context = AppConfig.appContext;
            // Reads through the application context held in AppConfig, so no Activity is needed,
            // but AppConfig.appContext has to be assigned before the first call.
            String emojiContent = AssetUtils.readAssetText(context, "emoji.json");
            // The whole file is parsed as one JSON object into one group, which becomes the single
            // element of the cached list.
            ExpressionMainBean emojiGroup = JSON.parseObject(emojiContent, ExpressionMainBean.class);
            // Only a group of type 1 gets its drawable IDs filled; for any other type, the item
            // drawId values and the group drawableId keep whatever parsing left in them.
            if (emojiGroup.getType() == 1) {//表情
                fillDrawIds(emojiGroup);
            }
            // The list is assigned only after parsing and filling finish, so if any step above
            // throws, the field stays null and the next call starts over from the asset.
            emojiList = new ArrayList<>();
            emojiList.add(emojiGroup);

        }
        return emojiList;
    }

    //填充表情的资源ID
    private static ExpressionMainBean fillDrawIds(ExpressionMainBean bean) {
        // Mutates the bean in place: each item's drawId comes from its own code, and the group's
        // drawableId comes from the group's code. The returned bean is the same object that was
        // passed in, and the caller ignores the return value.
        ArrayList<EmojiItemData> data = bean.getData();
        // The size is read once because the loop only sets fields and never changes the list; the
        // data list must be non-null or this throws.
        int size = data.size();
        for (int i = 0; i < size; i++) {
            EmojiItemData emojiItemData = data.get(i);
            emojiItemData.setDrawId(getEmojiDrawableId(emojiItemData.getCode()));
        }
        // The group carries its own image name, so it gets its icon ID by the same lookup,
        // including the fallback when the name is unmatched.
        bean.setDrawableId(getEmojiDrawableId(bean.getCode()));
        return bean;
    }

    //根据图片名获取表情资源ID，未知名称返回 emoji38
    private static int getEmojiDrawableId(String imgName) {

        // Exact, case-sensitive match on the full file name, including the two-digit padding and
        // the .png suffix. "emoji07.png" returns R.drawable.emoji07, while "emoji7.png",
        // "Emoji07.png" or "emoji95.png" match no case and fall through to the default below. A
        // null name throws NullPointerException, as any switch on a null String does.
        switch (imgName) {
            case "emoji01.png":
                return R.drawable.emoji01;
            case "emoji02.png":
                return R.drawable.emoji02;
            case "emoji03.png":
                return R.drawable.emoji03;
            case "emoji04.png":
                return R.drawable.emoji04;
            case "emoji05.png":
                return R.drawable.emoji05;
            case "emoji06.png":
                return R.drawable.emoji06;
            case "emoji07.png":
                return R.drawable.emoji07;
            case "emoji08.png":
                return R.drawable.emoji08;
            case "emoji09.png":
                return R.drawable.emoji09;
            case "emoji10.png":
                return R.drawable.emoji10;
            case "emoji11.png":
                return R.drawable.emoji11;
            case "emoji12.png":
                return R.drawable.emoji12;
            case "emoji13.png":
                return R.drawable.emoji13;
            case "emoji14.png":
                return R.drawable.emoji14;
            case "emoji15.png":
                return R.drawable.emoji15;
            case "emoji16.png":
                return R.drawable.emoji16;
            case "emoji17.png":
                return R.drawable.emoji17;
            case "emoji18.png":
                return R.drawable.emoji18;
            case "emoji19.png":
                return R.drawable.emoji19;
            case "emoji20.png":
                return R.drawable.emoji20;
            case "emoji21.png":
                return R.drawable.emoji21;
            case "emoji22.png":
                return R.drawable.emoji22;
            case "emoji23.png":
                return R.drawable.emoji23;
            case "emoji24.png":
                return R.drawable.emoji24;
            case "emoji25.png":
                return R.drawable.emoji25;
            case "emoji26.png":
                return R.drawable.emoji26;
            case "emoji27.png":
                return R.drawable.emoji27;
            case "emoji28.png":
                return R.drawable.emoji28;
            case "emoji29.png":
                return R.drawable.emoji29;
            case "emoji30.png":
                return R.drawable.emoji30;
            case "emoji31.png":
                return R.drawable.emoji31;
            case "emoji32.png":
                return R.drawable.emoji32;
            case "emoji33.png":
                return R.drawable.emoji33;
            case "emoji34.png":
                return R.drawable.emoji34;
            case "emoji35.png":
                return R.drawable.emoji35;
            case "emoji36.png":
                return R.drawable.emoji36;
            case "emoji37.png":
                return R.drawable.emoji37;
            case "emoji38.png":
                return R.drawable.emoji38;
            case "emoji39.png":
                return R.drawable.emoji39;
            case "emoji40.png":
                return R.drawable.emoji40;
            case "emoji41.png":
                return R.drawable.emoji41;
            case "emoji42.png":
                return R.drawable.emoji42;
            case "emoji43.png":
                return R.drawable.emoji43;
            case "emoji44.png":
                return R.drawable.emoji44;
            case "emoji45.png":
                return R.drawable.emoji45;
            case "emoji46.png":
                return R.drawable.emoji46;
            case "emoji47.png":
                return R.drawable.emoji47;
            case "emoji48.png":
                return R.drawable.emoji48;
            case "emoji49.png":
                return R.drawable.emoji49;
            case "emoji50.png":
                return R.drawable.emoji50;
            case "emoji51.png":
                return R.drawable.emoji51;
            case "emoji52.png":
                return R.drawable.emoji52;
            case "emoji53.png":
                return R.drawable.emoji53;
            case "emoji54.png":
                return R.drawable.emoji54;
            case "emoji55.png":
                return R.drawable.emoji55;
            case "emoji56.png":
                return R.drawable.emoji56;
            case "emoji57.png":
                return R.drawable.emoji57;
            case "emoji58.png":
                return R.drawable.emoji58;
            case "emoji59.png":
                return R.drawable.emoji59;
            case "emoji60.png":
                return R.drawable.emoji60;
            case "emoji61.png":
                return R.drawable.emoji61;
            case "emoji62.png":
                return R.drawable.emoji62;
            case "emoji63.png":
                return R.drawable.emoji63;
            case "emoji64.png":
                return R.drawable.emoji64;
            case "emoji65.png":
                return R.drawable.emoji65;
            case "emoji66.png":
                return R.drawable.emoji66;
            case "emoji67.png":
                return R.drawable.emoji67;
            case "emoji68.png":
                return R.drawable.emoji68;
            case "emoji69.png":
                return R.drawable.emoji69;
            case "emoji70.png":
                return R.drawable.emoji70;
            case "emoji71.png":
                return R.drawable.emoji71;
            case "emoji72.png":
                return R.drawable.emoji72;
            case "emoji73.png":
                return R.drawable.emoji73;
            case "emoji74.png":
                return R.drawable.emoji74;
            case "emoji75.png":
                return R.drawable.emoji75;
            case "emoji76.png":
                return R.drawable.emoji76;
            case "emoji77.png":
                return R.drawable.emoji77;
            case "emoji78.png":
                return R.drawable.emoji78;
            case "emoji79.png":
                return R.drawable.emoji79;
            case "emoji80.png":
                return R.drawable.emoji80;
            case "emoji81.png":
                return R.drawable.emoji81;
            case "emoji82.png":
                return R.drawable.emoji82;
            case "emoji83.png":
                return R.drawable.emoji83;
            case "emoji84.png":
                return R.drawable.emoji84;
            case "emoji85.png":
                return R.drawable.emoji85;
            case "emoji86.png":
                return R.drawable.emoji86;
            case "emoji87.png":
                return R.drawable.emoji87;
            case "emoji88.png":
                return R.drawable.emoji88;
            case "emoji89.png":
                return R.drawable.emoji89;
            case "emoji90.png":
                return R.drawable.emoji90;
            case "emoji91.png":
                return R.drawable.emoji91;
            case "emoji92.png":
                return R.drawable.emoji92;
            case "emoji93.png":
                return R.drawable.emoji93;
            case "emoji94.png":
                return R.drawable.emoji94;
        }
        // Reached for any name outside emoji01.png to emoji94.png, so an item with an unknown or
        // misspelled name still gets a valid drawable ID instead of none.
        return R.drawable.emoji38;
    }
}

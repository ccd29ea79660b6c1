/*
 * Wraps a list of EmojiListData groups in a single bean with one getter and one setter.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class EmojiListBean extends BaseBean {

    private ArrayList<EmojiListData> mEmojiListDatas;

    /**
     * This is the only constructor. It stores the given list reference as is, so later changes to
     * that list show through the getter, and a null argument stays null.
     */
    public EmojiListBean(ArrayList<EmojiListData> emojiListDatas) {
        mEmojiListDatas = emojiListDatas;
    }

    public ArrayList<EmojiListData> getEmojiListDatas() {
        return mEmojiListDatas;
    }

    public void setEmojiListDatas(ArrayList<EmojiListData> emojiListDatas) {
        mEmojiListDatas = emojiListDatas;
    }


}

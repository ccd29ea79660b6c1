/*
 * Describes one emoji group: a group name, a group icon source, and the EmojiVo items that belong
 * to the group, as in the JSON sample above the fields.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class EmojiListData extends BaseBean {
    /**
     * groupName : emoji
     * groupIconSrc : mente icon
     * emojiList : [{"id":1,"title":"微笑","code":"xxxx","iconSrc":"xxxx","animationSrc":"xxxx","mediaType":"xxxx","soundSrc":"xxxx"}]
     */

    private String groupName;
    private String groupIconSrc;
    private ArrayList<EmojiVo> emojiList;

    /**
     * Unlike GiftListBean.getGiftList, this getter does no lazy creation, so it returns null
     * whenever no list has been set.
     */
    public ArrayList<EmojiVo> getEmojiList() {
        return emojiList;
    }

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setEmojiList(ArrayList<EmojiVo> emojiList) {
        this.emojiList = emojiList;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * emojiList is printed through ArrayList.toString, which calls toString on each EmojiVo. An
     * unset list prints as emojiList=null.
     */
    @Override
    public String toString() {
        return "EmojiListData{" +
                "groupName='" + groupName + '\'' +
                ", groupIconSrc='" + groupIconSrc + '\'' +
                ", emojiList=" + emojiList +
                '}';
    }


}

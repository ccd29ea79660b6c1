/*
 * Describes one editable profile entry: a title, a string value, an optional tag list, and an int
 * type that callers can match against the TYPE_ constants, numbered 0 through 23 without gaps.
 * setTitle, setInfoValue and setType each return this, so an entry can be built in one chain. For
 * example, new BasicInfo().setTitle(t).setInfoValue(v).setType(TYPE_CITY) leaves type at 5. It
 * implements Serializable instead of extending BaseBean.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.account.Tag;

import java.io.Serializable;
import java.util.List;

public class BasicInfo implements Serializable {

    /**
     * 修改头像
     */
    public static final int TYPE_AVATAR = 0;
    /**
     * 修改昵称
     */
    public static final int TYPE_NICKNAME = 1;
    /**
     * 修改性别
     */
    public static final int TYPE_GENDER = 2;
    /**
     * 修改生日
     */
    public static final int TYPE_BIRTHDAY = 3;
    /**
     * 修改身高
     */
    public static final int TYPE_HEIGHT = 4;
    /**
     * 修改所在地
     */
    public static final int TYPE_CITY = 5;
    /**
     * 修改体重
     */
    public static final int TYPE_WEIGHT = 6;
    /**
     * 修改性格
     */
    public static final int TYPE_CHARACTER = 7;
    /**
     * 修改职业
     */
    public static final int TYPE_OCCUPATION = 8;

    /**
     * 修改穿搭
     */
    public static final int TYPE_DRESSING_PREFERENCES = 9;
    /**
     * 修改情绪
     */
    public static final int TYPE_EMOTIONAL_STATE = 10;
    /**
     * 修改个人特点
     */
    public static final int TYPE_MY_FIGURE = 11;
    /**
     * 修改喜欢话题
     */
    public static final int TYPE_GOOD_TOPIC = 12;
    /**
     * 修改交友目的
     */
    public static final int TYPE_PURPOSE_OF_MAKING_FRIENDS = 13;
    /**
     * 修改角色
     */
    public static final int TYPE_ROLE = 14;
    /**
     * 修改性向认同
     */
    public static final int TYPE_ORIENTATION_IDENTITY = 15;
    /**
     * 修改教育情况
     */
    public static final int TYPE_EDU_SITUATION = 16;
    /**
     * 修改收入区间
     */
    public static final int TYPE_INCOME_SEGMENT = 17;
    /**
     * 修改居住情况
     */
    public static final int TYPE_LIVE_SITUATION = 18;
    /**
     * 修改房产情况
     */
    public static final int TYPE_HOUSE_SITUATION = 19;
    /**
     * 修改车辆情况
     */
    public static final int TYPE_CAR_SITUATION = 20;
    /**
     * 修改真人形象
     */
    public static final int TYPE_REAL_PERSON = 21;
    /**
     * 修改原声
     */
    public static final int TYPE_VOICE = 22;
    /**
     * Continues the sequence at 23, one past TYPE_VOICE; nothing in this class ties the type field
     * to any of these values.
     */
    public static final int TYPE_ROOM = 23;

    /**
     * 标题文字
     */
    private String title;
    /**
     * 值
     */
    private String infoValue;
    /**
     * 标签列表
     */
    private List<Tag> tagList;
    /**
     * 类型
     */
    private int type;

    public String getInfoValue() {
        return infoValue;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads 0, which equals TYPE_AVATAR, when setType was never called.
     */
    public int getType() {
        return type;
    }

    public BasicInfo setInfoValue(String infoValue) {
        this.infoValue = infoValue;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a chain and the list has to
     * be set in a separate statement; the reference is kept as given.
     */
    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public BasicInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public BasicInfo setType(int type) {
        this.type = type;
        return this;
    }
}

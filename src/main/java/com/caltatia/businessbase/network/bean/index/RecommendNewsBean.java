/*
 * Wraps one recommended feed entry (its post, topic and author) with an itemType that a
 * MultiItemEntity-based list adapter reads to pick the row layout for that entry.
 */
package com.caltatia.businessbase.network.bean.index;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecommendNewsBean extends BaseBean implements MultiItemEntity {


    //0.文字、1、单张图、2、2至4张图、3:4张图以上、4：语音、5：视频
    /**
     * 文字
     */
    public static final int TEXT = 0;
    /**
     * 单张图
     */
    public static final int SINGLE_PICTURE = 1;
    /**
     * 2至4张图
     */
    public static final int TWO_OR_FOUR_PICTURE = 2;
    /**
     * 4张图以上
     */
    public static final int MORE_PICTURE = 3;
    /**
     * 语音
     */
    public static final int VOICE = 4;
    /**
     * 视频
     */
    public static final int VIDEO = 5;


    /**
     * 类型，0:文字，1:单张图, 2:2至4张图, 3:4张图以上,4:语音,5:视频
     */
    private int itemType;

    /**
     * 文字图或者视频
     */
    private NewsInfo news;
    /**
     * 话题
     */
    private NewsTopicInfo topic;
    /**
     * 用户
     */
    private NewsUserInfo user;
    /**
     * Like flag kept on the wrapper itself, separate from the news object.
     */
    private int isLike;

    /**
     * The adapter calls this for each row to choose a layout. It returns the stored value
     * unchecked, and an unset bean reports 0, which matches TEXT.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public NewsInfo getNews() {
        return news;
    }

    public NewsUserInfo getUser() {
        return user;
    }

    public void setNews(NewsInfo news) {
        this.news = news;
    }

    public void setUser(NewsUserInfo user) {
        this.user = user;
    }

    public int getIsLike() {
        return this.isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public NewsTopicInfo getTopic() {
        return this.topic;
    }

    public void setTopic(NewsTopicInfo topic) {
        this.topic = topic;
    }

    /**
     * Nothing in this class derives the type from the news content, so whoever fills the bean sets
     * it, e.g. setItemType(SINGLE_PICTURE) for an entry with one image.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public RecommendNewsBean() {

    }
}

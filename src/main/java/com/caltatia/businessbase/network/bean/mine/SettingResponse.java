/*
 * Carries the user's settings as one int per setting, each field named in upper case after a
 * setting key and paired with a getter and setter of the same spelling. Six notification and
 * privacy settings also have camel-case getters that read the very same fields, so both names
 * always return one value and only the upper-case setters change it. No method validates or
 * converts a value; an int that is never assigned stays 0, and what each number means is decided
 * by the code that reads it.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class SettingResponse extends BaseBean {

    /**
     * Every field is a primitive int, so a setting with no value cannot be told apart from one
     * explicitly set to 0.
     */
    private int SETTING_AUDIO_ONLINE; // 设置在线是否接收电话
    private int SETTING_CALL_BACKGROUND; // 设置，通话界面，是否接收背景图片
    private int SETTING_CHAT_BACKGROUND; // 设置，聊天界面，背景图片
    private int SETTING_CHAT_ONLINE; // 设置，私聊是否接收对方信息
    private int SETTING_CUPID_CONTACT; // 设置，超级爱心表态，后台给个人发送是否允许
    private int SETTING_FRIEND_CALL; // 设置，好友是否允许通话
    /**
     * This field and the next both concern friend-request reminders but are separate values;
     * changing one leaves the other as it was.
     */
    private int SETTING_NOTIFY_AGREE_FRIEND_TIP_LAYER; // 同意添加好友提醒积屏
    private int SETTING_NOTIFY_APPLY_FRIEND_TIP_LAYER; // 申请好友提醒积屏
    private int SETTING_NOTIFY_COMMENT; // 设置, 评论是否发送通知
    private int SETTING_NOTIFY_ENJOY; // 设置, 未关注用户, 个人主页新增欣赏推送
    private int SETTING_NOTIFY_LIKES; // 设置, 点赞是否发送通知
    private int SETTING_NOTIFY_ONLINE_FOLLOW; // 设置, 关注发送上线提醒通知
    /**
     * A third friend-reminder field, separate from the agree and apply tip-layer fields above;
     * each of the three has its own getter and setter.
     */
    private int SETTING_NOTIFY_PUSH_TIP; // 添加好友提醒积屏
    private int SETTING_ONLINE_AUDIO; // 设置, 音聊在线, 是否气泡推荐
    private int SETTING_ONLINE_VIDEO; // 设置, 视聊在线是否气泡推荐
    private int SETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND; // 设置，关闭个性化推荐
    private int SETTING_PRIVACY_FLOATING_HIDE_USER; // 设置, 隐私, 看过我的人, 显示头像
    private int SETTING_PRIVACY_HIDE; // 设置, 隐身
    private int SETTING_PRIVACY_HIDE_CHARM; // hide your charm level
    private int SETTING_PRIVACY_HIDE_CITY_LOCATION;// 隐藏城市定位
    private int SETTING_PRIVACY_HIDE_GIFT_FLOAT; // 隐藏此刻送礼物用户
    private int SETTING_PRIVACY_HIDE_HOME_FIND_TA; // 不显示找TA
    private int SETTING_PRIVACY_HIDE_HOME_GIFT_WALL; // 不显示礼物墙
    private int SETTING_PRIVACY_HIDE_HOME_GUARD_RANK; // 不显示守护
    private int SETTING_PRIVACY_HIDE_HOME_JOIN_CLAN; // 不显示加入的社团
    private int SETTING_PRIVACY_HIDE_HOME_RICH_AND_CHARM; // 不显示财富和魅力值
    private int SETTING_PRIVACY_HIDE_JOIN_ROOM_FOLLOW; // 不展示进入房间提醒关注
    private int SETTING_PRIVACY_HIDE_NEARBY; // hide   user in nearby
    private int SETTING_PRIVACY_HIDE_RANK; // hide user in contribution rank
    private int SETTING_PRIVACY_HIDE_RICH;// hide your rich level
    private int SETTING_PRIVACY_HIDE_ROOM_LIST; // 设置,隐藏房间列表开关
    private int SETTING_PRIVACY_HIDE_USER_LIST; // 设置,隐藏用户列表开关
    private int SETTING_PRIVACY_HIDE_VIP;// 不给允许被赠送VIP
    private int SETTING_PRIVACY_SECRET; // 设置, 开启密友隐私保护
    private int SETTING_VIDEO_ONLINE; // 设置，视频聊天是否接收对方视频


    /**
     * Camel-case alias of getSETTING_NOTIFY_COMMENT with no matching camel-case setter, so writes
     * go through setSETTING_NOTIFY_COMMENT; a value set there, say 1, is returned by both getters.
     */
    public int getSettingNotifyComment() {
        return SETTING_NOTIFY_COMMENT;
    }

    /**
     * Reads the same field as getSETTING_NOTIFY_ENJOY, so the two can never disagree.
     */
    public int getSettingNotifyEnjoy() {
        return SETTING_NOTIFY_ENJOY;
    }

    /**
     * Alias of getSETTING_NOTIFY_LIKES; renaming or retyping the field must keep both getters in
     * step because they share it.
     */
    public int getSettingNotifyLikes() {
        return SETTING_NOTIFY_LIKES;
    }

    /**
     * Same value as getSETTING_NOTIFY_ONLINE_FOLLOW; only the upper-case setter writes it.
     */
    public int getSettingNotifyOnlineFollow() {
        return SETTING_NOTIFY_ONLINE_FOLLOW;
    }


    /**
     * Returns only SETTING_PRIVACY_HIDE, not any of the more specific SETTING_PRIVACY_HIDE_*
     * fields.
     */
    public int getSettingPrivacyHide() {
        return SETTING_PRIVACY_HIDE;
    }

    /**
     * Alias of getSETTING_PRIVACY_SECRET; with the five getters above it makes six camel-case
     * readers, all without setters.
     */
    public int getSettingPrivacySecret() {
        return SETTING_PRIVACY_SECRET;
    }

    /**
     * From here each of the 35 fields has a getter and setter spelled exactly like it, and the
     * pairs follow the order in which the fields are declared, so a missing pair is easy to spot.
     */
    public int getSETTING_AUDIO_ONLINE() {
        return this.SETTING_AUDIO_ONLINE;
    }

    /**
     * Stores the argument as is, with no range check; setSETTING_AUDIO_ONLINE(5) makes
     * getSETTING_AUDIO_ONLINE return 5, and every other setter in the class behaves the same way.
     */
    public void setSETTING_AUDIO_ONLINE(int SETTING_AUDIO_ONLINE) {
        this.SETTING_AUDIO_ONLINE = SETTING_AUDIO_ONLINE;
    }

    /**
     * The call-screen and chat-screen background settings are two separate ints, so setting one
     * does not touch the other.
     */
    public int getSETTING_CALL_BACKGROUND() {
        return this.SETTING_CALL_BACKGROUND;
    }

    public void setSETTING_CALL_BACKGROUND(int SETTING_CALL_BACKGROUND) {
        this.SETTING_CALL_BACKGROUND = SETTING_CALL_BACKGROUND;
    }

    public int getSETTING_CHAT_BACKGROUND() {
        return this.SETTING_CHAT_BACKGROUND;
    }

    public void setSETTING_CHAT_BACKGROUND(int SETTING_CHAT_BACKGROUND) {
        this.SETTING_CHAT_BACKGROUND = SETTING_CHAT_BACKGROUND;
    }

    public int getSETTING_CHAT_ONLINE() {
        return this.SETTING_CHAT_ONLINE;
    }

    public void setSETTING_CHAT_ONLINE(int SETTING_CHAT_ONLINE) {
        this.SETTING_CHAT_ONLINE = SETTING_CHAT_ONLINE;
    }

    public int getSETTING_CUPID_CONTACT() {
        return this.SETTING_CUPID_CONTACT;
    }

    public void setSETTING_CUPID_CONTACT(int SETTING_CUPID_CONTACT) {
        this.SETTING_CUPID_CONTACT = SETTING_CUPID_CONTACT;
    }

    public int getSETTING_FRIEND_CALL() {
        return this.SETTING_FRIEND_CALL;
    }

    public void setSETTING_FRIEND_CALL(int SETTING_FRIEND_CALL) {
        this.SETTING_FRIEND_CALL = SETTING_FRIEND_CALL;
    }

    public int getSETTING_NOTIFY_AGREE_FRIEND_TIP_LAYER() {
        return this.SETTING_NOTIFY_AGREE_FRIEND_TIP_LAYER;
    }

    public void setSETTING_NOTIFY_AGREE_FRIEND_TIP_LAYER(int SETTING_NOTIFY_AGREE_FRIEND_TIP_LAYER) {
        this.SETTING_NOTIFY_AGREE_FRIEND_TIP_LAYER = SETTING_NOTIFY_AGREE_FRIEND_TIP_LAYER;
    }

    public int getSETTING_NOTIFY_APPLY_FRIEND_TIP_LAYER() {
        return this.SETTING_NOTIFY_APPLY_FRIEND_TIP_LAYER;
    }

    public void setSETTING_NOTIFY_APPLY_FRIEND_TIP_LAYER(int SETTING_NOTIFY_APPLY_FRIEND_TIP_LAYER) {
        this.SETTING_NOTIFY_APPLY_FRIEND_TIP_LAYER = SETTING_NOTIFY_APPLY_FRIEND_TIP_LAYER;
    }

    /**
     * Same field as getSettingNotifyComment above; a value stored by the setter below is seen
     * through both getters.
     */
    public int getSETTING_NOTIFY_COMMENT() {
        return this.SETTING_NOTIFY_COMMENT;
    }

    /**
     * The only way to change the value read by getSettingNotifyComment.
     */
    public void setSETTING_NOTIFY_COMMENT(int SETTING_NOTIFY_COMMENT) {
        this.SETTING_NOTIFY_COMMENT = SETTING_NOTIFY_COMMENT;
    }

    public int getSETTING_NOTIFY_ENJOY() {
        return this.SETTING_NOTIFY_ENJOY;
    }

    /**
     * Also feeds getSettingNotifyEnjoy, which has no setter of its own.
     */
    public void setSETTING_NOTIFY_ENJOY(int SETTING_NOTIFY_ENJOY) {
        this.SETTING_NOTIFY_ENJOY = SETTING_NOTIFY_ENJOY;
    }

    public int getSETTING_NOTIFY_LIKES() {
        return this.SETTING_NOTIFY_LIKES;
    }

    /**
     * Also changes what getSettingNotifyLikes returns.
     */
    public void setSETTING_NOTIFY_LIKES(int SETTING_NOTIFY_LIKES) {
        this.SETTING_NOTIFY_LIKES = SETTING_NOTIFY_LIKES;
    }

    public int getSETTING_NOTIFY_ONLINE_FOLLOW() {
        return this.SETTING_NOTIFY_ONLINE_FOLLOW;
    }

    /**
     * Also changes what getSettingNotifyOnlineFollow returns.
     */
    public void setSETTING_NOTIFY_ONLINE_FOLLOW(int SETTING_NOTIFY_ONLINE_FOLLOW) {
        this.SETTING_NOTIFY_ONLINE_FOLLOW = SETTING_NOTIFY_ONLINE_FOLLOW;
    }

    public int getSETTING_NOTIFY_PUSH_TIP() {
        return this.SETTING_NOTIFY_PUSH_TIP;
    }

    public void setSETTING_NOTIFY_PUSH_TIP(int SETTING_NOTIFY_PUSH_TIP) {
        this.SETTING_NOTIFY_PUSH_TIP = SETTING_NOTIFY_PUSH_TIP;
    }

    /**
     * SETTING_ONLINE_AUDIO is a different field from SETTING_AUDIO_ONLINE at the top, with only
     * the words swapped. The same holds for SETTING_ONLINE_VIDEO and SETTING_VIDEO_ONLINE, so pick
     * accessors by their exact spelling.
     */
    public int getSETTING_ONLINE_AUDIO() {
        return this.SETTING_ONLINE_AUDIO;
    }

    public void setSETTING_ONLINE_AUDIO(int SETTING_ONLINE_AUDIO) {
        this.SETTING_ONLINE_AUDIO = SETTING_ONLINE_AUDIO;
    }

    public int getSETTING_ONLINE_VIDEO() {
        return this.SETTING_ONLINE_VIDEO;
    }

    public void setSETTING_ONLINE_VIDEO(int SETTING_ONLINE_VIDEO) {
        this.SETTING_ONLINE_VIDEO = SETTING_ONLINE_VIDEO;
    }

    public int getSETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND() {
        return this.SETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND;
    }

    public void setSETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND(int SETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND) {
        this.SETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND = SETTING_PRIVACY_CLOSE_PERSONAL_RECOMMEND;
    }

    public int getSETTING_PRIVACY_FLOATING_HIDE_USER() {
        return this.SETTING_PRIVACY_FLOATING_HIDE_USER;
    }

    public void setSETTING_PRIVACY_FLOATING_HIDE_USER(int SETTING_PRIVACY_FLOATING_HIDE_USER) {
        this.SETTING_PRIVACY_FLOATING_HIDE_USER = SETTING_PRIVACY_FLOATING_HIDE_USER;
    }

    public int getSETTING_PRIVACY_HIDE() {
        return this.SETTING_PRIVACY_HIDE;
    }

    /**
     * Writes the value returned by getSettingPrivacyHide as well as getSETTING_PRIVACY_HIDE.
     */
    public void setSETTING_PRIVACY_HIDE(int SETTING_PRIVACY_HIDE) {
        this.SETTING_PRIVACY_HIDE = SETTING_PRIVACY_HIDE;
    }

    public int getSETTING_PRIVACY_HIDE_CHARM() {
        return this.SETTING_PRIVACY_HIDE_CHARM;
    }

    public void setSETTING_PRIVACY_HIDE_CHARM(int SETTING_PRIVACY_HIDE_CHARM) {
        this.SETTING_PRIVACY_HIDE_CHARM = SETTING_PRIVACY_HIDE_CHARM;
    }

    public int getSETTING_PRIVACY_HIDE_CITY_LOCATION() {
        return SETTING_PRIVACY_HIDE_CITY_LOCATION;
    }

    public void setSETTING_PRIVACY_HIDE_CITY_LOCATION(int SETTING_PRIVACY_HIDE_CITY_LOCATION) {
        this.SETTING_PRIVACY_HIDE_CITY_LOCATION = SETTING_PRIVACY_HIDE_CITY_LOCATION;
    }

    public int getSETTING_PRIVACY_HIDE_GIFT_FLOAT() {
        return SETTING_PRIVACY_HIDE_GIFT_FLOAT;
    }

    public void setSETTING_PRIVACY_HIDE_GIFT_FLOAT(int SETTING_PRIVACY_HIDE_GIFT_FLOAT) {
        this.SETTING_PRIVACY_HIDE_GIFT_FLOAT = SETTING_PRIVACY_HIDE_GIFT_FLOAT;
    }

    public int getSETTING_PRIVACY_HIDE_HOME_FIND_TA() {
        return this.SETTING_PRIVACY_HIDE_HOME_FIND_TA;
    }

    public void setSETTING_PRIVACY_HIDE_HOME_FIND_TA(int SETTING_PRIVACY_HIDE_HOME_FIND_TA) {
        this.SETTING_PRIVACY_HIDE_HOME_FIND_TA = SETTING_PRIVACY_HIDE_HOME_FIND_TA;
    }

    public int getSETTING_PRIVACY_HIDE_HOME_GIFT_WALL() {
        return this.SETTING_PRIVACY_HIDE_HOME_GIFT_WALL;
    }

    public void setSETTING_PRIVACY_HIDE_HOME_GIFT_WALL(int SETTING_PRIVACY_HIDE_HOME_GIFT_WALL) {
        this.SETTING_PRIVACY_HIDE_HOME_GIFT_WALL = SETTING_PRIVACY_HIDE_HOME_GIFT_WALL;
    }

    public int getSETTING_PRIVACY_HIDE_HOME_GUARD_RANK() {
        return this.SETTING_PRIVACY_HIDE_HOME_GUARD_RANK;
    }

    public void setSETTING_PRIVACY_HIDE_HOME_GUARD_RANK(int SETTING_PRIVACY_HIDE_HOME_GUARD_RANK) {
        this.SETTING_PRIVACY_HIDE_HOME_GUARD_RANK = SETTING_PRIVACY_HIDE_HOME_GUARD_RANK;
    }

    public int getSETTING_PRIVACY_HIDE_HOME_JOIN_CLAN() {
        return this.SETTING_PRIVACY_HIDE_HOME_JOIN_CLAN;
    }

    public void setSETTING_PRIVACY_HIDE_HOME_JOIN_CLAN(int SETTING_PRIVACY_HIDE_HOME_JOIN_CLAN) {
        this.SETTING_PRIVACY_HIDE_HOME_JOIN_CLAN = SETTING_PRIVACY_HIDE_HOME_JOIN_CLAN;
    }

    /**
     * One switch for both wealth and charm on the home page, independent of the separate rich and
     * charm fields read by getSETTING_PRIVACY_HIDE_RICH and getSETTING_PRIVACY_HIDE_CHARM.
     */
    public int getSETTING_PRIVACY_HIDE_HOME_RICH_AND_CHARM() {
        return this.SETTING_PRIVACY_HIDE_HOME_RICH_AND_CHARM;
    }

    public void setSETTING_PRIVACY_HIDE_HOME_RICH_AND_CHARM(int SETTING_PRIVACY_HIDE_HOME_RICH_AND_CHARM) {
        this.SETTING_PRIVACY_HIDE_HOME_RICH_AND_CHARM = SETTING_PRIVACY_HIDE_HOME_RICH_AND_CHARM;
    }

    public int getSETTING_PRIVACY_HIDE_JOIN_ROOM_FOLLOW() {
        return this.SETTING_PRIVACY_HIDE_JOIN_ROOM_FOLLOW;
    }

    public void setSETTING_PRIVACY_HIDE_JOIN_ROOM_FOLLOW(int SETTING_PRIVACY_HIDE_JOIN_ROOM_FOLLOW) {
        this.SETTING_PRIVACY_HIDE_JOIN_ROOM_FOLLOW = SETTING_PRIVACY_HIDE_JOIN_ROOM_FOLLOW;
    }

    public int getSETTING_PRIVACY_HIDE_NEARBY() {
        return this.SETTING_PRIVACY_HIDE_NEARBY;
    }

    public void setSETTING_PRIVACY_HIDE_NEARBY(int SETTING_PRIVACY_HIDE_NEARBY) {
        this.SETTING_PRIVACY_HIDE_NEARBY = SETTING_PRIVACY_HIDE_NEARBY;
    }

    public int getSETTING_PRIVACY_HIDE_RANK() {
        return this.SETTING_PRIVACY_HIDE_RANK;
    }

    public void setSETTING_PRIVACY_HIDE_RANK(int SETTING_PRIVACY_HIDE_RANK) {
        this.SETTING_PRIVACY_HIDE_RANK = SETTING_PRIVACY_HIDE_RANK;
    }

    public int getSETTING_PRIVACY_HIDE_RICH() {
        return this.SETTING_PRIVACY_HIDE_RICH;
    }

    public void setSETTING_PRIVACY_HIDE_RICH(int SETTING_PRIVACY_HIDE_RICH) {
        this.SETTING_PRIVACY_HIDE_RICH = SETTING_PRIVACY_HIDE_RICH;
    }

    /**
     * The room-list and user-list switches are two separate ints; hiding one leaves the other at
     * its own value.
     */
    public int getSETTING_PRIVACY_HIDE_ROOM_LIST() {
        return SETTING_PRIVACY_HIDE_ROOM_LIST;
    }

    public void setSETTING_PRIVACY_HIDE_ROOM_LIST(int SETTING_PRIVACY_HIDE_ROOM_LIST) {
        this.SETTING_PRIVACY_HIDE_ROOM_LIST = SETTING_PRIVACY_HIDE_ROOM_LIST;
    }

    public int getSETTING_PRIVACY_HIDE_USER_LIST() {
        return this.SETTING_PRIVACY_HIDE_USER_LIST;
    }

    public void setSETTING_PRIVACY_HIDE_USER_LIST(int SETTING_PRIVACY_HIDE_USER_LIST) {
        this.SETTING_PRIVACY_HIDE_USER_LIST = SETTING_PRIVACY_HIDE_USER_LIST;
    }

    public int getSETTING_PRIVACY_HIDE_VIP() {
        return this.SETTING_PRIVACY_HIDE_VIP;
    }

    public void setSETTING_PRIVACY_HIDE_VIP(int SETTING_PRIVACY_HIDE_VIP) {
        this.SETTING_PRIVACY_HIDE_VIP = SETTING_PRIVACY_HIDE_VIP;
    }

    public int getSETTING_PRIVACY_SECRET() {
        return this.SETTING_PRIVACY_SECRET;
    }

    /**
     * Also changes what getSettingPrivacySecret returns.
     */
    public void setSETTING_PRIVACY_SECRET(int SETTING_PRIVACY_SECRET) {
        this.SETTING_PRIVACY_SECRET = SETTING_PRIVACY_SECRET;
    }

    public int getSETTING_VIDEO_ONLINE() {
        return this.SETTING_VIDEO_ONLINE;
    }

    /**
     * Like every setter here it returns nothing and can be called in any order, since no field
     * depends on another.
     */
    public void setSETTING_VIDEO_ONLINE(int SETTING_VIDEO_ONLINE) {
        this.SETTING_VIDEO_ONLINE = SETTING_VIDEO_ONLINE;
    }

}

/*
 * Carries a user's level, rank, flag and text values as a plain mutable bean. It has one
 * pass-through getter and setter per field, plus a toString() that prints part of them. All
 * numeric fields are primitive ints that read 0 when unset, except isOfficial, which is a nullable
 * Integer.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class UserVip extends BaseBean {
    private int age;
    private int gender;
    private int hasTakeVipCoin;
    /**
     * Primitive int, so an unset value reads 0.
     */
    private int inEffect;
    private int isHide;
    /**
     * The only boxed numeric field here. It is null until set, so unboxing getIsOfficial() into an
     * int can throw NullPointerException.
     */
    private Integer isOfficial;
    private int level;
    private int rank;
    private String rankIcon;
    private String rankText;
    private String subtitle;
    private String title;
    private int type;
    private String vipTakeCoinDesc;
    /**
     * Kept as a String, so the caller must parse it for any arithmetic. Null or non-numeric text
     * is passed through unchanged.
     */
    private String vipTakeCoinNum;


    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public int getHasTakeVipCoin() {
        return hasTakeVipCoin;
    }

    /**
     * 是否vip生效中
     */
    public int getInEffect() {
        return inEffect;
    }

    public int getIsHide() {
        return isHide;
    }

    /**
     * Returns null when never set, unlike the int getters, which return 0.
     */
    public Integer getIsOfficial() {
        return isOfficial;
    }

    public int getLevel() {
        return level;
    }

    public int getRank() {
        return rank;
    }

    public String getRankIcon() {
        return rankIcon;
    }

    public String getRankText() {
        return rankText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * 领取VIP金币文案
     */
    public String getVipTakeCoinDesc() {
        return vipTakeCoinDesc;
    }

    /**
     * vip金币
     */
    public String getVipTakeCoinNum() {
        return vipTakeCoinNum;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasTakeVipCoin(int hasTakeVipCoin) {
        this.hasTakeVipCoin = hasTakeVipCoin;
    }

    public void setInEffect(int inEffect) {
        this.inEffect = inEffect;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setIsOfficial(Integer isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankIcon(String rankIcon) {
        this.rankIcon = rankIcon;
    }

    public void setRankText(String rankText) {
        this.rankText = rankText;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVipTakeCoinDesc(String vipTakeCoinDesc) {
        this.vipTakeCoinDesc = vipTakeCoinDesc;
    }

    public void setVipTakeCoinNum(String vipTakeCoinNum) {
        this.vipTakeCoinNum = vipTakeCoinNum;
    }

    @Override
    public String toString() {
        // Prints type, rank, rankText, rankIcon, isOfficial, level, age and gender, with text
        // fields in single quotes. hasTakeVipCoin, inEffect, isHide, title, subtitle and both
        // vipTakeCoin fields do not appear, so beans differing only in those print identically.
        return "UserVip{" +
                "type=" + type +
                ", rank=" + rank +
                ", rankText='" + rankText + '\'' +
                ", rankIcon='" + rankIcon + '\'' +
                ", isOfficial=" + isOfficial +
                ", level=" + level +
                ", age=" + age +
                ", gender=" + gender +
                '}';
    }

}

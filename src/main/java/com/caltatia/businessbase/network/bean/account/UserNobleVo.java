/*
 * Carries a group of string values and one int level as a plain mutable bean, with one
 * pass-through getter and setter per field and no checks or defaults.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class UserNobleVo extends BaseBean {
    private String animationSrc;
    /**
     * Kept as a String exactly as set. Nothing here parses or validates it, so a caller that needs
     * a time value must parse it.
     */
    private String expireTime;
    /**
     * 头饰地址
     */
    private String headWearSrc;
    private String labelSrc;

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int level;
    /**
     * 贵族昵称颜色值
     */
    private String nameColor;
    /**
     * Like expireTime, stored as an unparsed String. No ordering between startTime and expireTime
     * is checked.
     */
    private String startTime;
    private String tagSrc;
    private String title;

    public String getAnimationSrc() {
        return animationSrc;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getHeadWearSrc() {
        return headWearSrc;
    }

    public String getLabelSrc() {
        return labelSrc;
    }

    public int getLevel() {
        return level;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTagSrc() {
        return tagSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setHeadWearSrc(String headWearSrc) {
        this.headWearSrc = headWearSrc;
    }

    public void setLabelSrc(String labelSrc) {
        this.labelSrc = labelSrc;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTagSrc(String tagSrc) {
        this.tagSrc = tagSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds display details for a user's noble rank: head wear, animation, tag and label image
 * sources, a title, a name color, a level and a hide-right flag. The seat, leave and apply beans
 * in this package nest it as nobleInfo, and their toString output includes this one's. Apart from
 * the explicit 0 on hasHideRight, each field keeps its default until a setter runs.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomNobleInfo extends BaseBean {

    private String headWearSrc;
    private String title;
    private String nameColor;
    private int level;
    private String animationSrc;
    private String tagSrc;
    private String labelSrc;
    /**
     * The explicit 0 equals the default value of an int, so an unset flag and a flag set to 0 look
     * the same.
     */
    private int hasHideRight = 0;

    public ChatRoomNobleInfo() {
    }

    public String getAnimationSrc() {
        return animationSrc;
    }

    public int getHasHideRight() {
        return hasHideRight;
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

    public String getTagSrc() {
        return tagSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setHasHideRight(int hasHideRight) {
        this.hasHideRight = hasHideRight;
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

    public void setTagSrc(String tagSrc) {
        this.tagSrc = tagSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // toString leaves out nameColor and hasHideRight, so neither appears in the logs of the
        // beans that nest this one.
        return "ChatRoomNobleInfo{" +
                "headWearSrc='" + headWearSrc + '\'' +
                ", title='" + title + '\'' +
                ", level=" + level +
                ", animationSrc='" + animationSrc + '\'' +
                ", tagSrc='" + tagSrc + '\'' +
                ", labelSrc='" + labelSrc + '\'' +
                '}';
    }
}

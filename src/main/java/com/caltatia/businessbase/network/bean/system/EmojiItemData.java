/*
 * Holds one emoji item: a draw id, a title, a code, an icon source and an animation source. It
 * implements Serializable so it can go through Java serialization. It is also the element type of
 * ExpressionMainBean's data list.
 */
package com.caltatia.businessbase.network.bean.system;

import java.io.Serializable;

public class EmojiItemData implements Serializable {
    private int drawId;
    private String title;
    private String code;
    private String iconSrc;
    private String animationSrc;

    /**
     * Leaves every String null and drawId at 0.
     */
    public EmojiItemData() {

    }

    public String getAnimationSrc() {
        return animationSrc;
    }

    public String getCode() {
        return code;
    }

    public int getDrawId() {
        return drawId;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDrawId(int drawId) {
        this.drawId = drawId;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The printed label is EmojiData rather than the class name, which matters when searching logs
     * for this output.
     */
    @Override
    public String toString() {
        return "EmojiData{" +
                "drawId=" + drawId +
                ", title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", iconSrc='" + iconSrc + '\'' +
                ", animationSrc='" + animationSrc + '\'' +
                '}';
    }

    /**
     * Sets only title, drawId and code. iconSrc and animationSrc stay null until their setters are
     * called.
     */
    public EmojiItemData(String title, int drawId, String code) {
        this.title = title;
        this.drawId = drawId;
        this.code = code;
    }

}

/*
 * Describes a single emoji: a long id, a title, a code, icon and animation sources, a media type
 * and a sound source, matching the JSON sample above the fields. It is the element type of
 * EmojiListData's emojiList. It has only plain accessors, so strings stay null and id stays 0
 * until they are set.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class EmojiVo extends BaseBean {
    /**
     * id : 1
     * title : 微笑
     * code : xxxx
     * iconSrc : xxxx
     * animationSrc : xxxx
     * mediaType : xxxx
     * soundSrc : xxxx
     */

    private long id;
    private String title;
    private String code;
    private String iconSrc;
    private String animationSrc;
    /**
     * Kept as a free-form String. The sample value is a placeholder, so no set of allowed values
     * is fixed here.
     */
    private String mediaType;
    private String soundSrc;

    public String getAnimationSrc() {
        return animationSrc;
    }

    public String getCode() {
        return code;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    /**
     * A long, so ids larger than the int range are held without truncation.
     */
    public long getId() {
        return id;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getSoundSrc() {
        return soundSrc;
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

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setSoundSrc(String soundSrc) {
        this.soundSrc = soundSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Every String field is quoted and id is not. For example, a bean with only id 1 set prints
     * EmojiVo{id=1, title='null', ...}.
     */
    @Override
    public String toString() {
        return "EmojiVo{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", iconSrc='" + iconSrc + '\'' +
                ", animationSrc='" + animationSrc + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", soundSrc='" + soundSrc + '\'' +
                '}';
    }
}

/*
 * Bundles the four values needed to play a gift's effect: its sound source, media type, animation
 * source and name.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ShowGiftData extends BaseBean {
    private String animationSrc;
    private String giftName;
    private String mediaType;
    private String soundSrc;

    /**
     * The argument order is soundSrc, mediaType, animationSrc, giftName, which differs from the
     * field declaration order. All four are Strings, so swapped arguments still compile and store
     * values in the wrong fields.
     */
    public ShowGiftData(String soundSrc, String mediaType, String animationSrc, String giftName) {
        this.soundSrc = soundSrc;
        this.mediaType = mediaType;
        this.animationSrc = animationSrc;
        this.giftName = giftName;
    }

    public String getAnimationSrc() {
        return animationSrc;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getSoundSrc() {
        return soundSrc;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setSoundSrc(String soundSrc) {
        this.soundSrc = soundSrc;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order. Each \' inside a literal yields a plain single
        // quote, the same as the '\'' chars around it.
        return "ShowGiftData{" + "soundSrc=\'" + soundSrc + '\'' + ", mediaType=\'" + mediaType + '\'' + ", animationSrc=\'" + animationSrc + '\'' + ", giftName=\'" + giftName + '\'' + '}';
    }
}

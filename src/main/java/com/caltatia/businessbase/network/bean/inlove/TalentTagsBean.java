/*
 * Holds one tag record: two source strings, an int tag id with its name, and an int type id, each
 * with a plain getter and setter. String fields read as null and int fields as 0 until they are
 * set, and no setter checks or changes its input.
 */
package com.caltatia.businessbase.network.bean.inlove;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class TalentTagsBean extends BaseBean {

    private String bgAudioSrc;
    private String coverSrc;
    private int tagId;
    private String tagName;
    private int typeId;

    public String getBgAudioSrc() {
        return bgAudioSrc;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setBgAudioSrc(String bgAudioSrc) {
        this.bgAudioSrc = bgAudioSrc;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}

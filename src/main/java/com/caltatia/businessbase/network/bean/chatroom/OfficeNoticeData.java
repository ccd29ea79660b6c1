/*
 * Official notice holding a title, content, a picture and a jump target made of jumpType and
 * jumpSrc. toString prints every field.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class OfficeNoticeData extends BaseBean {

    private String title;
    private String content;
    private String picSrc;
    /**
     * Defaults to 0; this class defines no meaning for its values and only pairs it with jumpSrc.
     */
    private int jumpType;
    private String jumpSrc;

    public String getContent() {
        return content;
    }

    public String getJumpSrc() {
        return jumpSrc;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJumpSrc(String jumpSrc) {
        this.jumpSrc = jumpSrc;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The label reads OfficeNotice rather than the class name. Strings are quoted and jumpType
        // is not.
        return "OfficeNotice{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", picSrc='" + picSrc + '\'' +
                ", jumpType=" + jumpType +
                ", jumpSrc='" + jumpSrc + '\'' +
                '}';
    }
}

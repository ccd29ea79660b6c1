/*
 * Holds one entry in a user's uploaded media list, either a picture or a video, with its id,
 * source, audit state, time text and pixel size. It implements MultiItemEntity, so a multi-item
 * list adapter can read each entry's row kind through getItemType. The two constants are the row
 * kinds declared for that purpose.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 用户上传图片
 */

public class UserPicture extends BaseBean implements MultiItemEntity {

    /**
     * Row kind 0, which is also what itemType holds when the no-argument constructor is used.
     */
    public static final int IMAGE_OR_VIDEO = 0;
    /**
     * Row kind 1; it is set only through the int constructor or setItemType, never by the class
     * itself.
     */
    public static final int ADD = 1;
    private long picId;
    private String src;
    private String alert;
    private int audit;
    private String time;
    private String extraImage;
    /**
     * Starts false, so an entry counts as a picture until setVideo(true) is called.
     */
    private boolean isVideo = false;
    private int imageWidth;
    private int imageHeight;
    /**
     * Decides the row kind; it is kept apart from the media fields, so a row built with new
     * UserPicture(ADD) has picId 0 and src null.
     */
    private int itemType;


    /**
     * Leaves itemType at 0, so the entry behaves as an IMAGE_OR_VIDEO row.
     */
    public UserPicture() {
    }

    public UserPicture(int itemType) {
        this.itemType = itemType;
    }

    public String getAlert() {
        return alert;
    }

    public int getAudit() {
        return audit;
    }

    public String getExtraImage() {
        return extraImage;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    /**
     * The MultiItemEntity interface reads the row type from here.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public long getPicId() {
        return picId;
    }

    public String getSrc() {
        return src;
    }

    public String getTime() {
        return time;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public void setExtraImage(String extraImage) {
        this.extraImage = extraImage;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPicId(long picId) {
        this.picId = picId;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

}

/*
 * A room classification as a plain bean: id, name, color, icon, background image, the room type
 * and type name it belongs to, and a selection flag. It is the element of RoomClassifyTypeBean's
 * list and the nested classification in CreateRoomResponse. Field order here differs from
 * ParcelableRoomClassifyVo, which is harmless because this class does no parceling.
 */
package com.caltatia.businessbase.network.bean.chatroom.create;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * This has the same fields as ParcelableRoomClassifyVo, its Parcelable counterpart. A field added here must
 * also be added there by hand.
 */
public class RoomClassifyVo extends BaseBean {

    private String classifyBgSrc;
    private String classifyColor;
    private String classifyIcon;
    private int classifyId;
    private String classifyName;
    private int roomType;
    private String typeName;
    /**
     * The selection flag sits on the bean itself, so marking an item selected changes the shared
     * object held in whatever list contains it.
     */
    private boolean isSelect;

    public String getClassifyBgSrc() {
        return classifyBgSrc;
    }

    public String getClassifyColor() {
        return classifyColor;
    }

    public String getClassifyIcon() {
        return classifyIcon;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Under JavaBeans naming, the accessor pair isSelect and setSelect describes a boolean
     * property named "select", not "isSelect".
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setClassifyBgSrc(String classifyBgSrc) {
        this.classifyBgSrc = classifyBgSrc;
    }

    public void setClassifyColor(String classifyColor) {
        this.classifyColor = classifyColor;
    }

    public void setClassifyIcon(String classifyIcon) {
        this.classifyIcon = classifyIcon;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

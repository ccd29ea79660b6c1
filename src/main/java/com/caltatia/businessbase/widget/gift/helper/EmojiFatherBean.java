/*
 * Holds one emoji group: its id, file and icon references, type, name, selected flag, zip path, a
 * drawable resource id and the list of emoji items in the group. Plain getters and setters read
 * and write each field, and toString prints all of them for logging.
 */
package com.caltatia.businessbase.widget.gift.helper;

import com.caltatia.businessbase.network.bean.system.EmojiItemData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable emoji group bean. Serializing works only if expressionList is null or holds
 * serializable EmojiItemData.
 */
public class EmojiFatherBean implements Serializable {
    private int eid;
    private String fileName;
    private String icon;
    private int type;
    private String name;
    /**
     * The group's selected state, set through the three-argument constructor or through setSelect.
     */
    private boolean select;
    private String zipPath;
    private int drawableId;
    private ArrayList<EmojiItemData> expressionList;

    public EmojiFatherBean() {
    }

    /**
     * Builds a group from a type and a drawable resource id only. eid stays zero, and the names,
     * paths and item list stay null until their setters are called.
     */
    public EmojiFatherBean(int type, int drawableId, boolean select) {
        this.type = type;
        this.drawableId = drawableId;
        this.select = select;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    public ArrayList<EmojiItemData> getExpressionList() {
        return expressionList;
    }

    /**
     * The given list is kept by reference, so later changes to it show up through
     * getExpressionList.
     */
    public void setExpressionList(ArrayList<EmojiItemData> expressionList) {
        this.expressionList = expressionList;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getZipPath() {
        return zipPath;
    }

    @Override
    public String toString() {
        // The item list is printed through its own toString, so the text of each item appears
        // inside the brackets.
        return "EmojiFatherBean{" +
                "eid=" + eid +
                ", fileName='" + fileName + '\'' +
                ", icon='" + icon + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", select=" + select +
                ", zipPath='" + zipPath + '\'' +
                ", drawableId=" + drawableId +
                ", expressionList=" + expressionList +
                '}';
    }
}

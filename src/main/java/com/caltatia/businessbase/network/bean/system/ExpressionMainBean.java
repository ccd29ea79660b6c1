/*
 * Represents one emoji tab or group: a code, an icon, a local drawable id, an int type, a selected
 * flag, and its list of EmojiItemData items. The class implements Serializable, and so do
 * EmojiItemData and ArrayList, which lets the whole bean go through Java serialization together
 * with its list.
 */
package com.caltatia.businessbase.network.bean.system;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpressionMainBean implements Serializable {


    /**
     * code : xxx
     * icon : xxx
     * data : [{"drawId":1,"title":"title","code":"码","iconSrc":"图片","animationSrc":"动画"}]
     */

    private String code;
    private String icon;
    private int drawableId;
    private int type;
    /**
     * Starts false and changes only through setSelect. The bean itself enforces no rule about how
     * many groups are selected at once.
     */
    private boolean select;
    private ArrayList<EmojiItemData> data;

    /**
     * Leaves data null, so the result of getData must be checked for null.
     */
    public ExpressionMainBean() {

    }

    public String getCode() {
        return code;
    }

    public ArrayList<EmojiItemData> getData() {
        return data;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ArrayList<EmojiItemData> data) {
        this.data = data;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * The printed label is EmojiFatherBean rather than the class name. data is printed through
     * each EmojiItemData toString.
     */
    @Override
    public String toString() {
        return "EmojiFatherBean{" +
                "code='" + code + '\'' +
                ", icon='" + icon + '\'' +
                ", drawableId=" + drawableId +
                ", type=" + type +
                ", select=" + select +
                ", data=" + data +
                '}';
    }


    /**
     * Sets only type, drawableId and select, leaving code, icon and data null. For example, new
     * ExpressionMainBean(1, 0, true) gives type 1, drawableId 0, select true and data null.
     */
    public ExpressionMainBean(int type, int drawableId, boolean select) {
        this.type = type;
        this.drawableId = drawableId;
        this.select = select;
    }
}

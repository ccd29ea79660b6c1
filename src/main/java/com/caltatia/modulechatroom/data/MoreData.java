/*
 * A plain bean holding three int values — mStringId, mDrawableId and mPosition — with getters,
 * setters and a toString that prints all three.
 */
package com.caltatia.modulechatroom.data;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class MoreData extends BaseBean {

    /**
     * Stored as a bare int; nothing in this class checks what value it holds.
     */
    private int mStringId;
    private int mDrawableId;
    private int mPosition;

    public int getmDrawableId() {
        return mDrawableId;
    }

    public int getmPosition() {
        return mPosition;
    }

    public int getmStringId() {
        return mStringId;
    }

    public void setmDrawableId(int mDrawableId) {
        this.mDrawableId = mDrawableId;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setmStringId(int mStringId) {
        this.mStringId = mStringId;
    }

    @Override
    public String toString() {
        return "MoreData{" +
                "mStringId=" + mStringId +
                ", mDrawableId=" + mDrawableId +
                ", mPosition=" + mPosition +
                '}';
    }
}

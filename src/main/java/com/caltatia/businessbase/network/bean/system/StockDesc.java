/*
 * Describes one item to display: a cover, a title, and a jump target given by jumpType and
 * jumpData. The fields are public and also have getters and setters, so both paths read and write
 * the same values.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class StockDesc extends BaseBean{
    public String cover;
    public String jumpData;
    /**
     * Boxed Integer, so it may be null. Unboxing it needs a null check, and == between two
     * Integers compares references, not values.
     */
    public Integer jumpType;
    public String title;

    public String getCover() {
        return cover;
    }

    public String getJumpData() {
        return jumpData;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setJumpData(String jumpData) {
        this.jumpData = jumpData;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

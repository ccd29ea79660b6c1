/*
 * Holds one game attribute option as an id, a text, a type and a type label, the same shape as
 * GameCardInfo.GameOptionsDTO but with boxed numbers.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class GameMetaInfoVo extends BaseBean {
    private Long metaId;

    private String metaTxt;

    private Integer metaType;

    private String metaTypeTxt;

    /**
     * metaId and metaType are boxed, so they read null when absent, and unboxing a null one into a
     * long or an int throws NullPointerException.
     */
    public Long getMetaId() {
        return metaId;
    }

    public void setMetaId(Long metaId) {
        this.metaId = metaId;
    }

    public String getMetaTxt() {
        return metaTxt;
    }

    public void setMetaTxt(String metaTxt) {
        this.metaTxt = metaTxt;
    }

    public Integer getMetaType() {
        return metaType;
    }

    public void setMetaType(Integer metaType) {
        this.metaType = metaType;
    }

    public String getMetaTypeTxt() {
        return metaTypeTxt;
    }

    public void setMetaTypeTxt(String metaTypeTxt) {
        this.metaTypeTxt = metaTypeTxt;
    }
}

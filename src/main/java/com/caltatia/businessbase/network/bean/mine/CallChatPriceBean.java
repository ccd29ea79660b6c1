package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * One price a user may set for calls or chat (/api-chat/chat/price); selected is only kept on the client.
 */
public class CallChatPriceBean extends BaseBean {
    private String price;
    private String desc;
    private boolean selected;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

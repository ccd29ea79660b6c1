/*
 * A serializable pair of a gift's icon and name. The public fields can be read directly as well as
 * through the getters and setters.
 */
package com.caltatia.businessbase.widget.gift.helper;

import java.io.Serializable;

public class GiftBaseInfo implements Serializable {

    public String icon;
    public String giftName;

    public GiftBaseInfo() {
    }

    public String getGiftName() {
        return giftName;
    }

    public String getIcon() {
        return icon;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Fills both fields at once; the empty constructor leaves them null.
     */
    public GiftBaseInfo(String icon, String giftName) {
        this.icon = icon;
        this.giftName = giftName;
    }
}

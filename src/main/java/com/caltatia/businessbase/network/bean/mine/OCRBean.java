/*
 * Holds a card number, a name, several string settings and two booleans. isHack gets hand-written
 * accessors instead of Lombok's.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OCRBean extends BaseBean {
    private String cardNo;
    private String name;
    private String complexity;
    private String outType;
    private String motionSequence;
    /**
     * For a boolean named isHack, Lombok would generate isHack() and setHack(). Skipping it here
     * lets the explicit getIsHack and setIsHack pair keep the full name.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private boolean isHack;
    private boolean soundNotice;

    public boolean getIsHack() {
        return isHack;
    }

    public void setIsHack(boolean isHack) {
        this.isHack = isHack;
    }
}

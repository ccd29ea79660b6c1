/*
 * Immutable row data for the gift count list: a type, plus the number and detail strings shown in
 * a row.
 */
package com.caltatia.businessbase.widget.gift.helper;

public class GiftNumItem {

    private String number;
    private String detail;
    private int type;

    public GiftNumItem(int type, String number, String detail) {
        this.type = type;
        this.number = number;
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }
}

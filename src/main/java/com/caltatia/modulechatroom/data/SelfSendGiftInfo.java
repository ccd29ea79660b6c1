/*
 * Carries the details of one gift send: type, user name, gift count, id, name, icon, unit, a list
 * of strings and a tab id, each with a plain getter and setter. getUnit is the only accessor with
 * logic, substituting a fixed default when no unit is set. toString prints the raw unit field, so
 * it can show null or an empty string where getUnit would return the default.
 */
package com.caltatia.modulechatroom.data;

import android.text.TextUtils;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class SelfSendGiftInfo extends BaseBean {

    private int type;
    private String userName;
    private int giftNum;
    private int giftId;
    private String unit;
    private String giftName;
    private String giftIcon;

    /**
     * setList stores the caller's list object itself, so later changes the caller makes to that
     * list show through getList.
     */
    private List<String> list;
    private int tabId;

    public String getGiftIcon() {
        return giftIcon;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public List<String> getList() {
        return list;
    }

    public int getTabId() {
        return tabId;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        // A null or empty unit falls back to the fixed default string. Any other value, including
        // whitespace only, is returned unchanged.
        if (unit == null || TextUtils.isEmpty(unit)) {
            return "个";
        }
        return unit;
    }

    public String getUserName() {
        return userName;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "SelfSendGiftInfo{" +
                "type=" + type +
                ", userName='" + userName + '\'' +
                ", giftNum=" + giftNum +
                ", giftId=" + giftId +
                ", unit='" + unit + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftIcon='" + giftIcon + '\'' +
                ", list=" + list +
                ", tabId=" + tabId +
                '}';
    }
}

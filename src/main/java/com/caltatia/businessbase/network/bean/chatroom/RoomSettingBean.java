/*
 * Carries one setting entry: a string key, title and tips, plus three Integer values named isAble,
 * type and state. It has no toString override and no logic beyond its getters and setters.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomSettingBean extends BaseBean {

    /**
     * The Integer fields are boxed, so they are null until set, and unboxing a null one into an
     * int throws NullPointerException.
     */
    private Integer isAble;
    private Integer type;
    /**
     * settingKey is stored exactly as given, and nothing here checks that it is unique or
     * non-empty.
     */
    private String settingKey;
    private Integer state;
    private String tips;
    private String title;

    public Integer getIsAble() {
        return isAble;
    }

    public void setIsAble(Integer isAble) {
        this.isAble = isAble;
    }

    public String getSettingKey() {
        return settingKey;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

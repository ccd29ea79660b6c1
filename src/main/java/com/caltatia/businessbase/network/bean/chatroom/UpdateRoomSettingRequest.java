/*
 * Holds one room setting change as a string key and an integer state.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class UpdateRoomSettingRequest extends BaseBean {


    /**
     * settingKey : followUpVoice|MIC_ALL_CLOSED|blur_user
     * settingState : 1
     */

    private String settingKey;
    /**
     * Primitive int, so an unset state is 0; settingKey is a free string, and no key from the
     * sample list is checked here.
     */
    private int settingState;

    public String getSettingKey() {
        return settingKey;
    }

    public int getSettingState() {
        return settingState;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public void setSettingState(int settingState) {
        this.settingState = settingState;
    }
}

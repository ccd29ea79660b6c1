/*
 * Links a room to a clan by clan id and clan name, both strings that stay null until set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomClanVo extends BaseBean {
    private String clanId;
    private String clanName;

    public String getClanId() {
        return clanId;
    }

    public String getClanName() {
        return clanName;
    }

    public void setClanId(String clanId) {
        this.clanId = clanId;
    }

    public void setClanName(String clanName) {
        this.clanName = clanName;
    }
}

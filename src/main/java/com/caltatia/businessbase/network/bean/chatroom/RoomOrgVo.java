/*
 * Organization summary for a room: cover, leader, name, ID, number and short name, each held as a
 * String.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomOrgVo extends BaseBean {

    /**
     * leaderUid : 0
     * orgId : 507
     * orgNo : o_5cchfdofrm
     * shortName :
     */

    private String cover;
    /**
     * leaderUid and orgId are Strings even though the sample holds numbers. Numeric comparison
     * needs parsing first, because string comparison orders "10" before "9".
     */
    private String leaderUid;
    private String name;
    private String orgId;
    private String orgNo;
    private String shortName;

    /**
     * cover is not in the sample above; like every field here, it is null until set.
     */
    public String getCover() {
        return cover;
    }

    public String getLeaderUid() {
        return leaderUid;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgNo() {
        return orgNo;
    }

    public String getShortName() {
        return shortName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLeaderUid(String leaderUid) {
        this.leaderUid = leaderUid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgNo(String orgNo) {
        this.orgNo = orgNo;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}

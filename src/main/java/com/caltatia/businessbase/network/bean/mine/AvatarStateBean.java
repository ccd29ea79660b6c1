/*
 * Carries a single int audit state with a getter and setter; it reads as 0 until set, and any int
 * is accepted.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class AvatarStateBean extends BaseBean {

    private int auditState;

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }
}

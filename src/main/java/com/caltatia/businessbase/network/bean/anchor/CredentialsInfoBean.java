/*
 * Carries four integer flags or states as a serializable bean with one plain getter and setter per
 * field; nothing is checked or derived, and each field reads 0 until set.
 */
package com.caltatia.businessbase.network.bean.anchor;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CredentialsInfoBean extends BaseBean {

    /**
     * The is-prefixed fields are ints rather than booleans, so any value, not only 0 and 1, is
     * stored and returned unchanged.
     */
    private int isJoinOrg;
    private int isRealVerify;
    private int isWithdrawVerify;
    private int withdrawVerifyState;

    public int getIsJoinOrg() {
        return isJoinOrg;
    }

    public int getIsRealVerify() {
        return isRealVerify;
    }

    public int getIsWithdrawVerify() {
        return isWithdrawVerify;
    }

    public int getWithdrawVerifyState() {
        return withdrawVerifyState;
    }

    public void setIsJoinOrg(int isJoinOrg) {
        this.isJoinOrg = isJoinOrg;
    }

    public void setIsRealVerify(int isRealVerify) {
        this.isRealVerify = isRealVerify;
    }

    public void setIsWithdrawVerify(int isWithdrawVerify) {
        this.isWithdrawVerify = isWithdrawVerify;
    }

    public void setWithdrawVerifyState(int withdrawVerifyState) {
        this.withdrawVerifyState = withdrawVerifyState;
    }
}

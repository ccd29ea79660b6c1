/*
 * Carries a call record id, a target id and a tip message as three strings in a serializable bean.
 * toString prints all three inside quotes, so a null field shows as 'null'.
 */
package com.caltatia.businessbase.network.bean.call;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CallMoneyNotEnoughData extends BaseBean {
    private String callRecId;

    private String targetId;
    private String tipMsg;

    public String getCallRecId() {
        return callRecId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setCallRecId(String callRecId) {
        this.callRecId = callRecId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    @Override
    public String toString() {
        return "CallMoneyNotEnoughData{" +
                "callRecId='" + callRecId + '\'' +
                ", targetId='" + targetId + '\'' +
                ", tipMsg='" + tipMsg + '\'' +
                '}';
    }
}

/*
 * Holds a block request as an int operation and a target user id string; unset, operation reads as
 * 0 and targetUid as null, and neither setter validates its input.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class BlockRelationRequest extends BaseBean {

    private int operation;
    private String targetUid;

    public int getOperation() {
        return operation;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}

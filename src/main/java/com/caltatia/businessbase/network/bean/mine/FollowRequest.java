/*
 * Carries a follow operation code and the target user's id as a string, with Lombok accessors.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FollowRequest extends BaseBean {

    private int operation;
    private String targetUid;
}

/*
 * Pairs two reward titles with two verify states, one pair prefixed active and the other prefixed
 * real, each field with a getter and setter.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CertifyStatesBean extends BaseBean {

    private String activeRewardTitle;
    /**
     * Both states are Integer, so a missing state reads as null rather than 0 and must be checked
     * for null before it is unboxed.
     */
    private Integer activeVerifyState;
    private String realRewardTitle;
    private Integer realVerifyState;

    public String getActiveRewardTitle() {
        return activeRewardTitle;
    }

    public Integer getActiveVerifyState() {
        return activeVerifyState;
    }

    public String getRealRewardTitle() {
        return realRewardTitle;
    }

    public Integer getRealVerifyState() {
        return realVerifyState;
    }

    public void setActiveRewardTitle(String activeRewardTitle) {
        this.activeRewardTitle = activeRewardTitle;
    }

    public void setActiveVerifyState(Integer activeVerifyState) {
        this.activeVerifyState = activeVerifyState;
    }

    public void setRealRewardTitle(String realRewardTitle) {
        this.realRewardTitle = realRewardTitle;
    }

    public void setRealVerifyState(Integer realVerifyState) {
        this.realVerifyState = realVerifyState;
    }
}

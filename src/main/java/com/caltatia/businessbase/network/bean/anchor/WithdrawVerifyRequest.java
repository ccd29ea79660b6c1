/*
 * Pairs a name with a list of selfie URL strings in a serializable bean; the list is stored by
 * reference, so changes made to it after setSelfieUrls show through getSelfieUrls.
 */
package com.caltatia.businessbase.network.bean.anchor;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class WithdrawVerifyRequest extends BaseBean {

    private String name;
    private List<String> selfieUrls;

    public String getName() {
        return name;
    }

    public List<String> getSelfieUrls() {
        return selfieUrls;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelfieUrls(List<String> selfieUrls) {
        this.selfieUrls = selfieUrls;
    }
}

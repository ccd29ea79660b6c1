/*
 * Carries an id number and a name as strings plus a list of selfie URL strings, each set and read
 * directly; the list is stored by reference, so later changes to the caller's list show up here.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class CertifyRealNameRequest extends BaseBean {

    private String idNumber;
    private String name;
    private List<String> selfieUrls;

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public List<String> getSelfieUrls() {
        return selfieUrls;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelfieUrls(List<String> selfieUrls) {
        this.selfieUrls = selfieUrls;
    }
}

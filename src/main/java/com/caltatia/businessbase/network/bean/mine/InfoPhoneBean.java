/*
 * Holds the bound phone number as region and phone strings; being Serializable, it can travel in
 * an Intent extra or a Bundle.
 */
package com.caltatia.businessbase.network.bean.mine;

import java.io.Serializable;

/** The bound phone number (/api-user/info/phone). */
public class InfoPhoneBean implements Serializable {
    private String region;
    private String phone;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

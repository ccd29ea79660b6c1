/*
 * Holds the same device identity fields as AppActivateRequest plus a uid. Every value is a String
 * that is only stored and returned through its own accessor, with no validation, so an unset field
 * reads as null.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class AppRegActivateRequest extends BaseBean {

    /**
     * This is the only field AppActivateRequest lacks. The two classes share no code, so a device
     * field added to one of them does not appear in the other.
     */
    private String uid;

    private String model;//手机型号

    private String imei;//唯一标识

    private String androidId;

    private String mac;

    private String oaid;//匿名设备标识符

    public String getAndroidId() {
        return androidId;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getOaid() {
        return oaid;
    }

    public String getUid() {
        return uid;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}

/*
 * Holds the device identity values for an activation call: phone model, IMEI, Android ID, MAC and
 * OAID. Each field is a String that is only stored and returned through its own setter and getter.
 * Nothing is checked or defaulted, so a field that is never set stays null.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class AppActivateRequest extends BaseBean {

    private String model;//手机型号

    private String imei;//唯一标识

    /**
     * Android ID and MAC get the same plain handling as the commented fields, with no format or
     * emptiness check.
     */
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

}

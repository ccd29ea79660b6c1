/*
 * Request body for asking for a verification code by SMS: a phone number plus an int region code,
 * an SMS length and an SMS type, each set one by one before the bean is sent.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 获取验证码请求
 */
public class GetVerificationCodeRequest extends BaseBean {
    // 手机号
    private String phone;
    // 区号
    private int region;
    // 短信长度
    private int smsLength;
    // 短信类型
    private int smsType;

    public String getPhone() {
        return phone;
    }

    public int getRegion() {
        return region;
    }

    public int getSmsLength() {
        return smsLength;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Region is an int, so a call that never sets it leaves 0 in the request.
     */
    public void setRegion(int region) {
        this.region = region;
    }

    /**
     * No range check is made here; smsLength and smsType are stored exactly as given.
     */
    public void setSmsLength(int smsLength) {
        this.smsLength = smsLength;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }
}

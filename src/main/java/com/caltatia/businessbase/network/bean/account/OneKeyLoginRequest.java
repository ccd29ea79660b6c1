/*
 * Request body for one-key login: a process id, the token got from the SDK and an auth code, each
 * filled in through setters.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 一键登录请求
 */
public class OneKeyLoginRequest extends BaseBean {
    // 进程id
    private String processId;
    // sdk获取的token
    private String sdkToken;
    /**
     * No comment marks its use; it is sent with the other two values and printed by toString.
     */
    private String authcode;

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public String getProcessId() {
        return processId;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    /**
     * Prints all three values in full, sdkToken and authcode included, so any log of this string
     * keeps them as written.
     */
    @Override
    public String toString() {
        return "OneKeyLoginRequest{" +
                "processId='" + processId + '\'' +
                ", sdkToken='" + sdkToken + '\'' +
                ", authcode='" + authcode + '\'' +
                '}';
    }
}

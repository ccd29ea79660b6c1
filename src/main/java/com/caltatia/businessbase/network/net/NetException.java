/*
 * Wraps a failed API reply in an unchecked exception. The response-based constructor copies the
 * reply's code, a message that ErrorMessages resolves from that code and the reply's msg, and the
 * reply's data as JSON text. The string constructors carry only a message and an optional cause.
 */
package com.caltatia.businessbase.network.net;

import app.livedata.ErrorMessages;
import com.blankj.utilcode.util.GsonUtils;
import com.caltatia.businessbase.network.bean.base.BaseResp;

/**
 * 接口错误异常
 */
public class NetException extends RuntimeException {
    private static final String TAG = "NetException";

    /** 原始返回的bean */
    public BaseResp response;

    /** 接口返回错误码 */
    public int code;

    /** 接口返回错误信息 */
    public String info;

    /** 接口返回的 data 数据内容 */
    public String data;

    /**
     * response must not be null. No message is passed to super, so getMessage() returns null on
     * this path and the text is held in info instead. data stays null when the reply has no data.
     */
    public NetException(BaseResp response) {
        this.response = response;
        this.code = this.response.getCode();
        this.info = ErrorMessages.getErrorMessage(this.code, this.response.getMsg());
        if (this.response.getData() != null) {
            data = GsonUtils.toJson(this.response.getData());
        }
    }

    /**
     * Leaves response, info and data null and code at 0.
     */
    public NetException(String message) {
        super(message);
    }

    public NetException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Logs at debug level whether joining an Agora RTM channel succeeded or failed, including the
 * error info on failure.
 */
package com.caltatia.modulechatroom

import com.blankj.utilcode.util.LogUtils
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class JoinCallback : ResultCallback<Void?> {
    override fun onSuccess(v: Void?) {
        LogUtils.d("Orin Join Success")
    }


    override fun onFailure(errorInfo: ErrorInfo) {
        LogUtils.d("Orin Join Fail: $errorInfo")
    }
}

package com.caltatia.modulechatroom

import com.blankj.utilcode.util.Oooo0_2
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

/**
 * Both outcomes only log a string; no retry follows.
 */
class JoinCallback : ResultCallback<Void?> {
    override fun onSuccess(v: Void?) {
        Oooo0_2.OooO("Orin Join Success")
    }


    override fun onFailure(errorInfo: ErrorInfo) {
        Oooo0_2.OooO("Orin Join Fail: $errorInfo")
    }
}

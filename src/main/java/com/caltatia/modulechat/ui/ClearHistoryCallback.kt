package com.caltatia.modulechat.ui

import com.caltatia.businessbase.utils.ToastUtils2
import io.rong.imlib.RongIMClient

internal class ClearHistoryCallback : RongIMClient.ResultCallback<Boolean?>() {
    /**
     * Shows the success toast whatever value is returned. Errors are ignored silently.
     */
    override fun onSuccess(aBoolean: Boolean?) {
        ToastUtils2.showText("清除成功")
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {}

}

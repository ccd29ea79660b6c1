/*
 * Shows a success toast once the conversation's local messages are cleared; errors are ignored
 * without feedback.
 */
package com.caltatia.modulechat.ui

import com.caltatia.businessbase.utils.ToastUtils
import io.rong.imlib.RongIMClient

internal class ClearHistoryCallback : RongIMClient.ResultCallback<Boolean?>() {
    override fun onSuccess(aBoolean: Boolean?) {
        ToastUtils.showText("清除成功")
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {}

}

/*
 * Supplies a RongIMClient Boolean result callback whose success and error handlers do nothing.
 */
package com.caltatia.moduleindex

import io.rong.imlib.RongIMClient

class ImResultCallback : RongIMClient.ResultCallback<Boolean>(){
    override fun onSuccess(result: Boolean?) {
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
    }

}

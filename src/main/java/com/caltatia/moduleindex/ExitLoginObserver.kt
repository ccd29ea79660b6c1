/*
 * Observes an Any-typed response, passing changes and errors straight to the IStateObserver base
 * class and answering false from onErrorToast.
 */
package com.caltatia.moduleindex

import com.caltatia.businessbase.network.bean.base.BaseResp
import com.caltatia.businessbase.network.net.IStateObserver

class ExitLoginObserver : IStateObserver<Any>() {

    override fun onChanged(data: BaseResp<Any>) {
        super.onChanged(data)
    }

    override fun onError(error: Throwable?) {
        super.onError(error)
    }

    override fun onErrorToast(): Boolean {
        return false
    }
}

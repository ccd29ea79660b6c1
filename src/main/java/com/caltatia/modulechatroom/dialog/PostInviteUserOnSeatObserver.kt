/*
 * Dismisses the given dialog once the observed request delivers data, allowing state loss so the
 * dismissal does not fail after state is saved.
 */
package com.caltatia.modulechatroom.dialog

import androidx.fragment.app.DialogFragment
import com.caltatia.businessbase.network.net.IStateObserver

class PostInviteUserOnSeatObserver(private val dialog: DialogFragment) :
    IStateObserver<Any>() {
    override fun onDataChange(data: Any?) {
        super.onDataChange(data)
        dialog.dismissAllowingStateLoss()
    }
}

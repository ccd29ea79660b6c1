package com.caltatia.modulechatroom.dialog

import com.caltatia.businessbase.network.net.IStateObserver

/**
 * Closes the given dialog once the request reports data.
 */
class PostInviteUserOnSeatObserver(private val dialog: ChatRoomOnlineUserDialog) :
    IStateObserver<Any>() {

    override fun onDataChange(data: Any?) {
        super.onDataChange(data)
        // Allowing state loss lets the dismissal run even after state was saved.
        dialog.dismissAllowingStateLoss()
    }

}

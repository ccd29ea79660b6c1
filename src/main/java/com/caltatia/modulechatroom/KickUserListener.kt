/*
 * Asks the server to kick a seated user out of the room when the confirm dialog is submitted,
 * sending the target uid and the current user's id.
 */
package com.caltatia.modulechatroom

import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatUserInfo
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulechatroom.fragment.RoomHandleDialog
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager

/**
 * @Description 踢出房间 --
 */
class KickUserListener(private val info: ChatRoomSeatUserInfo?,
                        private val activity: ChatRoomDetailActivity,
                        private val dialog: RoomHandleDialog) :
    CommonDialog.ButtonClickListener {
    override fun onSubmit() {
        // info must be non-null or `!!` throws; the second argument is always the constant 1,
        // whatever the user's state.
        ChatRoomHttpMsgManager.getInstance()?.postKickoutChatRoomUser(info!!.uid, 1, activity.getCurrentUserId(), dialog)

    }

}

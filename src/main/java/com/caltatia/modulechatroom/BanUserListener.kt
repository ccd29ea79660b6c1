/*
 * Asks the server to toggle a seated user's chat ban when the confirm dialog is submitted, passing
 * along the current user's id and the handling dialog.
 */
package com.caltatia.modulechatroom

import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatUserInfo
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulechatroom.fragment.RoomHandleDialog
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager

/**
 * @Description 禁言用户监听
 */
class BanUserListener(
    private val info: ChatRoomSeatUserInfo?,
    private val activity: ChatRoomDetailActivity,
    private val dialog: RoomHandleDialog
) :
    CommonDialog.ButtonClickListener {
    override fun onSubmit() {
        // Requires a non-null info, since `!!` throws otherwise; the flag flips: an isBanMsg of 1
        // sends 0, and any other value sends 1.
        ChatRoomHttpMsgManager.getInstance()?.postBanChatRoomUserMsg(info!!.uid,
            if (1 == info.isBanMsg) 0 else 1,
                    activity.getCurrentUserId(),
                    dialog)

    }
}

/*
 * Handles the result of one join request for the room, join type and attract uid it was built
 * with. Error 6002 reopens the password prompt through ChatRoomUtil and other errors are toasted.
 * Success posts two bus events and opens the room detail screen after 100 ms.
 */
package com.caltatia.businessbase.utils

import android.os.Handler
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.net.IStateObserver
import app.router.ChatRoomRouter

class EnterChatRoomObserver(
    private val roomId: String?,
    private val joinType: Int,
    private val attractUid: String?
) : IStateObserver<ChatRoomDetailResponse>() {

    override fun onErrorToast(): Boolean {
        return false
    }

    override fun onErrorToastMsg(code: Int, msg: String?) {
        super.onErrorToastMsg(code, msg)
        // On 6002, msg is toasted only if the dialog is already showing, and showPasswordDialog
        // then returns early in that case.
        if (code == 6002) {
            // 密码功能
            ChatRoomUtil.getPasswordDialog()?.run {
                if (isShowing) {
                    // 二次弹窗，提示一下
                    ToastUtils.showText(msg)
                }
            }
            // 展示密码框
            ChatRoomUtil.showPasswordDialog(roomId, joinType, attractUid)

        } else {
            ToastUtils.showText(msg)
        }
    }

    override fun onDataChange(data: ChatRoomDetailResponse?) {
        super.onDataChange(data)
        // 发个框架Event
        BusUtils.getDefault().eventBusPost(ChatRoomEvent.JoinRoomSuccessEvent())

        BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomStartNewChatEvent(roomId))

        Handler().postDelayed({
            // joinType 2 opens the detail screen without the transition animation.
            if (joinType == 2) {
                ChatRoomRouter.toChatRoomDetailActivityNoAnim(data)
            } else {
                ChatRoomRouter.toChatRoomDetailActivity(data)
            }
        }, 100)
    }
}

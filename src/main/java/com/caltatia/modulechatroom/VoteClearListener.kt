/*
 * Asks the server to reset the vote count of one seat when the confirm dialog is submitted. It
 * sends a one-element list that pairs the seat index with the seated user's uid.
 */
package com.caltatia.modulechatroom

import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatInfo
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatUserInfo
import com.caltatia.businessbase.network.bean.chatroom.VoteData
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulechatroom.fragment.RoomHandleDialog
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager

/**
 * @Description 清零监听处理
 */
class VoteClearListener(
    private val seatInfo: ChatRoomSeatInfo?,
    private val userInfo: ChatRoomSeatUserInfo?,
    private val activity: ChatRoomDetailActivity,
    private val dialog: RoomHandleDialog
) :
    CommonDialog.ButtonClickListener {
    override fun onSubmit() {
        val paramList = ArrayList<VoteData>()
        val voteData = VoteData()
        // A null seatInfo falls back to seat index 0, so the request then targets seat 0.
        voteData.seatIndex = seatInfo?.seatIndex ?: 0
        // targetUid stays null when userInfo is null; no fallback applies here.
        voteData.targetUid = userInfo?.uid
        paramList.add(voteData)
        ChatRoomHttpMsgManager.getInstance()
            ?.operateVoteClearUp(activity.getCurrentUserId() ?: "0", paramList, dialog)

    }
}

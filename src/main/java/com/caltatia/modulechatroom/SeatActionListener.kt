/*
 * Turns the string picked in a seat's handle dialog into a seat or user action in the chat room.
 * Only results[0] is read, and an unmatched key does nothing. Most branches open another dialog
 * through ChatRoomDialogManager or post a request through ChatRoomHttpMsgManager, passing the
 * activity's room id. Mute, kick and vote-clear first show a CommonDialog on the top activity.
 * They hand the seat data and the handle dialog to a listener object. For speak and sit bans, a
 * completion callback writes the new flag into seatInfo and posts a seat update event through
 * seatChanged.
 */
package com.caltatia.modulechatroom

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatInfo
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatUserInfo
import com.caltatia.businessbase.network.bean.chatroom.RoomSeatVo
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulechatroom.fragment.RoomHandleDialog
import com.caltatia.modulechatroom.utils.ChatRoomDialogManager
import com.caltatia.modulechatroom.utils.ChatRoomHttpMsgManager

/** Handles the action picked in a seat's handle dialog. */
class SeatActionListener(
    private val seatInfo: ChatRoomSeatInfo?,
    private val seatIndex: Int,
    private val activity: ChatRoomDetailActivity,
    private val seatVo: RoomSeatVo,
    private val userInfo: ChatRoomSeatUserInfo?,
    private val dialog: RoomHandleDialog
) : RoomHandleDialog.ResultListener {

    override fun onResult(vararg results: String) {
        // results must hold at least one string, or results[0] throws
        // ArrayIndexOutOfBoundsException.
        when (results[0]) {
            "result_look_info" -> {
                // userInfo is asserted here, so a seat without user info throws
                // NullPointerException.
                ChatRoomDialogManager.getInstance().showPersonalCard(
                    activity.activity(),
                    activity.roomId(),
                    userInfo!!.uid,
                    activity.roomDetail
                )
            }
            "result_send_gift" -> {
                // This branch reads the user from seatVo rather than userInfo. It returns quietly
                // when that seat holds no user.
                val seatUserInfo = seatVo.userInfo ?: return
                // seatState is 1 for any index of 0 or more and 0 for a negative one. For example,
                // seatIndex 3 gives 1 and -1 gives 0.
                var seatState = 0
                if (seatIndex >= 0) {
                    seatState = 1
                }
                activity.showGiftDialog(
                    activity.createGiftInfo(
                        seatUserInfo.avatarSrc,
                        seatUserInfo.username,
                        seatIndex,
                        seatUserInfo.uid,
                        1,
                        seatState
                    )
                )
            }
            "result_set_to_seat" -> {
                ChatRoomDialogManager.getInstance()?.showInviteMicList(
                    activity.activity(),
                    activity.roomId(),
                    seatIndex
                )
            }
            "result_set_to_up_down_mai" -> {
                // With permission already held, the mic toggle runs at once. Otherwise a
                // permission dialog opens, and RecordPermissionDialogCallback carries seatIndex to
                // act later.
                if (activity.hasVoicePermission()) {
                    activity.upDownMic(seatIndex)
                    return
                }
                PermissionDialogHelper.showPermissionDialog(
                    activity.activity()!!,
                    activity.voicePermissions(),
                    activity.getString(R.string.wanyu_tip_string_request_voice),
                    RecordPermissionDialogCallback(activity, seatIndex)
                )
            }
            "result_set_to_manager" -> {
                // userRole 2 sends 0 and any other role sends 1. For example, userRole 1 sends 1.
                ChatRoomHttpMsgManager.getInstance()?.postSetChatRoomAdmin(
                    userInfo!!.uid,
                    if (userInfo.userRole != 2) 1 else 0,
                    seatIndex,
                    activity.roomId()
                )
            }
            "message_mute" -> {
                // isBanMsg 0 asks for confirmation first through BanUserListener. Any other value
                // posts at once: isBanMsg 1 sends 0, and any other non-zero value sends 1.
                if (userInfo!!.isBanMsg == 0) {
                    val bundle = Bundle()
                    bundle.putString("intent_title", "确定禁言吗？")
                    bundle.putString("intent_sub_title", "禁言后，ta将无法在房间内发送消息")
                    bundle.putString("intent_submit", "确定")
                    // Both casts throw ClassCastException if the current activity is not a
                    // FragmentActivity or the shown dialog is not a CommonDialog.
                    val confirmDialog =
                        BaseDialogFragment.createAndShow(
                            ActivityUtils.getTopActivity() as FragmentActivity,
                            CommonDialog::class.java,
                            bundle
                        ) as CommonDialog
                    confirmDialog.setListener(BanUserListener(userInfo, activity, dialog))
                } else {
                    ChatRoomHttpMsgManager.getInstance()?.postBanChatRoomUserMsg(
                        userInfo.uid,
                        if (userInfo.isBanMsg != 1) 1 else 0,
                        activity.roomId(),
                        dialog
                    )
                }
            }
            "result_set_observer" -> {
                // Requires a non-null userInfo, as the assertion throws otherwise.
                ChatRoomHttpMsgManager.getInstance()?.postUpdateAndDownSeat(
                    seatIndex,
                    userInfo!!.uid,
                    0,
                    0,
                    activity.roomId()
                )
            }
            "result_set_to_leave_room" -> {
                // Same confirmation layout and casts as the message_mute branch. KickUserListener
                // gets userInfo unasserted, so it may receive null.
                val bundle = Bundle()
                bundle.putString("intent_title", "确定踢出房间吗？")
                bundle.putString("intent_sub_title", "踢出后，ta将无法再次进入房间")
                bundle.putString("intent_submit", "确定")
                val confirmDialog =
                    BaseDialogFragment.createAndShow(
                        ActivityUtils.getTopActivity() as FragmentActivity,
                        CommonDialog::class.java,
                        bundle
                    ) as CommonDialog
                confirmDialog.setListener(KickUserListener(userInfo, activity, dialog))
            }
            "result_mute" -> {
                // An isBanSpeak of 1 sends 1. Anything else, including a null seatInfo, sends 0;
                // the same rule applies to isBanSeat below. Once done, the room's seat holds the
                // new state, so the next tap offers the reverse.
                val status = if (seatInfo?.isBanSpeak == 1) 1 else 0
                ChatRoomHttpMsgManager.getInstance()?.postSetChatRoomSeat(
                    status,
                    "can_speak",
                    seatIndex,
                    activity.roomId()
                ) { seatChanged { isBanSpeak = 1 - status } }
            }
            "result_disable_sit" -> {
                val status = if (seatInfo?.isBanSeat == 1) 1 else 0
                ChatRoomHttpMsgManager.getInstance()?.postSetChatRoomSeat(
                    status,
                    "can_use",
                    seatIndex,
                    activity.roomId()
                ) { seatChanged { isBanSeat = 1 - status } }
            }
            "result_open_music_permission" -> {
                // Inverts the rule used above: isMusic 1 sends 0, and anything else, including a
                // null seatInfo, sends 1. The null callback means seatInfo is not updated locally
                // and no seat event is posted.
                ChatRoomHttpMsgManager.getInstance()?.postSetChatRoomSeat(
                    if (seatInfo?.isMusic == 1) 0 else 1,
                    "can_music",
                    seatIndex,
                    activity.roomId(),
                    null
                )
            }
            "clear_vote" -> {
                val bundle = Bundle()
                bundle.putString("intent_title", "是否清空心动值？")
                bundle.putString("intent_sub_title", "")
                bundle.putString("intent_submit", "确定")
                val confirmDialog =
                    BaseDialogFragment.createAndShow(
                        ActivityUtils.getTopActivity() as FragmentActivity,
                        CommonDialog::class.java,
                        bundle
                    ) as CommonDialog
                // VoteClearListener receives seatInfo and userInfo as they are, so either may be
                // null.
                confirmDialog.setListener(VoteClearListener(seatInfo, userInfo, activity, dialog))
            }
        }
    }

    /** Applies a seat setting the server accepted to the room's seat and redraws the seat's view. */
    private fun seatChanged(change: ChatRoomSeatInfo.() -> Unit) {
        // A null seatInfo skips the change, but the update event still posts with this seat's
        // index and seatVo.
        seatInfo?.change()
        BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomSeatInfoUpdateEvent(seatIndex, seatVo))
    }
}

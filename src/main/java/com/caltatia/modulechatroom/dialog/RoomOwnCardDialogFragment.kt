/*
 * Shows a chat room's owner card as a dialog. The room id and room detail come from the fragment
 * arguments, and initViews fills in the cover, name, room code, owner, notice and an optional
 * organisation block. The id and detail are kept in fields so that onClick can later open the
 * report screen, open a rank dialog or copy the room code. An EventBus handler closes the dialog
 * when a ChatRoomFinishOnlineListEvent arrives.
 */
package com.caltatia.modulechatroom.dialog

import android.text.TextUtils
import android.view.View
import com.kotlin.ktx.clickListener
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.mine.ReportInfo
import com.caltatia.businessbase.utils.ClipboardUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.utils.ChatRoomDialogManager
import chatroom.databinding.RoomOwnCardBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.MineRouter
import app.viewmodel.ChatRoomViewModel

class RoomOwnCardDialogFragment : BaseDialog<RoomOwnCardBinding>() {

    private val viewModel: ChatRoomViewModel by viewModel()
    /**
     * Set once in initViews from the arguments and read again in onClick.
     */
    private var roomDetail: ChatRoomDetailResponse? = null
    private var roomId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_room_own_card
    }

    override fun initViews() {
        this.roomId = requireArguments().getString("intent_room_id")
        // The cast throws if "intent_details" is missing or holds another type, so callers must
        // put a ChatRoomDetailResponse under that key.
        this.roomDetail =
            requireArguments().getSerializable("intent_details") as ChatRoomDetailResponse
        // Debounced clicks that also hide the soft keyboard before dispatching to onClick
        binding?.orgLayout?.clickListener(this)
        binding?.onlineLayout?.clickListener(this)
        binding?.ownLayout?.clickListener(this)
        binding?.reportIcon?.clickListener(this)

        binding?.ownNameText?.clickListener(this)
        binding?.apply {
            val room = roomDetail
            if (room != null) {
                var sceneVo = room.roomSceneVo
                ImageLoader.loadImage(
                    requireActivity(),
                    sceneVo.getProfile().getCoverSrc(),
                    familyCoverImage
                )
                gameRulerText.setText(sceneVo.getProfile().getRoomName())
                // Prefers the room code and falls back to the room id when the code is null or
                // empty. For example, code "" and id "1001" shows "房间ID 1001".
                ownNameText.setText(
                    "房间ID " + if (TextUtils.isEmpty(sceneVo.getProfile()
                            .getRoomCode())
                    ) sceneVo.getProfile().getRoomId() else sceneVo.getProfile().getRoomCode()
                )
                ImageLoader.loadImage(
                    requireActivity(),
                    sceneVo.getProfile().getOwnerAvatarSrc(),
                    ownerHeadImage
                )
                familyIdText.setText(sceneVo.getProfile().getOwnerUsername())
                familyNameText.setText("房间玩法介绍：\n" + sceneVo.getRoomNotice())



                // The organisation block is shown only when the room has a roomOrgVo. In that case
                // it shows the organisation's cover, its name and its leader uid.
                if (room.roomOrgVo == null) {
                    charmLayout.gone()
                } else {
                    charmLayout.visible()
                    val vo = room.roomOrgVo
                    ImageLoader.loadImage(requireActivity(), vo.getCover(), headImage)
                    roomIdText.setText(vo.getName())
                    roomNameText.setText("会长ID：" + vo.getLeaderUid())
                }
            }
        }
    }

    /**
     * The third argument to showRankDialog picks the list: 1 for ll_charm, 2 for ll_wealth and 0
     * for ll_online_list.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.iv_report) {
            val reportInfo = ReportInfo()
            reportInfo.setRoomId(roomId)
            MineRouter.toReportActivity(reportInfo)
        } else if (id == R.id.ll_charm) {
            ChatRoomDialogManager.getInstance()?.showRankDialog(activity, roomId, 1)
        } else if (id == R.id.ll_wealth) {
            ChatRoomDialogManager.getInstance()?.showRankDialog(activity, roomId, 2)
        } else if (id == R.id.ll_online_list) {
            ChatRoomDialogManager.getInstance()?.showRankDialog(activity, roomId, 0)
        } else if (id == R.id.tv_room_id) {
            // Copies the same value that the room id label shows: the room code, or the room id
            // when the code is empty.
            if (roomDetail != null && roomDetail!!.roomSceneVo != null) {
                val info = roomDetail!!.roomSceneVo.getProfile()
                ClipboardUtils.copyToClipboard(
                    requireContext(),
                    if (TextUtils.isEmpty(info.getRoomCode())) info.getRoomId() else info.getRoomCode()
                )
            }
        }
    }

    /**
     * Runs on the main thread. dismissAllowingStateLoss still closes the dialog if the event
     * arrives after the host has saved its state, where a plain dismiss would throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChatRoomEvent.ChatRoomFinishOnlineListEvent?) {
        dismissAllowingStateLoss()
    }

}

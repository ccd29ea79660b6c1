/*
 * Shows a top dialog of room actions for the ChatRoomDetailResponse passed under "intent_details".
 * initViews reads the details, points each row's click at this fragment and shows or hides the
 * report row by the user's role. onClick dismisses first, then routes by view id to
 * ChatRoomDialogManager, MineRouter or the hosting ChatRoomDetailActivity. onStart makes the
 * window transparent and match-parent in both directions and applies the inherited cancel setting.
 */
package com.caltatia.modulechatroom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.mine.ReportInfo
import com.caltatia.businessbase.widget.dialog.TopDialogFragment
import com.caltatia.modulechatroom.ChatRoomDetailActivity
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.utils.ChatRoomDialogManager
import app.router.MineRouter
import chatroom.databinding.TopMoreBottomDialogBinding

class ChatRoomMoreDialog : TopDialogFragment<TopMoreBottomDialogBinding?>() {
    /**
     * Set only in initViews and null when the argument is absent; the share and top branches pass
     * it on to the manager as it is, null included.
     */
    private var details: ChatRoomDetailResponse? = null
    /**
     * Copied from the details' profile so the report branch can build a ReportInfo; it stays null
     * when no details were passed.
     */
    private var roomId: String? = null

    override fun initViews() {
        // details may be null. Then roomId stays null and layoutReport keeps its layout visibility.
        details = requireArguments().getSerializable("intent_details") as ChatRoomDetailResponse?
        details?.apply {
            roomId = roomSceneVo.profile.roomId
        }

        binding?.apply {
            layoutBottom.setOnClickListener(this@ChatRoomMoreDialog)
            layoutReport.setOnClickListener(this@ChatRoomMoreDialog)
            layoutTop.setOnClickListener(this@ChatRoomMoreDialog)
            layoutShare.setOnClickListener(this@ChatRoomMoreDialog)
            layoutReport.setOnClickListener(this@ChatRoomMoreDialog)
            // Any role other than 0 to 3 leaves layoutReport as the layout defines it.
            details?.let {
                // the report entry is shown only for role 0
                when (it.myInfo.userRole) {
                    0 -> {
                        layoutReport.visible()
                    }

                    1, 2, 3 -> {
                        layoutReport.gone()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_chat_room_top_more_bottom

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        // Dismissing before the when means every id closes the dialog, including ll_contain, whose
        // branch does nothing else.
        dismissAllowingStateLoss()
        when (id) {
            R.id.ll_contain -> {
            }

            R.id.layout_share -> {
                // The role falls back to 0 when details or myInfo is null.
                ChatRoomDialogManager.getInstance()
                    .showManageDialog(requireActivity(), details, details?.myInfo?.userRole ?: 0)
            }

            R.id.layout_report -> {
                // The ReportInfo carries only the room id held by this dialog.
                var info = ReportInfo().apply {
                    this.roomId = this@ChatRoomMoreDialog.roomId
                }
                MineRouter.toReportActivity(info)
            }

            R.id.layout_top -> {
                ChatRoomDialogManager.getInstance().minimizeRoom(requireActivity(), details)
            }

            /**
             * 关闭房间
             */
            R.id.layout_bottom -> {
                (activity as ChatRoomDetailActivity).leaveRoom()
                // Runs after leaveRoom on the host, so the room is left before the activity
                // closes; the host must be a ChatRoomDetailActivity for that cast to hold.
                activity?.finish()
            }
        }
    }

    /**
     * 对dialog 进行进一步配置
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            // gravity and isCancelableOnTouchOutside are inherited rather than set here.
            params.gravity = gravity
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        // Using the same flag for setCancelable and setCanceledOnTouchOutside makes the back key
        // and outside taps behave alike.
        setCancelable(isCancelableOnTouchOutside)
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside)
    }
}

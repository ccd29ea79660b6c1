/*
 * Builds a bottom-anchored action sheet for one chat room seat. It reads the seat and viewer state
 * from the fragment arguments, picks which action rows and separators to show and what they say,
 * and reports each tap as a string code through a ResultListener. initViews copies the bundle into
 * fields before calling initView, because the visibility branches read those fields. Rows that no
 * branch touches keep the visibility they have in the layout. The listener is set with
 * setResultListener; without it, taps reach a no-op default. Most taps also dismiss the dialog.
 */
package com.caltatia.modulechatroom.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import chatroom.databinding.RoomHandleBinding
import com.github.mmin18.widget.RealtimeBlurView
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulechatroom.R

class RoomHandleDialog : BaseDialog<RoomHandleBinding>() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_room_handle

    /**
     * Picks the main branch in initView: 2 offers only the unblock action, 0 gives empty-seat
     * actions, and 1 gives actions for an occupied seat; any other value changes none of those
     * rows.
     */
    private var seatType = 0
    private var powerRole = 0 //1:房主   2:管理员 0:普通用户

    private var canPlayMusic = false
    private var isInSeat = false //是否在座位上

    private var isAnchor = false //是否是主播

    private var isMySelf = false //点击自己

    private var canSpeak = false //能否说话

    private var leaveState = 0 //离开状态   0未离开 ；1离开
    private var canSendMessage = false //能否发消息
    private var seatUserType = 0 //0:普通；1:主持人  2:管理员
    private var isAutoSeat = 0 //是否自动坐麦
    /**
     * Compared with 8 and 0 below: 8 or more drops invite and forbid on an empty seat, exactly 8
     * limits a self tap to info and gift, and a negative value hides music, mic and down-mic on an
     * occupied seat.
     */
    private var position = 0
    /**
     * Only the value 1 shows the self-gift row; it is read with default 0, so a missing key hides
     * it.
     */
    private var selfGiveGiftEnabled = 0 //送自己礼物

    override fun initViews() {
        // Throws if the dialog is shown without arguments; a missing key reads as 0 or false,
        // which lands in the normal-user and not-in-seat cases.
        arguments!!.let { bundle ->
            seatType = bundle.getInt("mSeatType")
            powerRole = bundle.getInt("mPowerRole")
            canPlayMusic = bundle.getBoolean("mCanPlayMusic")
            isInSeat = bundle.getBoolean("mIsInSeat")
            isAnchor = bundle.getBoolean("mIsAnchor")
            isMySelf = bundle.getBoolean("mIsMySelf")

            canSpeak = bundle.getBoolean("mCanSpeak")
            leaveState = bundle.getInt("mLeaveState")
            canSendMessage = bundle.getBoolean("mCanSendMessage")

            seatUserType = bundle.getInt("mSeatUserType")
            position = bundle.getInt("position")
            isAutoSeat = bundle.getInt("isAutoSeat")
            selfGiveGiftEnabled = bundle.getInt("mSelfGiveGiftEnabled", 0)
        }
        // Must run after the fields are filled, since every branch in initView reads them.
        initView()
    }


    private fun initView() {
        val tvUpMic = findView<TextView>(R.id.tv_up_mic)
        val tvLeaveRoom = findView<TextView>(R.id.tv_leave_room)
        val tvSetAdmin = findView<TextView>(R.id.tv_set_admin)
        val tvSendGift = findView<TextView>(R.id.tv_send_gift)
        val tvSeeHisInfo = findView<TextView>(R.id.tv_see_his_info)
        val tvMic = findView<TextView>(R.id.tv_mic)
        val tvMsg = findView<TextView>(R.id.tv_msg)
        val llList = findView<LinearLayout>(R.id.ll_list)
        val blurView = findView<RealtimeBlurView>(R.id.blur_view)
        // The listener is never removed; the blur view follows the list's size on each layout pass
        // (setting the same size again would ask for another pass, endlessly). The cast requires
        // blur_view to sit in a FrameLayout.
        llList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutParams = blurView.layoutParams as FrameLayout.LayoutParams
                if (layoutParams.height == llList.height && layoutParams.width == llList.width) return
                layoutParams.height = llList.height
                layoutParams.width = llList.width//让模糊背景跟随列表的宽和高
                blurView.layoutParams = layoutParams
            }
        })

        val tvDownMic = findView<TextView>(R.id.tv_down_mic)
        val tvInviteUpMic = findView<TextView>(R.id.tv_invite_up_mic)
        val tvForbidMic = findView<TextView>(R.id.tv_forbid_mic)
        val tvMusic = findView<TextView>(R.id.tv_music)
        val tvCancel = findView<TextView>(R.id.tv_cancel)

        // Example for an empty seat: seatType 0, not anchor, not in seat, isAutoSeat 0, powerRole
        // 0, position 3. The up-mic row is relabelled as an application and shown. Invite stays
        // hidden because the viewer is neither owner, admin nor anchor. Forbid shows because 3 <
        // 8. With isAutoSeat 1 the up-mic row keeps its layout text.
        if (seatType == 2) {//若是禁麦状态
            tvForbidMic.visibility = View.VISIBLE
            tvForbidMic.text = "解封此麦位"
        } else if (seatType == 0) {// 正常麦位
            if (!isAnchor && !isInSeat) {
                if (isAutoSeat == 0 && powerRole != 1 && position < 8) {

                    tvUpMic.text = "申请上麦"
                }
                tvUpMic.visibility = View.VISIBLE
                binding?.viewDownMic?.visibility = View.VISIBLE
            }
            if ((powerRole == 1 || powerRole == 2 || isAnchor) && position < 8) {
                tvInviteUpMic.visibility = View.VISIBLE
                binding?.viewInviteUpMic?.visibility = View.VISIBLE
            }
            // Set in both directions, so at position 8 or above forbid is hidden even if the
            // layout shows it.
            tvForbidMic.visibility = if (position < 8) View.VISIBLE else View.GONE
        } else if (seatType == 1) {//有人的麦位
            // For owner or admin, the clear-vote row and its separator are set gone, and
            // tv_clear_vote gets this dialog as click listener, which onClick maps to
            // "clear_vote".
            if (powerRole == 1 || powerRole == 2) {
                binding?.viewClearVote?.gone()//隐藏清除投票按钮
                binding?.tvClearVote?.gone()//隐藏清除投票按钮
                binding?.tvClearVote?.setOnClickListener(this)
            }
            // When tapping one's own seat, position 8 gives only info and, optionally, the
            // self-gift row. Other positions show an up/down toggle: a nonzero leaveState labels
            // it to go up; leaveState 0 labels it to go down and adds info and the optional gift
            // row.
            if (isMySelf) {
                if (position != 8) {
                    tvUpMic.visibility = View.VISIBLE
                    binding?.viewDownMic?.visibility = View.VISIBLE
                    if (leaveState != 0) {
                        tvUpMic.text = "上麦"
                    } else {
                        tvUpMic.text = "下麦"
                        tvSeeHisInfo.visibility = View.VISIBLE
                        binding?.viewSeeHisInfo?.visibility = View.VISIBLE
                        // The gift label is set even when the row is hidden, so a later show needs
                        // no relabel.
                        if (selfGiveGiftEnabled == 1) {
                            tvSendGift.visibility = View.VISIBLE
                            tvSendGift.text = "送自己礼物"
                            binding?.viewSendGift?.visibility = View.VISIBLE
                        } else {
                            tvSendGift.visibility = View.GONE
                            tvSendGift.text = "送自己礼物"
                            binding?.viewSendGift?.visibility = View.GONE
                        }
                    }
                } else {
                    tvSeeHisInfo.visibility = View.VISIBLE
                    binding?.viewSeeHisInfo?.visibility = View.VISIBLE
                    if (selfGiveGiftEnabled == 1) {
                        tvSendGift.visibility = View.VISIBLE
                        tvSendGift.text = "送自己礼物"
                        binding?.viewSendGift?.visibility = View.VISIBLE
                    } else {
                        tvSendGift.visibility = View.GONE
                        tvSendGift.text = "送自己礼物"
                        binding?.viewSendGift?.visibility = View.GONE
                    }
                }

            } else {

                // Owner is tested before anchor, so an owner who is also anchor gets the owner
                // rows and no music row. The admin label follows seatUserType: 2 offers removal,
                // anything else offers promotion.
                if (powerRole == 1) {//房主
                    tvSetAdmin.visibility = View.VISIBLE
                    tvLeaveRoom.visibility = View.VISIBLE
                    binding?.viewSetAdmin?.visibility = View.VISIBLE
                    binding?.viewLeaveRoom?.visibility = View.VISIBLE
                    binding?.viewDownMic?.visibility = View.VISIBLE
                    tvDownMic.visibility = View.VISIBLE
                    updateMicButton(tvMic)
                    updateMuteButton(tvMsg)
                    if (seatUserType == 2) { // isManager
                        tvSetAdmin.text = "取消管理"
                    } else {
                        tvSetAdmin.text = "设为管理"
                    }
                } else if (isAnchor) {// 主播可操作麦上用户的音乐、禁言、请下麦
                    // If binding is null this whole block is skipped. A seatUserType of 1 adds
                    // nothing here either.
                    binding?.let { viewBinding ->
                        if (seatUserType != 1) { // 点击的不是自己

                            if (seatUserType == 0) {
                                tvLeaveRoom.visibility = View.VISIBLE
                                viewBinding.viewLeaveRoom.visibility = View.VISIBLE
                            }
                            updateMusicButton(tvMusic)
                            tvDownMic.visibility = View.VISIBLE
                            viewBinding.viewDownMic.visibility = View.VISIBLE
                            updateMicButton(tvMic)
                            updateMuteButton(tvMsg)
                        }
                    }
                } else if (powerRole == 2) {
                    if (seatUserType == 0) {//点击的普通人
                        binding?.let { viewBinding ->
                            tvLeaveRoom.visibility = View.VISIBLE
                            viewBinding.viewLeaveRoom.visibility = View.VISIBLE
                            updateMicButton(tvMic)
                            updateMuteButton(tvMsg)
                            tvDownMic.visibility = View.VISIBLE
                            viewBinding.viewDownMic.visibility = View.VISIBLE
                        }
                    } else if (seatUserType == 2) {//点击的管理员
                        binding?.let { viewBinding ->
                            tvDownMic.visibility = View.VISIBLE
                            viewBinding.viewDownMic.visibility = View.VISIBLE
                        }
                    }

                }
                // Runs for every occupied seat that is not one's own, whatever the role. The info
                // row sits inside binding?.let, so with a null binding the gift row shows and info
                // does not.
                tvSendGift.visibility = View.VISIBLE
                tvSendGift.text = "送礼物"
                binding?.let { viewBinding ->
                    viewBinding.viewSendGift.visibility = View.VISIBLE
                    tvSeeHisInfo.visibility = View.VISIBLE
                    viewBinding.viewSeeHisInfo.visibility = View.VISIBLE
                }
            }
            // Runs after both the self and the other branches, so for a negative position it
            // overrides whatever they showed for music, mic and down-mic.
            if (position < 0) {// 位置小于0时隐藏音乐、麦克风和下麦
                binding?.let { viewBinding ->
                    tvMusic.visibility = View.GONE
                    viewBinding.viewMusic.visibility = View.GONE
                    tvMic.visibility = View.GONE
                    viewBinding.viewMic.visibility = View.GONE
                    tvDownMic.visibility = View.GONE
                    viewBinding.viewDownMic.visibility = View.GONE
                }
            }
        }


        // Every row shares the one onClick; rows that stay hidden cannot be tapped, so their codes
        // are never sent.
        tvUpMic.setOnClickListener(this)
        tvLeaveRoom.setOnClickListener(this)
        tvSetAdmin.setOnClickListener(this)
        tvSendGift.setOnClickListener(this)
        tvSeeHisInfo.setOnClickListener(this)
        tvMic.setOnClickListener(this)
        tvMsg.setOnClickListener(this)
        tvDownMic.setOnClickListener(this)
        tvInviteUpMic.setOnClickListener(this)
        tvForbidMic.setOnClickListener(this)
        tvMusic.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
    }

    /**
     * The label follows canSendMessage: true offers the mute, false the lift, as the tap does.
     */
    private fun updateMuteButton(tv: TextView) {
        // Always shows the row and its separator; only the label depends on canSendMessage.
        tv.visibility = View.VISIBLE
        binding?.viewMsg?.visible()
        if (canSendMessage) { // 可以发消息
            tv.text = "禁言"
        } else { // 不能发消息
            tv.text = "解除禁言"
        }
    }

    /**
     * Called only from the anchor branch. The label follows canPlayMusic: true offers to revoke
     * the music permission, false offers to grant it.
     */
    private fun updateMusicButton(tv_music: TextView) {
        tv_music.visibility = View.VISIBLE
        binding?.viewMusic?.visible()
        if (canPlayMusic) {
            tv_music.text = "关闭音乐权限"
        } else {
            tv_music.text = "打开音乐权限"
        }
    }


    /**
     * The row and separator are first shown, then hidden again when canSpeak is false. So only a
     * user who can speak gets a mic row, and the "open" label is set on a gone view.
     */
    private fun updateMicButton(tv_mic: TextView) {
        tv_mic.visibility = View.VISIBLE
        binding?.viewMic?.visible()
        if (canSpeak) {//是否打开麦克
            tv_mic.visible()
            tv_mic.text = "关闭麦克风"
        } else {
            binding?.viewMic?.gone()
            tv_mic.gone()
            tv_mic.text = "打开麦克风"
        }

    }

    /**
     * No-op default, so taps before setResultListener report nothing but still dismiss as usual.
     */
    private var resultListener: ResultListener = object : ResultListener {
        override fun onResult(vararg strings: String) {

        }
    }

    interface ResultListener {
        /**
         * onClick always passes exactly one code.
         */
        fun onResult(vararg strings: String)
    }

    fun setResultListener(resultListener: ResultListener) {
        this.resultListener = resultListener
    }

    /**
     * Maps the tapped id to one code. All ids except leave-room and message-mute fall through to
     * dismiss, including unknown ids.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_up_mic -> {
                resultListener.onResult("result_set_to_up_down_mai")
            }
            R.id.tv_leave_room -> {
                resultListener.onResult("result_set_to_leave_room")
                // Returns before dismiss, so the dialog stays open after the leave-room code is
                // sent.
                return
            }
            R.id.tv_set_admin -> resultListener.onResult("result_set_to_manager")
            R.id.tv_send_gift -> resultListener.onResult("result_send_gift")
            R.id.tv_see_his_info -> resultListener.onResult("result_look_info")
            R.id.tv_mic -> resultListener.onResult("result_mute")
            R.id.tv_down_mic -> resultListener.onResult("result_set_observer")
            R.id.tv_invite_up_mic -> resultListener.onResult("result_set_to_seat")
            R.id.tv_forbid_mic -> resultListener.onResult("result_disable_sit")
            R.id.tv_music -> resultListener.onResult("result_open_music_permission")
            // Sends no code; the tap only reaches dismiss below.
            R.id.tv_cancel -> {
            }
            R.id.tv_msg -> {
                resultListener.onResult("message_mute")
                // Also returns early, so the dialog stays open after a mute toggle.
                return
            }
            R.id.tv_clear_vote -> {
                resultListener.onResult("clear_vote")
            }
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Requires the dialog to exist by onStart; a null dialog throws here.
        val dialog: Dialog = dialog!!
        val window: Window? = dialog.window
        if (window != null) {
            //设置背景
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            // The attributes are changed on the returned object and then assigned back at the end
            // of this block, so the window applies the full width, content height and bottom
            // gravity.
            val params = window.attributes

            //设置dialog填充容器的宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            //设置dialog的高度为自适应
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            //设置dialog的位置在底部
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }

        // 触摸dialog外侧可以取消显示
        dialog.setCanceledOnTouchOutside(true)
    }


}

/*
 * Shows a love-wall notice as a dialog pinned near the top of the screen that does not take focus,
 * then closes itself after a delay. initViews reads a LoveWallScreenData passed in the arguments
 * under "intent_content". It loads two avatars and a gift icon, fills two formatted texts, and
 * posts the timed dismissal on one of the avatar views. onStart separately turns the window into a
 * transparent, full-width strip with its own enter and exit animation style.
 */
package com.caltatia.businessbase.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.databinding.LoveWallNoticeBinding
import com.caltatia.basewidgets.CircleImageView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.network.bean.chatroom.LoveWallScreenData
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment

class LoveWallNoticeDialog : BaseDialogFragment<LoveWallNoticeBinding>() {

    /**
     * dismissAllowingStateLoss is used because the call comes from a delayed callback, which can
     * run after the host has saved its state; a plain dismiss would throw at that point.
     */
    private fun dismissDialog() {
       dismissAllowingStateLoss()
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // The arguments must exist and must hold a LoveWallScreenData: requireArguments throws
        // when there are none, and the cast throws on any other type.
        val data = requireArguments().getSerializable("intent_content") as LoveWallScreenData
        val vBg = binding?.circleImageView2

        val vice = findView(R.id.civ_receiver) as CircleImageView?
        val tvSenderName = findView(R.id.tv_sender_name) as TextView?

        val giftNumber = findView(R.id.tv_gift_number) as TextView?

        val vGiftCover = findView(R.id.iv_gift_icon) as ImageView?

        val senderAvatar = data.fromAvatar
        // The sender avatar goes into the binding's circleImageView2, while the receiver avatar
        // goes into the view found as civ_receiver.
        senderAvatar.let {
            ImageLoader.loadImage(activity, it, vBg!!)
        }

        val receiverAvatar = data.toAvatar
        receiverAvatar.let {
            ImageLoader.loadImage(activity, it, vice!!)
        }

        // The view found as tv_sender_name is given the receiver name, data.toName, through the
        // first format string.
        tvSenderName?.text = getString(R.string.love_wall_notice_title_one, data.toName)

        giftNumber?.text = getString(R.string.love_wall_notice_title_two, data.heapNum)

        ImageLoader.loadBlankPlaceholder(activity, data.giftIcon, vGiftCover)


        // The timer runs on vBg's handler, and showTime is in seconds: 5 gives 5000 ms, while 0
        // falls back to 10000 ms. If vBg is null, no dismissal is scheduled.
        vBg?.postDelayed({
            dismissDialog()
        }, if(data.showTime == 0) 1000 * 10L else (data.showTime * 1000).toLong())

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_love_wall_notice
    }

    override fun getGravity(): Int {
        return Gravity.TOP.or(Gravity.CENTER_HORIZONTAL)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = dialog!!.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // FLAG_NOT_FOCUSABLE leaves input focus with the window behind, so key events go
                // there and touches outside the dialog reach the screen underneath.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )

                val lp = window.attributes
                lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                // With TOP gravity, y counts down from the top edge, so the strip sits 62 dp below
                // it after conversion to pixels.
                lp.y = ScreenUtils.dip2px(62f)
                window.attributes = lp
                window.setWindowAnimations(R.style.float_style)
                dialog!!.setCanceledOnTouchOutside(false)
            }
        }
    }
}

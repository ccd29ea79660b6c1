package com.caltatia.modulechatroom.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import chatroom.databinding.EnterRoomFragmentBinding
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEnterData
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.utils.ChatRoomDialogManager

/**
 * Banner of a plain user entering the room (extra "intent_content": ChatRoomEnterData). It closes
 * itself after a few seconds, and then the next pending entry shows.
 */
class UserEnterDialog : BaseDialogFragment<EnterRoomFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_chatroom_enter_room

    override fun getGravity(): Int = Gravity.TOP

    override fun initViews() {
        val enterData = requireArguments().getSerializable("intent_content") as ChatRoomEnterData? ?: return
        binding?.apply {
            titleText.text = getString(R.string.user_enter_room, enterData.username)
            ImageLoader.loadImage(requireActivity(), enterData.avatarSrc, avatarImage)
        }
        handler.postDelayed({ dismissAllowingStateLoss() }, 3000)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Touches pass to the room beneath.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ChatRoomDialogManager.getInstance().showNextPendingEnter()
    }
}

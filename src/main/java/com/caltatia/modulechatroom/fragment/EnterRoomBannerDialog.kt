package com.caltatia.modulechatroom.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEnterData
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.modulechatroom.utils.ChatRoomDialogManager

/**
 * Banner of a user entering the room (extra "intent_content": ChatRoomEnterData). It closes itself after a few
 * seconds, and then the next pending entry shows. Subclasses fill their layout from the entry.
 */
abstract class EnterRoomBannerDialog<T : ViewDataBinding> : BaseDialogFragment<T>() {

    abstract fun showEntry(enterData: ChatRoomEnterData)

    override fun getGravity(): Int = Gravity.TOP

    override fun initViews() {
        val enterData = requireArguments().getSerializable("intent_content") as ChatRoomEnterData? ?: return
        showEntry(enterData)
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

/*
 * Shows a centered dialog whose title is the "intent_content" argument string and which closes on
 * a tap of tv_sure, with rapid repeat clicks ignored through ClickThrottle.
 */
package com.caltatia.modulechatroom.dialog

import android.view.View
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.widget.dialog.CenterDialogFragment
import com.caltatia.modulechatroom.R
import chatroom.databinding.ChatroomWarningBinding

class ChatRoomWarningDialog : CenterDialogFragment<ChatroomWarningBinding?>() {
    private var content: String? = null

    override fun initViews() {
        // A missing argument gives null, which the TextView shows as empty text.
        content = requireArguments().getString("intent_content")

        binding?.apply {
            titleText.text = content
            messageText.setOnClickListener(this@ChatRoomWarningDialog)
        }
    }

    /**
     * Returning false keeps an outside tap from closing the dialog.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_chatroom_warning

    override fun onClick(v: View) {
        super.onClick(v)
        if (ClickThrottle.isRapidClickDefault()) {
            return
        }
        when (v.id) {
            R.id.tv_sure -> {
                dismissAllowingStateLoss()
            }
        }
    }

}

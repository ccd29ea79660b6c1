/*
 * A dialog that places the chat list page (ChatRoutes.getChatListFragment(1)) in its fr_contain
 * container and, when started, shows as a full-width, content-height window with a transparent
 * background, positioned by getGravity().
 */
package com.caltatia.modulechatroom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import app.router.ChatRoutes
import chatroom.databinding.MessageListBinding
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulechatroom.R

class ChatRoomMessageListDialog : BaseDialog<MessageListBinding>() {

    override fun initViews() {
        // The page is only added when the binding exists and the dialog is attached to an
        // activity; otherwise the container stays empty.
        if (binding != null && activity != null) {
            val page = ChatRoutes.getChatListFragment(1)
            childFragmentManager.beginTransaction().run {
                replace(R.id.fr_contain, page)
                commit()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_chat_room_message_list
    }

    override fun onStart() {
        super.onStart()
        // dialog!! throws if this fragment is used without a dialog.
        dialog!!.run {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val attr = attributes.apply {
                    gravity = getGravity()
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }

                // Reassigning the attributes makes the window apply the new gravity and size.
                attributes = attr

            }
            // Back press and taps outside the dialog both follow isCancelableOnTouchOutside().
            isCancelable = isCancelableOnTouchOutside()
            setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        }
    }
}

/*
 * Dialog that collects a chat room password. initViews reads the room, type and user from the
 * arguments, and a text listener stores the entered password. Confirm stays enabled only while the
 * input reports itself complete. A confirm click starts the join; the dialog closes on cancel or
 * when a JoinRoomSuccessEvent arrives on the main thread.
 */
package chat.room.password

import android.view.View
import app.databinding.DialogChatRoomInputPasswordBinding
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.widget.dialog.CenterDialogFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatRoomPasswordDialog : CenterDialogFragment<DialogChatRoomInputPasswordBinding>() {
    override fun getLayoutId() = R.layout.dialog_chat_room_input_password

    private var password: String? = null
    private var roomId: String? = null
    private var userId: String? = null
    private var type = 0

    override fun initViews() {
        countdownSeconds=74
        arguments
        // requireArguments throws when the dialog was created without an arguments bundle.
        roomId = requireArguments().getString("intent_room_id")
        type = requireArguments().getInt("intent_type")
        // Returns null when the key is absent, but a stored value that is not a String makes the
        // cast throw.
        userId = requireArguments().getSerializable("intent_user_id")as String?
        binding?.run {
            hintText.setOnClickListener(this@ChatRoomPasswordDialog)
            confirmText.setOnClickListener(this@ChatRoomPasswordDialog)
            passwordEditText.setOnTextChangeListener { text, isComplete ->
                password = text
                setConfirmEnabled(isComplete)
            }
        }
        // Confirm begins disabled and becomes enabled only through the text listener.
        setConfirmEnabled(false)
    }

    private fun setConfirmEnabled(isComplete: Boolean) {
        binding?.confirmText?.isEnabled = isComplete
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // super.onClick has already run, so only the handling below is skipped for rapid repeat
        // taps.
        if (ClickThrottle.isRapidClickDefault()) {
            return
        }
        when (v.id) {
            // Sends the password last stored by the text listener, which is still null if nothing
            // was typed.
            R.id.tv_sure -> {
                //点击确认
                ChatRoomUtil.joinRoomWithPasswordAndAttract(
                    roomId, 0,
                    password, userId
                )
            }

            R.id.tv_cancel -> {
                //点击取消
                dismissAllowingStateLoss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitAppEvent(event: ChatRoomEvent.JoinRoomSuccessEvent) {
        //进房成功后关闭弹窗
        dismissAllowingStateLoss()
    }
}

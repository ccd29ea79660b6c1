/*
 * Watches the chat input box, so that the send button is enabled only when there is text, and
 * warns when the text holds Unicode directional-override characters.
 */
package com.caltatia.modulechatroom

import android.text.Editable
import android.text.TextWatcher
import chatroom.databinding.InputViewBinding
import com.caltatia.businessbase.utils.ToastUtils

class InputTextWatcher(  // listen to the text input panel
    private val binding: InputViewBinding
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val sendButton = binding.sendButton
        // The safe call skips the update when the binding has no send button; a single typed
        // character enables it, and clearing the box disables it.
        sendButton?.isEnabled = editable.isNotEmpty()


        if (editable.toString().isEmpty()) {
            return
        } else {


            // U+202E and U+202D are the right-to-left and left-to-right override controls. The
            // toast only warns; the text is kept and sending stays enabled.
            if (editable.toString().contains("\u202E") || editable.toString().contains("\u202D")) {
                // 包含特殊字符
                ToastUtils.showText("文本存在特殊问题")
            }
        }
    }
}

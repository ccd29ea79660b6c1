/*
 * Shows a centered tip dialog whose text comes from its arguments bundle; tapping the icon calls
 * the optional submit listener and then dismisses.
 */
package com.caltatia.businessbase.widget.dialog

import android.view.View
import app.databinding.ContactMeTipBinding
import com.caltatia.businessbase.R

class ContactMeTipDialog : CenterDialogFragment<ContactMeTipBinding>() {

    private var submitListener: OnSubmitListener? = null

    /**
     * Passing null clears the listener, so the icon then only dismisses.
     */
    fun setOnSubmitListener(onClickListener: OnSubmitListener?){
        submitListener = onClickListener
    }

    override fun initViews() {
        var message: CharSequence? = ""
        var title: String? = ""
        var ok :String = ""
        var cancel :String = ""
        var okDismiss = false
        // With no arguments both texts stay empty, so the title view is hidden and the message
        // view shows nothing.
        if (arguments != null) {
            title = requireArguments().getString("intent_title")
            message = requireArguments().getString("intent_sub_title")
            ok = requireArguments().getString("intent_submit", getString(R.string.sure))
            cancel = requireArguments().getString("intent_cancel", getString(R.string.cancel))
            okDismiss = requireArguments().getBoolean("intent_ok_dismiss", true)
        }

        binding?.apply {
            // A missing or empty "intent_sub_title" hides the view with GONE, so it takes no
            // space.
            if (message != null && !message.isEmpty()) {
                titleText.visibility = View.VISIBLE
                titleText.text = message
            } else {
                titleText.visibility = View.GONE
            }
            messageText.text = title

            // The listener is read at tap time, so it can be set any time before the tap; a null
            // listener still dismisses.
            icon.setOnClickListener {
                submitListener?.onSubmit()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun isCancelableOnTouchOutside() = true

    override fun getLayoutId() = R.layout.dialog_contact_me_tip

    interface OnSubmitListener{
        fun onSubmit()
    }
}

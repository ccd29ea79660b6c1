/*
 * Shows a centered confirm dialog whose texts come from fragment arguments, falling back to the
 * localized sure and cancel strings when a key is absent. Either button calls the optional
 * listener, then dismisses with state loss allowed.
 */
package com.caltatia.businessbase.widget.dialog

import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.R
import app.databinding.CommonCenterDialogBinding

class CommonDialog : CenterDialogFragment<CommonCenterDialogBinding>() {
    private var title: String? = null
    private var subTitle: String? = null
    private var submit: String? = null
    private var cancel: String? = null
    private var listener: ButtonClickListener? = null
    /**
     * Read from arguments with a default of true, and it controls whether touching outside
     * dismisses the dialog.
     */
    private var cancelable: Boolean = true

    override fun initViews() {
        arguments?.let {
            title = it.getString("intent_title")
            submit = it.getString("intent_submit", getString(R.string.sure))
            cancel = it.getString("intent_cancel", getString(R.string.cancel))
            // An absent sub-title becomes empty, which hides the message view below.
            subTitle = it.getString("intent_sub_title", "")
            cancelable = it.getBoolean("intent_can_cancel", true)
        }
        binding?.run {
            negativeText.text = title
            positiveText.text = submit
            // A null or empty cancel text leaves the label's layout text in place.
            if (cancel.isNullOrEmpty().not()) {
                titleText.text = cancel
            }
            if (subTitle.isNullOrEmpty().not()) {
                messageText.visible()
                messageText.text = subTitle
            } else {
                messageText.gone()
            }
            // The listener is called before dismissing; with no listener set, the dialog just
            // dismisses.
            titleText.setOnClickListener {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
            positiveText.setOnClickListener {
                listener?.onSubmit()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun isCancelableOnTouchOutside() = cancelable
    override fun getCountdownSeconds() = 75
    override fun getLayoutId() = R.layout.dialog_common_center

    fun setListener(onClickListener: ButtonClickListener?) {
        listener = onClickListener
    }

    /**
     * Both have empty defaults: implementers supply the ones they need.
     */
    interface ButtonClickListener {
        fun onSubmit() {}
        fun onCancel() {}
    }
}

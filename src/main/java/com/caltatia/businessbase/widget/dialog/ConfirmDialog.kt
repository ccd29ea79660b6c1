/*
 * Builds a two-button confirmation dialog whose texts and behaviour flags come from the fragment
 * arguments read in initViews. Either button calls the optional ConfirmListener first and then
 * dismisses with state loss allowed. The cancelable and showCancel fields hold their defaults
 * until initViews overwrites them from the arguments.
 */
package com.caltatia.businessbase.widget.dialog

import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.R
import app.databinding.DarkCommonCenterBinding

class ConfirmDialog : CenterDialogFragment<DarkCommonCenterBinding>() {

    private var confirmListener: ConfirmListener? = null

    fun setConfirmListener(onClickListener: ConfirmListener?) {
        this.confirmListener = onClickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_dark_common_center
    }

    override fun initViews() {
        val bundle = arguments
        // With no arguments, title and submit stay empty strings and both flags keep their default
        // of true.
        var title: String? = ""
        var submit: String? = ""
        var cancel = ""
        var subText = ""
        if (bundle != null) {
            title = bundle.getString("intent_title")
            // Absent keys fall back to the R.string.sure and R.string.cancel texts, while a
            // missing intent_title yields null and leaves the title blank.
            submit = bundle.getString("intent_submit", getString(R.string.sure))
            cancel = bundle.getString("intent_cancel", getString(R.string.cancel))
            subText = bundle.getString("intent_sub_title", "")
            cancelable = bundle.getBoolean("intent_can_cancel", true)
            showCancel = bundle.getBoolean("intent_is_show_cancel", true)
        }
        binding?.run {
            titleText.text = title
            rightText.text = submit
            // An explicitly empty intent_cancel keeps whatever text contentText already has.
            if (cancel.isNotEmpty()) {
                contentText.text = cancel
            }
            if (!showCancel) {
                contentText.gone()
            } else {
                contentText.visible()
            }
            if (subText.isNotEmpty()) {
                leftText.visible()
                leftText.text = subText
            } else {
                leftText.gone()
            }
            // The listener is optional: with no listener set, either button still dismisses the
            // dialog.
            contentText.setOnClickListener {
                confirmListener?.onCancel()
                dismissAllowingStateLoss()
            }
            rightText.setOnClickListener {
                confirmListener?.onConfirm()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Initialized when the object is constructed, so the defaults apply even though these fields
     * are declared after initViews.
     */
    private var cancelable = true
    private var showCancel = true

    override fun isCancelableOnTouchOutside(): Boolean {
        return cancelable
    }

    override fun getCountdownSeconds(): Int {
        return 75
    }

    interface ConfirmListener {
        /**
         * Only onCancel has no default body, so implementers may skip onConfirm.
         */
        fun onConfirm() {}
        fun onCancel()

    }

}

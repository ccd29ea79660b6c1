/*
 * Shows a centered tip whose confirm button calls the optional confirm listener and then
 * dismisses; touching outside also dismisses, since the cancelable flag stays true.
 */
package com.caltatia.businessbase.widget.dialog

import app.databinding.DialogRealNameTipBinding
import com.caltatia.businessbase.R

class RealNameTipDialog : CenterDialogFragment<DialogRealNameTipBinding>() {
    private var cancelable: Boolean = true
    private var confirmListener: OnConfirmListener? = null


    fun setOnConfirmListener(onClickListener: OnConfirmListener?){
        confirmListener = onClickListener
    }

    override fun initViews() {
        arguments?.let {

        }
        // The listener is read at tap time, so a null listener just closes the dialog.
        binding?.confirmButton?.setOnClickListener {
            confirmListener?.onConfirm()
            dismissAllowingStateLoss()
        }
    }

    override fun isCancelableOnTouchOutside() = cancelable

    override fun getCountdownSeconds() = 140

    override fun getLayoutId() = R.layout.dialog_real_name_tip

    interface OnConfirmListener{
        fun onConfirm()
    }
}

/*
 * Shows a bottom popup with two caller-supplied option labels and a cancel entry, and reports the
 * choice as a number to the listener passed at construction. onCreate binds the inflated content
 * view, wires the clicks and fills in the labels. onClick turns the view id into a code and closes
 * the popup.
 */
package com.caltatia.businessbase.widget.dialog.xpop

import android.content.Context
import android.view.View
import app.databinding.CommonBottomPopLayoutBinding
import com.lxj.xpopup.core.BottomPopupView
import com.caltatia.businessbase.R

class CommonBottomPopup(
    context: Context,
    var option1: String,
    var option2: String,
    var onClickItemListener: CommonItemListener,
) : BottomPopupView(context), View.OnClickListener {
    private var binding: CommonBottomPopLayoutBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = CommonBottomPopLayoutBinding.bind(popupImplView)
        binding!!.let {
            it.option1Text.setOnClickListener(this)
            it.option2Text.setOnClickListener(this)
            it.cancelText.setOnClickListener(this)
            it.option1Text.text = option1
            it.option2Text.text = option2
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_bottom_pop_layout
    }

    override fun onClick(v: View?) {
        v?.apply {
            when (v.id) {
                R.id.tv_option1 -> {
                    onClickItemListener.onItemClick(v, 1)
                }
                R.id.tv_option2 -> {
                    onClickItemListener.onItemClick(v, 2)
                }
                R.id.tv_cancel -> {
                    // Cancel is reported as -1, apart from the option codes 1 and 2.
                    onClickItemListener.onItemClick(v, -1)
                }
            }
        }
        // Runs after every click, including a null view or an unmatched id, so the listener is
        // called before the popup closes.
        dismiss()
    }

    /**
     * item点击事件
     */
    interface CommonItemListener {
        fun onItemClick(v: View?, position: Int)
    }
}

/*
 * A bottom popup with one option and a cancel button. onCreate routes both clicks to this view's
 * onClick, which reports the choice to the listener as a position code (1 for the option, 3 for
 * cancel) and then closes the popup.
 */
package com.caltatia.businessbase.widget

import android.content.Context
import android.view.View
import com.kotlin.ktx.clickListener
import com.lxj.xpopup.core.BottomPopupView
import com.caltatia.businessbase.R

class UpdateImgBottomPopup(context: Context, var onClickItemListener: OnItemClickListener) :
    BottomPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_img_bottom
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_pos1).clickListener(this)
        findViewById<View>(R.id.tv_cancel).clickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.tv_pos1 -> {
                    onClickItemListener.onItemClick(v, 1)
                }
                R.id.tv_cancel -> {
                    onClickItemListener.onItemClick(v, 3)
                }
            }
        }
        // Runs after any click, even a null view or an unmatched id, so the popup always closes.
        dismiss()
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
    }
}

/*
 * Bottom popup built on report_bottom_pop_layout, with a protected no-argument constructor that
 * passes a null context to BottomPopupView. onCreate binds the content view after the superclass
 * has created it and makes the popup the click handler for the content and title text views.
 * onClick dispatches on the tv_report and tv_cancel ids.
 */
package com.caltatia.businessbase.widget.dialog.xpop

import android.view.View
import app.databinding.ReportPopupBinding
import com.lxj.xpopup.core.BottomPopupView
import com.caltatia.businessbase.R

class ReportBottomPopup protected constructor() :
    BottomPopupView(null), View.OnClickListener {
    private var binding: ReportPopupBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = ReportPopupBinding.bind(popupImplView)
        binding!!.let {
            it.contentText.setOnClickListener(this)
            it.titleText.setOnClickListener(this)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.report_bottom_pop_layout
    }

    // 监听器不会被保存，读取时抛出异常
    var onClickItemListener: ReportItemListener
        get() = throw NullPointerException()
        set(value) {

        }

    override fun onClick(v: View?) {
        v?.apply {
            when (v.id) {
                R.id.tv_report -> {
                    throw NullPointerException()
                }
                R.id.tv_cancel -> {
                    throw NullPointerException()
                }
            }
        }
        dismiss()
    }

    /**
     * item点击事件
     */
    interface ReportItemListener
}

/*
 * Lets the user pick a date range from a calendar list in a bottom sheet and, on confirm, posts it
 * with the caller's position and source type on the app event bus. The window is made transparent,
 * full width and 585 dp tall each time it starts.
 */
package com.caltatia.businessbase.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.GuildEvent
import com.caltatia.businessbase.utils.ToastUtils
import app.databinding.DialogCalendarListBottomBinding

class DateRangeDialog : BaseDialog<DialogCalendarListBottomBinding>() {
    private var startDate = ""
    private var endDate = ""

    override fun initViews() {
        // getInt returns 0 for a missing key, and a missing arguments bundle gives null, which the
        // post also turns into 0.
        val pos: Int? = arguments?.getInt("pos")
        val fromType: Int? = arguments?.getInt("fromType")

        binding?.apply {
            if (activity == null) return@apply
            // Each selection overwrites both dates, so confirm uses the latest range.
            calendarList.setOnDateSelected { start, end ->
                startDate = start
                endDate = end
            }

            confirmText.setOnClickListener {
                // Confirming with a missing start or end date shows a toast asking for it and
                // keeps the dialog open.
                if (TextUtils.isEmpty(startDate)) {
                        ToastUtils.showText("请选择开始日期")
                 } else if (TextUtils.isEmpty(endDate)) {
                        ToastUtils.showText("请选择结束日期")
                } else {
                    BusUtils.getDefault()
                        .eventBusPost(GuildEvent.chooseDataEvent(pos ?: 0, startDate, endDate, fromType ?: 0))
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_calendar_list_bottom

    override fun onStart() {
        super.onStart()
        dialog!!.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params: WindowManager.LayoutParams = attributes
            params.gravity = gravity
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = SizeUtils.dp2px(585f)
            attributes = params
        }
        isCancelable = isCancelableOnTouchOutside()
        dialog!!.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
    }
}

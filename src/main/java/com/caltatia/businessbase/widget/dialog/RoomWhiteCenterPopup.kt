/*
 * Builds an XPopup center popup with a title, colored content and optional confirm and cancel
 * buttons. Taps are reported through OnClickItemListener as position 1 for confirm and 0 for
 * cancel. onCreate binds the views and, when countDowntime is non-zero, starts a CountDownTimer
 * that relabels the confirm button each second. When the timer finishes, it fires the confirm
 * callback and dismisses the popup exactly as a tap would. onDismiss cancels that timer.
 */
package com.caltatia.businessbase.widget.dialog

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.ClickThrottle
import app.databinding.WhiteCenterPopBinding

/**
 * contentColor is a color resource id, since it is resolved through ContextCompat.getColor, not a
 * raw color value.
 */
class RoomWhiteCenterPopup(
    var mContext: FragmentActivity,
    var title: String,
    var content: String,
    var contentColor: Int,
    var isShowCancel: Boolean,
    var isShowSubmit: Boolean,
    var submitContent: String,
    var cancelContent: String,
    var countDowntime: Long,
    var isFormat: Boolean,
    var onClickItemListener: OnClickItemListener
) : CenterPopupView(mContext),
    View.OnClickListener {
    var mBinding: WhiteCenterPopBinding? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * The timer is cancelled whenever onDismiss runs, so no later tick or finish callback touches the
     * views or the listener.
     */
    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.room_white_center_pop
    }

    override fun onCreate() {
        super.onCreate()

        // 绑定ViewBinding
        mBinding = WhiteCenterPopBinding.bind(popupImplView)

        mBinding?.run {
            tvPopTitle.text = title
            tvPopContent.text = content
            tvBtnOk.text = submitContent
            tvCancel.text = cancelContent
            tvPopContent.setTextColor(ContextCompat.getColor(mContext, contentColor))
            tvPopTitle.paint.isFakeBoldText = true

            tvCancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
            tvBtnOk.visibility = if (isShowSubmit) View.VISIBLE else View.GONE
            tvPopTitle.paint.isFakeBoldText = true

            tvBtnOk.setOnClickListener {
                onClickItemListener.onItemClick(it, 1)
                dismiss()
            }

            // Cancel goes through onClick, where the id check and click throttle apply; confirm
            // has no throttle.
            tvCancel.setOnClickListener(this@RoomWhiteCenterPopup)
        }

        // countDowntime is in milliseconds; 0 means no auto-confirm.
        if (countDowntime != 0L) {
            startCountDown()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // Ticks every 1000 ms, and CountDownTimer delivers the first tick right after start.
        countDownTimer = object : CountDownTimer(countDowntime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into hours, minutes and seconds, e.g. 3725000 ms gives
                // second 3725, hh 1, mm 2, ss 5, shown as 01:02:05.
                val second = millisUntilFinished / 1000
                val hh =
                    second / (60 * 60)
                val mm = (second - hh * 60 * 60) / 60
                val ss = second - hh * 60 * 60 - mm * 60
                val h = if (hh < 10) "0$hh" else "" + hh
                val m = if (mm < 10) "0$mm" else "" + mm
                val s = if (ss < 10) "0$ss" else "" + ss
                mBinding?.run {
                    if (isFormat) {
                        tvBtnOk.text = "$submitContent  ($h:$m:$s)"
                    } else {
                        // Remaining millis are truncated, so ss + 1 rounds up, e.g. 4999 ms gives
                        // ss 4 and shows 5; only the seconds-of-minute part is used here.
                        tvBtnOk.text = submitContent + "  (${ss + 1}" + "s后退出" + ")"
                    }
                }
            }

            override fun onFinish() {
                mBinding?.run {
                    tvBtnOk.text = submitContent
                    tvBtnOk.setTextColor(ContextCompat.getColor(mContext, R.color.wanyu_white))
                }
                // Uses the confirm button and position 1, so the listener sees the same call as a
                // manual confirm tap.
                onClickItemListener.onItemClick(mBinding?.tvBtnOk, 1)
                dismiss()
            }

        }.start()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.tv_cancel) {
                // A rapid repeat tap returns early without notifying or dismissing.
                if (ClickThrottle.isRapidClickDefault()) {
                    return
                }
                onClickItemListener.onItemClick(v, 0)
                dismiss()
            }
        }
    }

    interface OnClickItemListener {
        fun onItemClick(v: View?, pos: Int)
    }
}

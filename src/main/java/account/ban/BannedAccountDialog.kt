/*
 * Shows a centred ban notice that cannot be cancelled by touching outside it, and can show a live
 * countdown of the time left on the ban. initViews reads a JSON-encoded BannedAccountBean from the
 * "intent_type" argument and fills the tip text. It then either hides the time row (effectTime of
 * -1) or starts a CountDownTimer that reformats the remaining time every second. The timer field
 * is shared by the tick handler, dismiss and onDestroyView. dismiss cancels the timer before
 * closing and then notifies the optional Listener. onDestroyView also cancels it, so ticks stop
 * touching views that are gone.
 */
package account.ban

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import app.databinding.login.DialogBannedAccountBinding
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.account.BannedAccountBean
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.JsonUtils
import com.caltatia.businessbase.widget.dialog.CenterDialogFragment
import com.caltatia.moudlelogin.R

class BannedAccountDialog : CenterDialogFragment<DialogBannedAccountBinding>() {
    /**
     * Filled by initViews from the argument JSON; stays null if parsing yields nothing.
     */
    private var bannedAccount: BannedAccountBean? = null
    private var timer: CountDownTimer? = null
    private var listener: Listener? = null

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        binding?.apply {
            // effectTime is used as the remaining milliseconds; a missing bean or value gives 0,
            // so the timer finishes right away and onFinish dismisses the dialog.
            val millis: Long = bannedAccount?.effectTime ?: 0
            // Ticks every 1000 ms; the started timer is kept in the field so dismiss and
            // onDestroyView can cancel it.
            timer = object : CountDownTimer(millis, 1000) {
                override fun onFinish() {
                    dismiss()
                }

                override fun onTick(millisUntilFinished: Long) {
                    val day: Long
                    val hour: Long
                    val minute: Long
                    val second: Long
                    val time = millisUntilFinished / 1000//秒
                    hour = time / 3600
                    day = hour / 24
                    // Above one day the text leads with the day count, then the hours left within
                    // that day; e.g. 176461000 ms gives time 176461, hour 49, day 2, h 1, minute
                    // 1, second 1, shown as 2天01:01:01.
                    if (day > 1) {//超过一天
                        val h = hour - day * 24
                        minute = (time - day * 24 * 3600 - h * 3600) / 60
                        second = time - day * 24 * 3600 - h * 3600 - minute * 60
                        // Values below 10 become a zero-padded String, larger ones stay Long,
                        // which is why these are typed Any.
                        val tempHour: Any =
                            if (h < 10) {
                                "0" + h
                            } else {
                                h
                            }
                        val tempMinute: Any =
                            if (minute < 10) {
                                "0" + minute
                            } else {
                                minute
                            }
                        val tempSecond: Any =
                            if (second < 10) {
                                "0" + second
                            } else {
                                second
                            }
                        tvTime.text = "${day}天${tempHour}:$tempMinute:$tempSecond"
                    } else {
                        // Hours are not split into days in this branch, so with day exactly 1 the
                        // hour exceeds 23; e.g. time 90061 shows 25:01:01.
                        minute = (time - hour * 3600) / 60
                        second = time - hour * 3600 - minute * 60
                        val tempHour: Any =
                            if (hour < 10) {
                                "0$hour"
                            } else {
                                hour
                            }
                        val tempMinute: Any =
                            if (minute < 10) {
                                "0" + minute
                            } else {
                                minute
                            }
                        val tempSecond: Any =
                            if (second < 10) {
                                "0" + second
                            } else {
                                second
                            }
                        tvTime.text = "${tempHour}:$tempMinute:$tempSecond"
                    }
                }
            }.start()

        }
    }

    override fun initViews() {
        val key = requireArguments().getString("intent_type")
        setCountdownSeconds(75)
        bannedAccount = JsonUtils.fromJson(key, BannedAccountBean::class.java)
        binding?.apply {
            tvGotIt.setOnClickListener { onCloseClick(it) }
            tvBannedAccountTips.text = bannedAccount?.content
            // -1 marks a ban with no countdown: the time row is hidden and no timer is started.
            if (bannedAccount?.effectTime == -1L) {
                llTime.gone()
            } else {
                llTime.visible()
                startCountdown()
            }

        }
    }

    private fun onCloseClick(view: View) {
        // Drops taps that ClickThrottle reports as too rapid after a previous one.
        if (ClickThrottle.isRapidClickDefault()) {
            return
        }
        dismiss()
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_banned_account

    fun setListener(bannedAccountListener: Listener?) {
        this.listener = bannedAccountListener
    }


    interface Listener {
        fun dismiss()

    }

    /**
     * Cancelling first stops further ticks or a later onFinish; the listener is told of every
     * dismissal, including the one onFinish triggers.
     */
    override fun dismiss() {
        timer?.cancel()
        super.dismiss()
        listener?.dismiss()
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }
}

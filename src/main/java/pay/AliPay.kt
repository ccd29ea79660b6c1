/*
 * Runs an Alipay payment off the main thread and reports the outcome through PayCallback. pay
 * stores the callback, then starts a thread whose blocking payV2 call returns a result map. That
 * map is posted as a Message to a Handler bound to the Looper of the thread that built this
 * object, so the callback runs there. Only status "9000" counts as success; any other status goes
 * to onError.
 */
package pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.caltatia.videochat.bean.PayResult

class AliPay : PayHandler() {
    private val messageWhat: Int = 1
    private var activity: Activity? = null
    private var callback: PayCallback? = null

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                messageWhat -> {
                    val payResult: PayResult = PayResult(msg.obj as Map<String, String>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.result // 同步返回需要验证的信息
                    val resultStatus: String = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        callback?.onSuccess()
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        callback?.onError(resultStatus)
                    }
                }
            }
        }
    }


    override fun pay(activity: Activity, orderStr: String, callback: PayCallback?) {
        this.activity = activity
        this.callback= callback
        val payRunnable = Runnable {
            payAsync(activity, orderStr, this@AliPay)

        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun payAsync(activity: Activity, orderStr: String, aliPay: AliPay) {
        val alipay = PayTask(activity)
        val result: Map<String, String> = alipay.payV2(orderStr, true)
        LogUtils.d("msp", result.toString())

        val msg = Message()
        msg.what = aliPay.messageWhat
        msg.obj = result
        aliPay.handler.sendMessage(msg)
    }

    companion object {

        fun create(): AliPay {
            return AliPay()
        }
    }
}

/*
 * Sends a WeChat Pay request built from a JSON order string. pay creates the IWXAPI for the
 * activity. If the WeChat app is not installed, it stops with a short toast and makes no callback.
 * Otherwise it parses orderStr into CreatePayBean and copies its fields into a PayReq before
 * passing it to sendReq.
 */
package pay

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.caltatia.videochat.bean.CreatePayBean

class WxPay : PayHandler() {
    //微信支付
    private var api: IWXAPI? = null
    private val gson = Gson()
    private var activity: Activity? = null
    private var callback: PayCallback? = null

    override fun pay(activity: Activity, orderStr: String, callback: PayCallback?) {
        this.activity = activity
        this.callback =callback
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        if (!api!!.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信客户端")
            return
        }
        // If parsing yields null, every PayReq field below is set to null through the safe calls.
        val bean = gson.fromJson(orderStr, CreatePayBean::class.java)
        val payReq = PayReq()
        //应用ID
        payReq.appId = bean?.appid
        //商户号
        payReq.partnerId = bean?.partnerid
        //预支付订单
        payReq.prepayId = bean?.prepayid
        //随机字符串
        payReq.nonceStr = bean?.noncestr
        //商家根据财付通文档填写的数据和签名
        payReq.packageValue = bean?.packageValue
        //时间戳
        payReq.timeStamp = bean?.timestamp
        payReq.sign = bean?.sign
        api?.sendReq(payReq)//发送请求
    }

    companion object {

        fun create(): WxPay {
            return WxPay()
        }
    }
}

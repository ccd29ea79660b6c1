/*
 * Receives WeChat payment callbacks. onCreate builds the WeChat API with the app ID and passes it
 * the launching intent, and onNewIntent does the same for later intents. The API then calls
 * onResp. For payment responses, onResp wraps the error code in an ErrorCode, posts it on the
 * default EventBus and closes the activity. Other response types leave the activity open.
 */
package com.caltatia.wanyu.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.caltatia.videochat.bean.Constants
import error.ErrorCode
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付结果
 */
class WXPayEntryActivity:AppCompatActivity(),IWXAPIEventHandler {


    private var api: IWXAPI? = null
    private val tag = "MicroMsg.SDKSample.WXPayEntryActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_KEY)
        api?.handleIntent(
                intent,
                this
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Relies on onCreate having set api, and setIntent keeps getIntent in step with the intent
        // being handled.
        api!!.handleIntent(
                intent,
                this
        )
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        // 5: 支付结果
        if (resp.type == 5) {
            val errCode = resp.errCode
            val errorCode = ErrorCode(errCode)
            EventBus.getDefault().post(errorCode)
            this.finish()
        }
    }

}

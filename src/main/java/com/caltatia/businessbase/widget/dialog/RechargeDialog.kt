/*
 * Hosts a recharge web page inside a dialog and connects it to native payment. initView loads the
 * page URL from system data into the WebView and installs a bridge client; the page then asks for
 * encrypted parameters, URL params, payment app links, a browser or closing. EventBus subscribers
 * pick up pay orders (SandCashEvent), which go to the Alipay, cashier or WeChat handler, and
 * WeChat results (ErrorCode), which become toasts. The webView field is shared by all of these and
 * is null before initView and after dismissal, and several paths dereference it with !!, so they
 * rely on initView having run first.
 */
package com.caltatia.businessbase.widget.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.kotlin.ktx.clickListener
import com.pay.paytypelibrary.base.OnPayResultListener
import com.pay.paytypelibrary.base.OrderInfo
import com.pay.paytypelibrary.base.PayUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.MineEvent
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.RequestParamsBuilder
import com.caltatia.businessbase.utils.SecretKeyProvider
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.videochat.pay.PayType
import com.caltatia.wanyu.modulecommon.Encrypt
import app.config2.ApiConfig
import app.config2.AppConfig
import app.databinding.RechargeBinding
import app.jsbridge.CustomWebChromeClient
import app.jsbridge.JsBridgeWebViewClient
import error.ErrorCode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import pay.PayCallback
import pay.PayHandlerFactory

class RechargeDialog : BaseDialog<RechargeBinding>() {
    /**
     * Inner WebView taken from the binding's wrapper view; it is destroyed and set to null on
     * dismiss, and again checked on destroy.
     */
    private var webView: WebView? = null
    
    /**
     * Page-to-native callbacks; the ones with empty bodies are accepted and ignored.
     */
    private val webViewClient = JsBridgeWebViewClient(
            object : JsBridgeWebViewClient.BridgeCallback {
        override fun onTitleReceived(title: String) {
        }

        // Calls the encryption handler directly, so this path does not depend on the EventBus
        // delivering the event.
        override fun onRequestParams(data: String) {
            onEvent(SystemEvent.WebPageEncryptionEvent(data))
        }

        // Sends the request params to the page's getUrlParams function as a single-quoted string
        // argument; the returned value goes to JsResultCallback, which does nothing with it.
        override fun onUrlParamsRequested() {
            webView?.evaluateJavascript(
                    "javascript:getUrlParams('${RequestParamsBuilder.buildUrlParams(requireActivity())}')",
                    JsResultCallback()
            )
        }

        override fun onAlipayRequested(url: String) {
            openAlipayUrl(url)
        }

        override fun onWechatPayRequested(url: String) {
            openWechatUrl(url)
        }

        override fun onDynamicImageRequested(url: String) {
        }

        // Closing from the page goes through the overridden dismiss, so the WebView is torn down
        // as well.
        override fun onBackRequested() {
            dismissAllowingStateLoss()
        }

        override fun onCustomEvent(turnType: String, params: Map<String, String>) {
        }

        // startActivity throws IllegalStateException if the fragment is no longer attached, and
        // ActivityNotFoundException if no app can handle the URI; only the second shows a toast.
        override fun openBrowser(url: String) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                if (activity != null) {
                    startActivity(intent)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                ToastUtils.showRes(R.string.not_found_browser)
            }
        }

        override fun openRoute(url: String) {
        }
    })

    override fun getLayoutId() = R.layout.dialog_recharge

    override fun initViews() {
        arguments
        initView()
    }

    /**
     * Returns early when the view binding is absent, so none of the WebView setup runs.
     */
    private fun initView(){
        if(binding == null) return
        binding?.iconImage?.clickListener { dismissAllowingStateLoss() }
        if(binding != null){
            webView = binding?.webView?.webView
            // The white background is set before loading and replaced with transparent after
            // loadUrl is called.
            webView!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.White))
        }
        val h5Url = AppPrefs.getSystemData().rechargeHalfPageUrl
        if(webView != null){
            webView?.setWebChromeClient(CustomWebChromeClient(activity, WebChromeCallback()))
        }
        if(webView != null){
            webView?.setWebViewClient(webViewClient)
        }
        // The URL is the configured half-page address with the built request params appended
        // directly, with no separator added here.
        binding?.webView?.loadUrl(h5Url + RequestParamsBuilder.buildUrlParams(activity))
        webView!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_transparent00))
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id){

        }
    }

    override fun isCancelableOnTouchOutside() = true

    /**
     * Same flow as openBrowser, but when no app can handle the link it shows this dialog's own
     * toast text.
     */
    fun openAlipayUrl(url: String?) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            if (activity != null) {
                startActivity(intent)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }  catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtils.showText("\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d\u6700\u65b0\u7248\uff01")
        }
    }

    fun openWechatUrl(url: String?) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            if (activity != null) {
                startActivity(intent)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }  catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtils.showText("\u8bf7\u5b89\u88c5\u5fae\u4fe1\u6700\u65b0\u7248")
        }
    }

    /**
     * Empties and destroys the WebView before the base dismiss and sets the field to null, so
     * onDestroy's destroy is skipped and no WebView is destroyed twice.
     */
    override fun dismissAllowingStateLoss() {
        if(binding != null){
            binding?.webView?.removeAllViews()
            if(webView != null){
                webView?.clearHistory()
                webView?.clearView()
                webView?.destroy()
                webView = null
            }
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * Covers teardown when the fragment is destroyed without going through
     * dismissAllowingStateLoss.
     */
    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    /**
     * Unless mocking is on, the token is wrapped with a timestamp and encrypted with the provider
     * key, and that result is then the key for the message. With mocking the raw token and message
     * are sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(webPageEncryptionEvent: SystemEvent.WebPageEncryptionEvent) {
        var message = webPageEncryptionEvent.data
        var secretKey = AppPrefs.getLoginToken()
        // If building the JSON throws, the exception is swallowed and the raw login token stays as
        // the key.
        if (!ApiConfig.isMockEnabled()) {
            try {
                secretKey = Encrypt.encode(AppConfig.contextEncrypt, JSONObject().apply {
                    put("value", secretKey)
                    // System.nanoTime() makes the wrapped token differ on each call, so the
                    // encoded key changes every time.
                    put("time", System.nanoTime())
                }.toString(), SecretKeyProvider.getSecretKey())
            } catch (e: JSONException) {
            }
            // An empty message stays empty and is not encoded, so it is later left out of the
            // reply.
            message = if (TextUtils.isEmpty(message)) ""
            else Encrypt.encode(AppConfig.contextEncrypt, message, secretKey)
        }
        try {
            val jsonObject = JSONObject().apply {
                put("token", secretKey)
                // The "parameters" field is added only when there is a message, so an empty
                // request gets just the token.
                if (!TextUtils.isEmpty(message)) put("parameters", message)
            }
            // Replies by calling the page's androidPost function with the JSON text inside single
            // quotes; this throws if the WebView was already destroyed.
            webView!!.loadUrl("javascript:androidPost('$jsonObject')")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppPrefs.getSystemData() != null) {
            // Reloads the page each time the dialog resumes, so the recharge page is fetched again
            // after returning from a payment app.
            webView!!.reload()
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the window background transparent and the dialog full width with content height,
        // placed at the base class's gravity.
        val dialog: Dialog = getDialog()!!
        val window: Window? = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
            val attributes = window.attributes
            attributes.gravity = getGravity()
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        setCancelable(isCancelableOnTouchOutside())
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        // Cancelling by back press or an outside touch is sent to dismissAllowingStateLoss, so the
        // WebView is cleaned up on every cancel path.
        dialog.setOnCancelListener { dismissAllowingStateLoss() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResult(event: ErrorCode) {
        // Error code 0, error code -2 and every other code each show a different toast.
        if (event.errorCode == 0) {
            ToastUtils.showText("\u6210\u529f")
        } else if (event.errorCode == -2) {
            ToastUtils.showText("\u4f60\u5df2\u53d6\u6d88\u652f\u4ed8")
        } else {
            ToastUtils.showText("\u652f\u4ed8\u5931\u8d25")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(sandCashEvent: MineEvent.SandCashEvent) {
        val payType = sandCashEvent.payType
        val result = sandCashEvent.result
        // payType 1 goes to Alipay, 2 to the cashier and 3 to WeChat; any other value is ignored.
        when (payType) {
            1 -> payByAlipay(result)
            2 -> payByCashier(result)
            3 -> payByWechat(result)
        }
    }

    private fun payByAlipay(orderJsons: String) {
        // Does nothing when the factory returns no handler for ALI.
        PayHandlerFactory.getPayHandler(PayType.ALI)?.pay(requireActivity(), orderJsons, PayResultCallback())
    }
    /**
     * Result callback for the Alipay handler. Each listed status shows its own toast, except
     * "4000", which returns without one. Any unlisted status gets the else toast.
     */
    private class PayResultCallback : PayCallback {
        override fun onError(resultStatus: String) {
            when (resultStatus) {
                "6001" -> ToastUtils.showText("\u4f60\u5df2\u53d6\u6d88\u652f\u4ed8")
                "4000" -> return
                "6002" -> ToastUtils.showText("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                "8000" -> ToastUtils.showText("\u6b63\u5728\u5904\u7406\u4e2d")
                else -> ToastUtils.showText("\u672a\u77e5\u9519\u8bef")
            }
        }

        override fun onSuccess() {
            ToastUtils.showText("\u6210\u529f")
        }
    }
    private fun payByWechat(orderJsons: String) {
        // No callback is passed here, unlike payByAlipay, so this method shows nothing about the
        // result.
        PayHandlerFactory.getPayHandler(PayType.WX)?.pay(requireActivity(), orderJsons)
    }
    private fun payByCashier(orderJsons: String) {
        PayUtil.CashierPaySingle(requireActivity(), orderJsons, object : OnPayResultListener {
            override fun onSuccess(orderInfo: OrderInfo?) {
                // Throws if the library reports success with a null OrderInfo; otherwise the order
                // is handed to the WeChat mini program launcher.
                launchWxMiniProgram(requireActivity(), orderInfo!!)
            }

            override fun onError(s: String?) {
                // Shows the library's error text as a short toast.
                com.blankj.utilcode.util.ToastUtils.showShort(s)
            }
        })
    }

    private class JsResultCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
        }
    }

    private class WebChromeCallback : CustomWebChromeClient.WebChromeListener {

        override fun onFileChooserRequested(filePathCallback: ValueCallback<Array<Uri>>) {
        }

        override fun onProgress(view: WebView?, newProgress: Int) {
        }

    }
    /**
     * Registers the order's WeChat app id and opens the mini program named by ghOriId, with a path
     * that carries the order's token id.
     */
    fun launchWxMiniProgram(context: Context?, orderInfo: OrderInfo) {
        val appId = orderInfo.wxAppId
        val iwxApi = WXAPIFactory.createWXAPI(context, appId)
        iwxApi.registerApp(appId)
        val launchMiniProgramReq = WXLaunchMiniProgram.Req()
        launchMiniProgramReq.userName = orderInfo.ghOriId
        // With no pathUrl a fixed page is used; otherwise pathUrl is a prefix with no separator
        // added, so pathUrl "p?" and tokenId "t1" give "p?token_id=t1".
        if (TextUtils.isEmpty(orderInfo.pathUrl))
            launchMiniProgramReq.path = "pages/zf/index?token_id=" + orderInfo.tokenId
        else
            launchMiniProgramReq.path = orderInfo.pathUrl + "token_id=" + orderInfo.tokenId
        // toInt() throws NumberFormatException if miniProgramType is not an integer string.
        launchMiniProgramReq.miniprogramType = orderInfo.miniProgramType.toInt()
        iwxApi.sendReq(launchMiniProgramReq)
    }


}

/*
 * Hosts a web page in a full-width bottom dialog and connects the page to native actions.
 * initViews reads the "webUrl" and "roomId" arguments, captures the inner WebView and then calls
 * initView, which attaches the bridge and chrome clients and loads the URL with request parameters
 * appended. The bridge callback opens external apps, returns URL parameters to the page, and sends
 * the page a token-plus-parameters JSON through the encryption handler. While the dialog is open,
 * the AppPrefs show-game flag is 1. Dismissing or destroying the dialog destroys the WebView,
 * nulls it and sets the flag back to 0.
 */
package com.caltatia.businessbase.widget.dialog

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.kotlin.ktx.SoftInputClickListener
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.RequestParamsBuilder
import com.caltatia.businessbase.utils.SecretKeyProvider
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.wanyu.modulecommon.Encrypt
import app.config2.ApiConfig
import app.config2.AppConfig
import app.databinding.WebBottomDialogBinding
import app.jsbridge.CustomWebChromeClient
import app.jsbridge.JsBridgeWebViewClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class WebBottomDialog : BaseDialog<WebBottomDialogBinding>() {
    /**
     * Both fields are filled from the arguments in initViews. A null or empty roomId means no
     * roomId query parameter is added.
     */
    private var webUrl: String = ""
    private var roomId: String? = ""

    /**
     * Set in initViews and set to null by whichever teardown runs first, so later safe calls on it
     * do nothing.
     */
    private var webView: WebView? = null
    private val windowAnimStyle = R.style.DialogBottomCustomeStyle2
    /**
     * Runs the delayed window-animation call posted in onResume; onDestroy clears it.
     */
    private val handler = Handler()

    override fun getLayoutId() = R.layout.dialog_web_bottom

    companion object {
        fun getWebView(webDialog: WebBottomDialog): WebView? = webDialog.webView

        private fun applyWindowAnimation(webDialog: WebBottomDialog) {
            webDialog.dialog?.window?.setWindowAnimations(
                webDialog.windowAnimStyle
            )
        }

        /**
         * Cancel listener target, so a back press or outside touch goes through the overridden
         * dismissAllowingStateLoss and its WebView teardown.
         */
        private fun onDialogCancel(webDialog: WebBottomDialog, di: DialogInterface) {
            webDialog.dismissAllowingStateLoss()
        }
    }

    private val webClient: JsBridgeWebViewClient = JsBridgeWebViewClient(object : JsBridgeWebViewClient.BridgeCallback {
        // startActivity throws IllegalStateException when the fragment is not attached; that is
        // only logged. If no app can handle the URL, the user gets a toast instead.
        override fun openBrowser(url: String) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showRes(R.string.not_found_browser)
            }
        }

        override fun onBackRequested() {
            dismissAllowingStateLoss()
        }

        override fun onCustomEvent(turnType: String, params: Map<String, String>) {}

        override fun onTitleReceived(title: String) {}

        // Sends the built parameter string to the page's getUrlParams inside single quotes; the
        // page's return value is ignored.
        override fun onUrlParamsRequested() {
            getWebView(this@WebBottomDialog)?.evaluateJavascript(
                "javascript:getUrlParams('${RequestParamsBuilder.buildUrlParams(requireActivity())}')",
                NoOpValueCallback()
            )
        }

        override fun onDynamicImageRequested(url: String) {
        }

        // Calls the event handler directly on the current thread, without posting through the
        // event bus.
        override fun onRequestParams(data: String) {
            onEvent(SystemEvent.WebPageEncryptionEvent(data))
        }

        override fun openRoute(url: String) {
        }

        override fun onWechatPayRequested(url: String) {//打开微信
            openWeChat(url)
        }

        override fun onAlipayRequested(url: String) {//打开支付宝
            openAlipay(url)
        }
    })

    private fun initView() {
        // Marks the game view as showing; both teardown paths set it back to 0.
        AppPrefs.setShowGame( 1)
        binding?.run {
            backImage.setOnClickListener(SoftInputClickListener(backImage) { dismissAllowingStateLoss() })
            webView?.webChromeClient = CustomWebChromeClient(activity, NoOpChromeCallback())
            webView?.webViewClient = webClient
            // For example, roomId "42" loads webUrl + params + "&roomId=42", while null or ""
            // loads webUrl + params.
            if (TextUtils.isEmpty(roomId)) {
                activityWebviewLayout.loadUrl(webUrl + RequestParamsBuilder.buildUrlParams(activity))
            } else {
                activityWebviewLayout.loadUrl(webUrl + RequestParamsBuilder.buildUrlParams(activity) + "&roomId=" + roomId)
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // After a 500 ms delay, applies the window animation style again once the dialog window
        // exists.
        handler.postDelayed({ applyWindowAnimation(this) }, 500)
    }

    override fun initViews() {
        arguments?.let {
            // The "webUrl" argument is required: a missing value fails the non-null cast. "roomId"
            // may be absent.
            webUrl = it.get("webUrl") as String
            roomId = it.get("roomId") as String?
        }
        binding?.run {
            // The WebView must be captured before initView, because initView installs its clients
            // through this field.
            webView = this.activityWebviewLayout.webView
        }
        initView()
    }

    fun openWeChat(url: String?) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showText("请安装微信最新版")
        }
    }

    fun openAlipay(url: String?) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showText("请安装支付宝最新版！")
        }
    }


    override fun onStart() {
        super.onStart()
        val currentDialog = dialog!!
        currentDialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = window.attributes
            attributes.gravity = getGravity()
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        // Both the back-key and the outside-touch cancel behaviour follow
        // isCancelableOnTouchOutside, which returns true here.
        isCancelable = isCancelableOnTouchOutside()
        currentDialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        currentDialog.setOnCancelListener { di -> onDialogCancel(this, di) }
    }

    override fun dismissAllowingStateLoss() {
        AppPrefs.setShowGame( 0)
        binding?.run {
            // Detaches the views from the layout before the WebView is cleared and destroyed.
            activityWebviewLayout.removeAllViews()

            webView?.apply {
                clearHistory()
                clearView()
                destroy();
                // Setting this to null makes the later onDestroy skip a second destroy.
                webView = null
            }
        }

        super.dismissAllowingStateLoss()
    }

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun onClick(view: View?) {
        super.onClick(view)
        // A null view throws here.
        when (view!!.id) {
            else -> {

            }
        }
    }

    // 自定义 ValueCallback<String>
    private class NoOpValueCallback : ValueCallback<String?> {
        override fun onReceiveValue(value: String?) {
        }
    }

    // 自定义实现 WebChromeListener 接口的空实现类
    private class NoOpChromeCallback : CustomWebChromeClient.WebChromeListener {
        override fun onProgress(wbView: WebView?, mProgress: Int) {}
        override fun onFileChooserRequested(mFilePathCallback: ValueCallback<Array<Uri>>) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setWindowAnimations(windowAnimStyle)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Drops the pending animation post so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
        // Runs only when dismissAllowingStateLoss has not already destroyed the WebView.
        webView?.apply {
            AppPrefs.setShowGame( 0)
            clearHistory()
            clearView()
            destroy()
            webView = null
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(webPageEncryptionEvent: SystemEvent.WebDialogFinish) {
        // Dismisses only while the fragment is not hidden.
        if (isHidden) {
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(webPageEncryptionEvent: SystemEvent.WebPageEncryptionEvent) {
        // When mock mode is off, the token is replaced by Encrypt.encode of
        // {"value":token,"time":nanoTime} under the secret key, and non-empty data is encoded with
        // that encrypted token as its key. If a JSONException occurs, the raw token is used as the
        // key. When mock mode is on, the raw token and raw data are sent.
        var jsonData = webPageEncryptionEvent.data
        var token = AppPrefs.getLoginToken()
        if (!ApiConfig.isMockEnabled()) {
            try {
                val tempJsonObject = JSONObject()
                tempJsonObject.put("value", token)
                tempJsonObject.put("time", System.nanoTime())
                token = Encrypt.encode(AppConfig.appContext, tempJsonObject.toString(), SecretKeyProvider.getSecretKey())
            } catch (ignored: JSONException) {
            }
            jsonData = if (TextUtils.isEmpty(jsonData)) {
                ""
            } else {
                Encrypt.encode(AppConfig.appContext, jsonData, token)
            }
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("token", token)
            // Empty data leaves "parameters" out, so the page receives only {"token":...}.
            if (!TextUtils.isEmpty(jsonData)) {
                jsonObject.put("parameters", jsonData)
            }
            // Passes the JSON text in single quotes to the page's androidPost; this needs a live
            // WebView.
            webView!!.loadUrl("javascript:androidPost('$jsonObject')")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}

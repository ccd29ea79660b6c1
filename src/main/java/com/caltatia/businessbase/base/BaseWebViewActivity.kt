/*
 * Hosts a web page whose URL and user agent come from subclass hooks, and wires a
 * progress-reporting chrome client and a JS bridge client in initData. After that, bridge
 * callbacks and EventBus events drive the screen. Routing and page opening go to abstract hooks,
 * and title and status-bar events restyle the bar. Payment events dispatch to Alipay, bank cashier
 * or WeChat handlers. When a page asks for credentials, the token and data are encrypted and
 * pushed back as JavaScript. Back navigation walks the WebView history before closing, and
 * onDestroy tears the WebView down.
 */
package com.caltatia.businessbase.base

import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.opensource.svgaplayer.SVGAImageView
import com.pay.paytypelibrary.base.OnPayResultListener
import com.pay.paytypelibrary.base.OrderInfo
import com.pay.paytypelibrary.base.PayUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.CookieManager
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
import app.databinding.ActivityWebviewBaseBinding
import app.config2.ApiConfig
import app.config2.AppConfig
import app.jsbridge.CustomWebChromeClient
import app.jsbridge.JsBridgeWebViewClient
import pay.PayCallback
import pay.PayHandlerFactory
import error.ErrorCode
import svga.SvgaLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

abstract class BaseWebViewActivity : BaseVmActivity<ActivityWebviewBaseBinding>() {
    @JvmField
    protected var webView: WebView? = null
    private var pageTitle: String? = null
    /**
     * Set when the page opens a file chooser and answered in handleFileChooserResult, which then
     * clears it so a later activity result is not delivered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileCallback: ValueCallback<Uri>? = null
    private var svgaImageView: SVGAImageView? = null
    /**
     * Headers of the embedded web view, read after the first load in initData.
     */
    private var headers: Map<String, String>? = null
    private var pageUrl: String? = null

    /**
     * 是否显示白体状态栏
     */
    private var showWhiteFont = true
    private var userAgent: String? = null

    /**
     * Order matters: the page URL and user agent are fetched from the subclass before the load
     * call uses them, and both clients are installed before the first load so early progress and
     * bridge calls are seen.
     */
    override fun initData() {
        applyStatusBarWithColor(true, R.color.wanyu_white)
        pageUrl = getPageUrl()
        userAgent = getUserAgent()
        mBinding?.let { binding ->
            webView = binding.webView.webView
            webView!!.setWebChromeClient(
                CustomWebChromeClient(this,
                    object : CustomWebChromeClient.WebChromeListener {
                        override fun onProgress(view: WebView?, newProgress: Int) {
                            binding.progressBar.progress = newProgress
                            // The progress bar is hidden once loading reaches 100 and is not made
                            // visible again here.
                            if (newProgress == 100) {
                                binding.progressBar.visibility = View.GONE
                            }
                        }

                        // The callback is only stored; it is answered later from onActivityResult
                        // with request code 1.
                        override fun onFileChooserRequested(filePathCallback: ValueCallback<Array<Uri>>) {
                            this@BaseWebViewActivity.filePathCallback = filePathCallback
                        }
                    })
            )
            // The bridge client is built in a property initializer, so it already exists here even
            // though it is declared further down; it gets the activity before being installed.
            webViewClient.setActivity(mActivity)
            webView!!.setWebViewClient(webViewClient)
            svgaImageView = binding.svgaImageView
            // The SVGA view plays each preview once and clears itself when stopped, so it does not
            // keep its last frame on screen.
            binding.svgaImageView.loops = 1
            binding.svgaImageView.clearsAfterStop = true
            binding.webView.loadUrl(pageUrl, userAgent)
            LogUtils.d(pageUrl)
            // Headers are read only after loadUrl, so they reflect what the load used.
            headers = binding.webView.header
        }
    }

    override fun finishActivity() {
        // Goes back through page history when possible, else closes. Any exception from the
        // WebView falls back to finish so the screen can still be left.
        try {
            val web = webView
            if (web != null) {
                if (web.canGoBack()) {
                    web.goBack()
                } else {
                    finish()
                }
            } else {
                finish()
            }
        } catch (e: java.lang.Exception) {
            finish()
        }
    }

    abstract fun shouldClearCookies(): Boolean
    abstract fun shareContent(
        title: String?,
        content: String?,
        imgUrl: String?,
        url: String?
    )

    abstract fun onLoadWebUrl(url: String?)
    abstract fun onOpenPage(url: String?)
    abstract fun onOpenNewPage(url: String?)
    abstract fun onJsTurnPage(turnType: String?, params: Map<String, String>?)
    /**
     * Routes each JS bridge request to an abstract hook or a local handler; the subclass decides
     * what routing, page opening and custom events mean.
     */
    private val webViewClient: JsBridgeWebViewClient = JsBridgeWebViewClient(
        object : JsBridgeWebViewClient.BridgeCallback {
            override fun openRoute(url: String) {
                onLoadWebUrl(url)
            }

            override fun onRequestParams(data: String) {
                // Calls the bus handler directly rather than posting, so the encrypted reply is
                // still sent only while the activity is resumed.
                onEvent(SystemEvent.WebPageEncryptionEvent(data))
            }

            override fun onBackRequested() {
                finish()
            }

            override fun onAlipayRequested(url: String) {
                onOpenNewPage(url)
            }

            /**
             * 打开系统浏览器
             */
            override fun openBrowser(url: String) {
                // ACTION_VIEW lets the system choose a browser; when none can handle the URL, the
                // exception is caught and a toast saying no browser was found is shown.
                try {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val uri = Uri.parse(url)
                    intent.data = uri
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showText("找不到浏览器")
                }
            }

            /**
             * 获取页面标题
             */
            override fun onTitleReceived(title: String) {
                // The title is always stored, but it is pushed to the title bar only when the bar
                // is enabled and the activity is resumed.
                pageTitle = title
                if (showTitleBar && resumed) {
                    titleBarLayout!!.setTitle(pageTitle)
                }
            }

            override fun onDynamicImageRequested(url: String) {
                onPageUrlChanged(url)
            }

            override fun onWechatPayRequested(url: String) {
                onOpenPage(url)
            }

            override fun onUrlParamsRequested() {
                // The built parameter string is placed between single quotes inside a call to the
                // page's getUrlParams, and the returned value is ignored.
                webView?.evaluateJavascript(
                    "javascript:getUrlParams('" + RequestParamsBuilder.buildUrlParams(
                        this@BaseWebViewActivity
                    ) + "')",
                    object : ValueCallback<String?> {
                        override fun onReceiveValue(massage: String?) {
                        }
                    }
                )
            }

            /**
             * 自定义跳转
             *
             * @param turnType 自定义类型
             * @param params
             */
            override fun onCustomEvent(turnType: String, params: Map<String, String>) {
                onJsTurnPage(turnType, params)
            }
        })

    abstract fun getUserAgent(): String?
    abstract fun getPageUrl(): String?
    protected abstract fun onPageUrlChanged(url: String?)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only request code 1 with a pending callback is handled. A cancelled or empty result
        // still calls back, with an empty array, so the page is not left waiting. Clip data fills
        // the array first, but a non-null dataString then replaces it with a single URI: three
        // clip items plus a dataString yield one URI.
        if (requestCode == 1 && filePathCallback != null) {
            var results = emptyArray<Uri>()
            if (resultCode == Activity.RESULT_OK && intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
            filePathCallback!!.onReceiveValue(results)
            filePathCallback = null
        }
    }

    /**
     * 启动微信支付
     *
     * @param orderJsons
     */
    private fun startWxPay(orderJsons: String) {
        // No result callback is passed here, and a missing handler makes the call a no-op.
        val payHandler = PayHandlerFactory.getPayHandler(
            PayType.WX
        )
        payHandler?.pay(this, orderJsons)
    }

    private fun startBankPay(orderJsons: String) {
        // A successful cashier order goes on to a WeChat mini program, and errors show the SDK
        // message as a short toast. The success callback must carry an order, or the non-null
        // assertion throws.
        PayUtil.CashierPaySingle(this, orderJsons, object : OnPayResultListener {
            override fun onSuccess(orderInfo: OrderInfo?) {
                launchWxMiniProgram(this@BaseWebViewActivity, orderInfo!!)
            }

            override fun onError(messageTip: String?) {
                com.blankj.utilcode.util.ToastUtils.showShort(messageTip)
            }
        })
    }

    /**
     * 启动微信小程序
     *
     * @param orderInfo
     */
    fun launchWxMiniProgram(context: Context?, orderInfo: OrderInfo) {
        val wxAppId = orderInfo.wxAppId
        // The same app id from the order both creates the API object and registers it before the
        // request is sent.
        val api = WXAPIFactory.createWXAPI(context, wxAppId)
        api.registerApp(wxAppId)
        val req = WXLaunchMiniProgram.Req()
        //原始ID
        req.userName = orderInfo.getGhOriId()
        //需要打开的小程序页面
        if (orderInfo.getPathUrl().isNullOrEmpty()) {
            req.path = "pages/zf/index?token_id=" + orderInfo.tokenId
        } else {
            req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.tokenId
        }
        // The type must be a numeric string; a null or non-numeric value throws here.
        req.miniprogramType = orderInfo.getMiniProgramType()!!.toInt()
        //发送请求
        api.sendReq(req)
    }

    @JvmField
    protected var showTitleBar = false

    /**
     * Passes the negation of isShowStatus as the first argument, always with the white colour.
     */
    protected fun setStatusBarShown(isShowStatus: Boolean) {
        if (isShowStatus) {
            applyStatusBarWithColor(false, R.color.wanyu_white)
        } else {
            applyStatusBarWithColor(true, R.color.wanyu_white)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 1 is the file chooser. The multi-file callback takes precedence over the
        // single-URI one, and the single-URI callback gets null on cancel or missing data. Each
        // callback is cleared after use.
        if (requestCode == 1) {
            if (fileCallback == null && filePathCallback == null) return
            val result =
                if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent)
            } else if (fileCallback != null) {
                fileCallback!!.onReceiveValue(result)
                fileCallback = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a translucent pixel format on the window right after creation.
        window.setFormat(PixelFormat.TRANSLUCENT)
    }

    override fun onDestroy() {
        // Children are removed and the view is detached from its parent before history is cleared
        // and destroy() is called, so the WebView is no longer in the layout when it is destroyed.
        webView?.let {
            it.removeAllViews()
            (it.parent as ViewGroup).removeView(webView)
            it.clearHistory()
            it.destroy()
        }
        // Subclasses decide whether cookies outlive this screen; they are removed after the
        // WebView is gone and before super.onDestroy.
        if (shouldClearCookies()) {
            //清除cookie
            CookieManager.getInstance().removeAllCookie()
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemEvent.WebViewAllFinish) {
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When history exists, the key goes back a page and is consumed. Otherwise the activity
        // finishes and the key is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val webView = webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
                return true
            } else {
                finish()
            }
            headers?.containsKey("Referer")
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebViewShowTitleBarEvent(event: SystemEvent.WebViewShowTitleBarEvent) {
        // Stored so later title updates from the bridge know whether to reach the title bar.
        showTitleBar = event.isShowTitleBar
        if (showTitleBar) {
            applyStatusBarWithColor(false, R.color.wanyu_white)
            titleBarLayout?.visibility = View.VISIBLE
        } else {
            applyStatusBar(true)
            titleBarLayout!!.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResult(event: ErrorCode) {
        // Code 0 shows a success toast and -2 a cancelled toast; every other code shows a
        // payment-failed toast.
        if (event.errorCode == 0) {
            ToastUtils.showText("成功")
        } else if (event.errorCode == -2) {
            ToastUtils.showText("你已取消支付")
        } else {
            ToastUtils.showText("支付失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(webViewShowTitleBarEvent: SystemEvent.WebViewShowStatusBarEvent) {
        showWhiteFont = webViewShowTitleBarEvent.isShowWhiteFont
        // Light font is applied only when white font is requested and the activity is resumed; in
        // every other case, including white requested while paused, dark font is set.
        if (showWhiteFont && resumed) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false).init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true).init()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(webViewShowTitleEvent: SystemEvent.WebViewShowTitleEvent) {
        // The title is stored even when empty, but an empty value leaves the bar unchanged.
        pageTitle = webViewShowTitleEvent.title
        if (TextUtils.isEmpty(pageTitle)) return
        if (resumed) {
            titleBarLayout!!.setTitle(pageTitle)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(preViewEvent: SystemEvent.PreViewEvent) {
        val src = preViewEvent.src
        // Only URLs ending in the lowercase ".svga" suffix are played; anything else is ignored.
        if (src.endsWith(".svga")) {
            SvgaLoader.loadSvgaFromUrl(svgaImageView, src)
        }
    }

    /**
     * 收银台支付
     *
     * @param sandCashEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(sandCashEvent: MineEvent.SandCashEvent) {
        val orderJsons = sandCashEvent.result
        // Pay type 1 is Alipay, 2 the bank cashier and 3 WeChat; any other value does nothing.
        when (sandCashEvent.payType) {
            1 -> startAliPay(orderJsons)
            2 -> startBankPay(orderJsons)
            3 -> startWxPay(orderJsons)
        }
    }

    /**
     * 启动支付宝
     *
     * @param orderJsons
     */
    private fun startAliPay(orderJsons: String) {
        val payHandler = PayHandlerFactory.getPayHandler(
            PayType.ALI
        )
        payHandler?.pay(this, orderJsons, object : PayCallback {
            override fun onError(s: String) {
                // Listed codes each get their own toast text, 4000 shows nothing, and any other
                // code falls back to a generic unknown-error toast.
                when (s) {
                    "4000" -> {
                    }

                    "6001" -> ToastUtils.showText("你已取消支付")
                    "6002" -> ToastUtils.showText("网络连接失败，请稍后重试！")
                    "8000" -> ToastUtils.showText("正在处理中")
                    else -> ToastUtils.showText("未知错误")
                }
            }

            override fun onSuccess() {
                ToastUtils.showText("成功")
            }
        })
    }

    /**
     * 加解密协议
     *
     * @param webPageEncryptionEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(webPageEncryptionEvent: SystemEvent.WebPageEncryptionEvent) {
        // Replies only while resumed. Outside mock mode, the login token is wrapped with the
        // current nanoTime and encoded with the app secret key. The data is then encoded using
        // that encoded token as its key, so both values change on every call. In mock mode, the
        // raw token and data are sent.
        if (resumed) {
            var data = webPageEncryptionEvent.data
            var token = AppPrefs.getLoginToken()
            if (!ApiConfig.isMockEnabled()) {
                try {
                    val tokenObject = JSONObject()
                    tokenObject.put("value", token)
                    // The nanoTime value makes each encoded token differ even when the login token
                    // is the same.
                    tokenObject.put("time", System.nanoTime())
                    token = Encrypt.encode(
                        AppConfig.appContext,
                        tokenObject.toString(),
                        SecretKeyProvider.getSecretKey()
                    )
                } catch (e: JSONException) {
                }
                // Empty input stays empty, so no parameters entry is added below.
                data = if (TextUtils.isEmpty(data)) {
                    ""
                } else {
                    Encrypt.encode(
                        AppConfig.appContext,
                        data,
                        token
                    )
                }
            }
            try {
                // For example, empty data yields just {"token": ...}, while non-empty data adds a
                // "parameters" entry with the encoded value.
                val resultObject = JSONObject()
                resultObject.put("token", token)
                if (!TextUtils.isEmpty(data)) {
                    resultObject.put("parameters", data)
                }
                // The JSON text is placed inside single quotes in a call to the page's
                // androidPost, and the returned value is ignored.
                webView!!.evaluateJavascript(
                    "javascript:androidPost('" + resultObject + "')",
                    object : ValueCallback<String?> {
                        override fun onReceiveValue(s: String?) {}
                    })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}

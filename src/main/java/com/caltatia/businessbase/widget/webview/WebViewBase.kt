/*
 * Wraps a WebView in a RelativeLayout: constructing the layout builds the WebView from the
 * application context, sizes it to fill the parent, configures its settings and registers a
 * JsBridge for page scripts. loadUrl can take request headers as a JSON object string. Once
 * parsed, those headers are kept in header and sent with that load and every later one, until
 * another non-empty JSON string replaces them.
 */
package com.caltatia.businessbase.widget.webview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import app.config2.AppConfig
import app.jsbridge.JsBridge
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.PackageUtils

/**
 * webview基类
 */
class WebViewBase(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : RelativeLayout(context, attrs, defStyleAttr) {
    /** Getter for the webview itself. */
    var webView: WebView? = null
        private set
    var header: Map<String, String>? = null
        private set

    constructor(context: Context?) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both secondary constructors delegate to the primary one, so this block builds the WebView
     * once per instance.
     */
    init {
        initWebView()
    }

    fun initWebView() {
        // The WebView is built from AppConfig.appContext, not the context given to this layout,
        // while the background color and the bridge use the layout's context.
        webView = WebView(AppConfig.appContext)
        webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView!!.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView!!.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_transparent00))
        addView(webView)
        // The user agent keeps its default value and appends ';xys_app;', the package name, ';'
        // and the UMENG_CHANNEL meta-data value.
        val webSettings = webView!!.settings
        /**
         * 设置ua
         */
        webSettings.userAgentString = (webSettings.userAgentString
                + ";" + "xys_app" + ";" + PackageUtils.getPackageName() + ";" + PackageUtils.getMetaData("UMENG_CHANNEL"))
        LogUtils.d("WebView", "UserAgent == " + webSettings.userAgentString)
        /**
         * 不使用缓存
         */
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // 设置支持JavaScript脚本
        webSettings.javaScriptEnabled = true
        // Lets page scripts open new windows without a user gesture.
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        webSettings.databaseEnabled = true
        webSettings.setGeolocationDatabasePath(AppConfig.appContext.getDir("database", Context.MODE_PRIVATE).getPath())
        webSettings.domStorageEnabled = true
        // 允许H5获取地理位置
        webSettings.setGeolocationEnabled(true)
        webSettings.useWideViewPort = true

        //安卓本地存储
        /**
         * 启用或禁用DOM缓存
         */
        webSettings.domStorageEnabled = true
        /**
         * 启用或禁用应用缓存
         */
        webSettings.setAppCacheEnabled(true)
        //固定文字缩放比例
        webSettings.textZoom = 100

        /**
         * 禁止https页面加载http脚本
         */
        webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        /**
         * 允许使用文件系统
         */
        webSettings.allowFileAccess = true

        // Page scripts reach the bridge under the name android.
        webView!!.addJavascriptInterface(JsBridge(context, webView), "android")
    }

    /**
     * 加载地址
     *
     * @param url 连接
     */
    @JvmOverloads
    fun loadUrl(url: String?, headGson: String? = null) {
        // A null or empty headGson leaves any earlier header map in place.
        if (!StringUtils.isEmpty(headGson)) {
            header = GsonUtils.fromJson(headGson, HashMap<String, String>().javaClass)
        }
        if (header == null) {
            // The plain load is used until a header map has been parsed; url must be non-null in
            // both branches.
            webView!!.loadUrl(url!!)
        } else {
            webView!!.loadUrl(url!!, header!!)
        }
    }

}

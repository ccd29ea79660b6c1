/*
 * Hosts a web page screen opened through the router at /webview/WebViewActivity. In onCreate the
 * router injects the launch extras into the annotated fields before the base activity is created,
 * and the overridden hooks hand those values to the base class as the cookie-clearing flag, the
 * user agent and the page URL with shared request parameters appended. Links and script commands
 * from the page become platform intents, and each resume reloads the page while system data is
 * stored.
 */
package com.caltatia.businessbase.widget.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.caltatia.businessbase.base.BaseWebViewActivity
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.RequestParamsBuilder
import com.caltatia.businessbase.utils.ToastUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

@Route(path = "/webview/WebViewActivity")
class AppWebViewActivity : BaseWebViewActivity() {

    @JvmField
    @Autowired(name = "requestUrl")
    var requestUrl: String? = null

    @JvmField
    @Autowired(name = "mHeadGson")
    var headGson: String? = null

    @Autowired(name = "isShowTitle")
    @JvmField
    var showTitle: Boolean = false

    @Autowired(name = "mCleanCookie")
    @JvmField
    var cleanCookie: Boolean = false

    @Autowired(name = "isShowStatus")
    @JvmField
    var showStatus: Boolean = false

    @Autowired(name = "isHideUrl")
    @JvmField
    var hideUrl: Boolean = false

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
    }

    override fun shouldClearCookies(): Boolean  = cleanCookie

    override fun getUserAgent(): String?  = headGson

    override fun getPageUrl(): String? {
        // When hideUrl is true the URL is used unchanged; otherwise the output of
        // RequestParamsBuilder.buildUrlParams is appended.
        return if (hideUrl) {
            requestUrl
        } else {
            if (requestUrl!!.contains("?")) {
                requestUrl + RequestParamsBuilder.buildUrlParams(this).replace("?", "&")
            } else {
                requestUrl + RequestParamsBuilder.buildUrlParams(this)
            }
        }
    }

    //JavaScript分享逻辑
    override fun shareContent(title: String?, content: String?, imgUrl: String?, url: String?) {
    }

    /**
     * JavaScript Or URL logic
     */
    override fun onOpenPage(url: String?) {
        // Opens the URL with a generic VIEW intent, and a toast asks for a newer app version when
        // no app handles it.
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showText("请安装微信最新版")
        }
    }

    /**
     * Same VIEW-intent handling as onOpenPage, differing only in the toast text.
     */
    override fun onOpenNewPage(url: String?) {
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showText("请安装支付宝最新版！")
        }
    }

    override fun onPageUrlChanged(url: String?) {

    }

    override fun onLoadWebUrl(url: String?) {
        StringUtils.isEmpty(url)
    }

    override fun onJsTurnPage(turnType: String?, params: Map<String, String>?) {
        // Only out_app and tel do any work; share, chat_room, service and any other type are
        // ignored.
        when (turnType) {
            //分享逻辑
            "share" -> {
            }
            "chat_room" -> {
            }
            "service" -> {
            }
            "out_app" -> {//调用第三方H5
                try {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val url = params!!["url"]
                    // The url parameter is decoded as UTF-8 before being parsed into a Uri.
                    intent.data = Uri.parse(URLDecoder.decode(url, "utf-8"))
                    startActivity(intent)
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showText("未找到相关应用")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            "tel" -> { //调用系统拨号
                // Opens the dialer with the tel parameter filled in; ACTION_DIAL does not place
                // the call itself.
                val data = Uri.parse("tel:" + params!!["tel"])
                val intent = Intent(Intent.ACTION_DIAL, data)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate so the fields hold the launch extras before
        // any base-class setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        showTitleBar = showTitle
        setStatusBarShown(showStatus)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume after onCreate.
        if (AppPrefs.getSystemData() != null) {
            webView?.reload()
        }
    }

}

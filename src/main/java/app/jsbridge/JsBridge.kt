/*
 * Lets page scripts in a WebView trigger native actions: each @JavascriptInterface method can be
 * called from JavaScript, and most of them post an event on the shared bus for other screens to
 * handle, open a route, or act on the hosting Activity or the top Activity. Page calls do not
 * arrive on the UI thread, so methods that touch the WebView first move their work onto it with
 * post. JSON payloads are parsed with fastjson inside try/catch, so a bad payload is logged
 * instead of being thrown back to the page. getAppInfo works with pushAppInfo, which sends the
 * result back by calling the page's setAppInfo function.
 */
package app.jsbridge

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import app.router.ChatRoutes
import app.router.MineRouter
import app.router.WebNavigator
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.smtt.sdk.WebView
import com.caltatia.businessbase.base.BaseWebViewActivity
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.MineEvent
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.mine.ShareBean
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.PackageUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.WebBottomDialog
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * JS远程调用java 注入对象的方法
 */
class JsBridge(private val context: Context, private val mWebView: WebView?) {

    companion object {

    }

    @JavascriptInterface
    fun noble(result: String?) {
        // The result argument is not used; every call posts the same BuyNobelEvent.
        BusUtils.getDefault().eventBusPost(SystemEvent.BuyNobelEvent())
    }

    @JavascriptInterface
    fun getAppStatusHeight(): Int {
        // Returns a fixed 24dp converted to pixels for the current screen density, not a measured
        // status bar height; for example, at density 3.0 it returns 72.
        return SizeUtils.dp2px(24f)
    }

    @JavascriptInterface
    fun getAppConfig(): String {
        return ""
    }

    //点击通知栏 设置
    @JavascriptInterface
    fun openAppSetting() {
        val intent = Intent()
        // On API 26 and above this opens the app details settings page for the top Activity's
        // package; older versions use the notification settings action, with the package name and
        // uid passed as extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", ActivityUtils.getTopActivity().packageName, null)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", ActivityUtils.getTopActivity().packageName)
            intent.putExtra("app_uid", ActivityUtils.getTopActivity().applicationInfo.uid)
        }
        // The intent is started from the top Activity rather than from context, so the bridge's
        // own context type does not matter here.
        ActivityUtils.getTopActivity().startActivity(intent)
    }

    /** 返回 上一页 */
    @JavascriptInterface
    fun navigateBack() {
        // Only an Activity context can be finished; with any other Context this call does nothing.
        if (context is Activity) {
            context.finish()
        }
    }

    @JavascriptInterface
    fun dialogBack() {
        // goBack is posted to the WebView's UI thread, because WebView methods must run there.
        mWebView?.post {
            mWebView.goBack()
        }
    }

    @JavascriptInterface
    fun dialogToDialog(data: String?) {

        // A null URL becomes an empty string under the key "webUrl".
        val bundle = Bundle().apply {
            putString("webUrl", data ?: "")
        }
        // The top Activity must be a FragmentActivity, or this cast throws; nothing in this method
        // catches it.
        val activity = ActivityUtils.getTopActivity() as FragmentActivity

        BaseDialogFragment.createAndShow(activity, WebBottomDialog::class.java, bundle)
    }

    @JavascriptInterface
    fun dialogToRecharge() {
        // Repeated calls within ClickThrottle's default interval are dropped before the dialog
        // opens.
        if (ClickThrottle.isRapidClickDefault()) return
        WebNavigator.showDialog()
    }

    @JavascriptInterface
    fun snsShare(iUrl: String?, iTitle: String?, iDescription: String?, type: String?) {
        doAsync {
            // The share runs on the main thread. The type argument is ignored, and the share only
            // happens when the context is a BaseWebViewActivity.
            uiThread {
                if (context is BaseWebViewActivity) {
                    context.shareContent(iTitle, iDescription, null, iUrl)
                }
            }
        }

    }

    @JavascriptInterface
    fun copyString(text: String?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(text)
        // The toast is shown after the text is set on the clipboard.
        ToastUtils.showText("复制成功")
    }

    @JavascriptInterface
    fun openBuyVipDialog() {
    }

    @JavascriptInterface
    fun showAnimation(data: String?) {
        try {
            // The page must send JSON with an "surl" key; a null or malformed payload throws, and
            // only a stack trace is printed.
            val json = JSON.parseObject(data)
            val url = json.getString("surl")
            BusUtils.getDefault().eventBusPost(SystemEvent.PreViewEvent(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun toContact() {
        // Opens a private chat with a fixed id and display name; the page cannot choose the
        // target.
        ChatRoutes.openPrivateChat("10086", "官方客服")
    }

    @JavascriptInterface
    fun sendTitle(value: String) {
        LogUtils.e("TAG", "sendTitle: " + value)
        BusUtils.getDefault().eventBusPost(SystemEvent.WebViewShowTitleEvent(value))
    }

    @JavascriptInterface
    fun setStatusBarColor(value: String) {
        LogUtils.e("TAG", "setStatusBarColor: " + value)
        // Only "0" maps to true; any other value, for example "1", maps to false.
        BusUtils.getDefault().eventBusPost(SystemEvent.WebViewShowStatusBarEvent("0" == value))
    }

    @JavascriptInterface
    fun showNavigationBar(value: String) {
        LogUtils.e("TAG", "showNavigationBar: " + value)
        // Only "1" maps to true; any other value maps to false.
        BusUtils.getDefault().eventBusPost(SystemEvent.WebViewShowTitleBarEvent("1" == value))
    }

    private fun logRouteEvent(eventName: String, jsonData: String?) {
        LogUtils.d("ssssss:" + eventName, jsonData)
    }

    @JavascriptInterface
    fun routerJump(eventName: String, json: String?) {
        // Logs the event name and payload on the UI thread. No route is opened here.
        mWebView?.post {
            logRouteEvent(eventName, json)
        }
    }

    @JavascriptInterface
    fun save2Photos(vararg imageUrl: String?) {
        // A call with no URLs returns at once.
        if (imageUrl.isEmpty()) return
        if (context is Activity) {
        }
    }

    //web返回上一页
    @JavascriptInterface
    fun webGoBack(type: Int) {
        // type is ignored; this behaves the same as navigateBack.
        if (context is Activity) {
            context.finish()
        }
    }


    @JavascriptInterface
    fun requestParams(data: String?) {
        // The payload is forwarded as is, without parsing.
        BusUtils.getDefault().eventBusPost(SystemEvent.WebPageEncryptionEvent(data))
    }

    @JavascriptInterface
    fun finishAllH5() {
        BusUtils.getDefault().eventBusPost(SystemEvent.WebViewAllFinish())
    }


    @JavascriptInterface
    fun viewJump(data: String?) {
        try {
            val json = JSON.parseObject(data)
            // A missing "type" key gives null, and the cast then throws; the catch below logs it.
            // For example, {"type":"touserhome","uid":123} opens the user detail page for "123",
            // and a missing uid becomes the text "null".
            val viewType = json.get("type") as String
            when (viewType) {
                "userinfo" -> {
                    MineRouter.getEditUserInfoActivity()
                }
                "wallet" -> {
                    MineRouter.toMyWalletActivity()
                }
                "touserhome" -> {
                    MineRouter.toUserDetailActivity(json.get("uid").toString())
                }
                "anchor" -> {
                }
                "home" -> {
                }
                "dynamic" -> {
                }
                else -> {
                }
            }

        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    /**
     * 把应用版本、包名和渠道信息回传给页面的 setAppInfo
     */
    @JavascriptInterface
    fun getAppInfo() {
        // Posted so that evaluateJavascript runs on the WebView's UI thread.
        mWebView?.post {
            pushAppInfo()
        }
    }

    private fun pushAppInfo() {
        val json = JSONObject()
        json["versionName"] = PackageUtils.getAppVersionName(context)
        json["versionCode"] = PackageUtils.getVersionCode(context)
        json["packageName"] = PackageUtils.getPackageName()
        // The channel name is read from the manifest meta-data key UMENG_CHANNEL.
        json["channelName"] = PackageUtils.getMetaData("UMENG_CHANNEL")
        // The JSON object is inserted as a single-quoted string argument, so setAppInfo receives
        // text and has to parse it; the evaluation result goes to onScriptResult.
        mWebView?.evaluateJavascript(
            "javascript:setAppInfo('$json')"
        ) {

            onScriptResult(it)
        }
    }

    /**
     * 对应 执行js函数的回调
     */
    private fun onScriptResult(data: String) {

    }

    @JavascriptInterface
    fun clientPost(postURL: String?, post: String?, funName: String?) {
    }

    /**
     * 充值通知
     */
    @JavascriptInterface
    fun payResult(result: String) {
        LogUtils.e("result:" + result)
        BusUtils.getDefault().eventBusPost(MineEvent.RechargeEvent())
        // RechargeEvent is posted on every call; RechargeSuccessEvent is also posted only when
        // result is exactly "1".
        if (result == "1") {
            BusUtils.getDefault().eventBusPost(MineEvent.RechargeSuccessEvent())
        }
    }

    /**
     * 道具使用通知
     */
    @JavascriptInterface
    fun propUseNotice(result: String?) {
        BusUtils.getDefault().eventBusPost(SystemEvent.PropUseNoticeEvent(result))
    }

    @JavascriptInterface
    fun rechargeVerify() {
        LogUtils.e("rechargeVerify:")
        MineRouter.emptyRoute(2, "0")
    }

    @JavascriptInterface
    fun pageToPage(data: String?) {
        WebNavigator.openWebView(data)
    }


    @JavascriptInterface
    fun share(data: String?) {
        try {
            var value = JSON.parseObject(data)
            var url: String? = value.getString("iurl")
            // getIntValue returns 0 when "type" is missing, so such shares go out with type 0. The
            // page's "iurl" key becomes pageUrl.
            var type: Int = value.getIntValue("type")
            var title: String? = value.getString("title")
            var content: String? = value.getString("content")
            val shareBean = ShareBean()
            shareBean.pageUrl = url
            shareBean.pageTitle = title
            shareBean.pageDescription = content
            BusUtils.getDefault().eventBusPost(SystemEvent.ShareEvent(shareBean,type))
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    @JavascriptInterface
    fun oppoPay(payResult: String?) {
    }

    @JavascriptInterface
    fun sandCash(data: String?) {
        try {
            val json = JSON.parseObject(data)
            val payType = json.getIntValue("type")
            // If "content" is missing, the null value fails the non-null String check and throws;
            // the catch prints it, and no event is posted.
            val result: String = json.getString("content")
            LogUtils.e("payType:" + payType + "  result:" + result)
            BusUtils.getDefault().eventBusPost(MineEvent.SandCashEvent(payType, result))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

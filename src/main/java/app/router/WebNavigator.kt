/*
 * Opens the web page through ARouter with the address in the requestUrl extra, optionally adding
 * three boolean extras, and shows the recharge dialog over whichever activity is on top.
 */
package app.router

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.RechargeDialog

/**
 * 网页路由：/webview/WebViewActivity 与充值弹窗
 */
object WebNavigator {

    /**
     * Only requestUrl is set; none of the three boolean extras is sent.
     */
    @JvmStatic
    fun openWebView(url: String?) {
        ARouter.getInstance()
            .build("/webview/WebViewActivity")
            .withString("requestUrl", url)
            .navigation()
    }

    /**
     * The flags are the page's isShowTitle, mCleanCookie and isShowStatus extras.
     */
    @JvmStatic
    fun openWebViewWithOptions(url: String?, showTitle: Boolean, cleanCookie: Boolean, showStatus: Boolean) {
        ARouter.getInstance()
            .build("/webview/WebViewActivity")
            .withString("requestUrl", url)
            .withBoolean("isShowTitle", showTitle)
            .withBoolean("mCleanCookie", cleanCookie)
            .withBoolean("isShowStatus", showStatus)
            .navigation()
    }

    /**
     * The half-page recharge dialog over the top activity.
     */
    @JvmStatic
    fun showDialog() {
        // Nothing is shown when there is no top activity or it is not a FragmentActivity.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        // The null passes no arguments to the dialog.
        BaseDialogFragment.createAndShow(activity, RechargeDialog::class.java, null)
    }
}

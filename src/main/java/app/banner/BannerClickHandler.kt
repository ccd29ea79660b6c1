/*
 * Turns a tapped banner into navigation. The banner's numeric type picks a fixed destination
 * first. Otherwise its params map decides between a private chat and a web page. All routing goes
 * through the app.router helpers, and the web dialog is hosted by whichever activity is currently
 * on top.
 */
package app.banner

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.router.ChatRoutes
import app.router.MineRouter
import app.router.WebNavigator
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.network.bean.account.BannerInfo
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.WebBottomDialog

object BannerClickHandler {
    @JvmStatic
    fun handleClick(bannerInfo: BannerInfo?, roomId: String) {
        // A null banner is ignored, so callers may pass an unchecked value.
        if (bannerInfo == null) {
            return
        }

        val params = bannerInfo.params
        // Types 6 and 7 take priority over any uid or url in params; for example, type 7 with a
        // uid still opens the web dialog.
        if (bannerInfo.type == 6) {
            MineRouter.openPage()
        } else if (bannerInfo.type == 7) {
            val bundle = Bundle()
            // The dialog receives the url from params under the key webUrl, together with the room
            // id.
            bundle.putString("webUrl", bannerInfo.params["url"] as String)
            bundle.putString("roomId", roomId)

            // The top activity is cast to FragmentActivity to host the dialog.
            BaseDialogFragment.createAndShow(
                ActivityUtils.getTopActivity() as FragmentActivity,
                WebBottomDialog::class.java,
                bundle
            )
        } else if (params["uid"] != null && !TextUtils.isEmpty(params["uid"].toString())) {
            //开始私聊
            ChatRoutes.openPrivateChat(params["uid"].toString(), "加载中")
        } else if (params["url"] != null && !TextUtils.isEmpty(params["url"].toString())) {
            // Reached only when no type matched and the uid is missing or blank, so a banner with
            // both a uid and a url opens the chat; a banner with neither does nothing.
            WebNavigator.openWebView(params["url"].toString())
        }
    }
}

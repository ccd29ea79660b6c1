package app.router

import routing.Router
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caltatia.businessbase.call.VoipCallManager
import com.caltatia.businessbase.network.bean.mine.InfoPhoneBean
import com.caltatia.businessbase.network.bean.mine.OCRBean
import com.caltatia.businessbase.network.bean.mine.ReportInfo
import com.caltatia.businessbase.utils.AppPrefs

/**
 * 我的模块路由
 */
object MineRouter {

    /**
     * The edited name returns to activity under requestCode.
     */
    fun toEditNickNameActivity(activity: Activity?, userName: String?, requestCode: Int) {
        Router.getInstance()
            .build("/mine/EditNickNameActivity")
            .withString("userName", userName)
            .navigation(activity, requestCode)
    }

    fun toAboutUsActivity() {
        Router.getInstance()
            .build("/mine/AboutUsActivity")
            .navigation()
    }

    fun toAnchorCenterInfoActivity() {
        Router.getInstance()
            .build("/mine/AnchorCenterInfoActivity")
            .navigation()
    }

    fun toBecomeAnchorActivity() {
        Router.getInstance()
            .build("/mine/BecomeAnchorActivity")
            .navigation()
    }

    fun toBlackListActivity() {
        Router.getInstance()
            .build("/mine/BlackListActivity")
            .navigation()
    }

    fun toCallSettingActivity() {
        Router.getInstance()
            .build("/mine/CallSettingActivity")
            .navigation()
    }

    fun toBuyVipActivity() {
        Router.getInstance()
            .build("/mine/BuyVipActivity")
            .navigation()
    }

    /**
     * A null bean is forwarded unchanged.
     */
    fun toChangePhoneActivity(mInfoPhoneBean: InfoPhoneBean?) {
        Router.getInstance()
            .build("/mine/ChangePhoneActivity")
            .withSerializable("mInfoPhoneBean", mInfoPhoneBean)
            .navigation()
    }

    /**
     * The cast throws unless navigation() yields a Fragment.
     */
    fun getCollectRoomFragment(): Fragment {
        return Router.getInstance()
            .build("/mine/CollectRoomFragment")
            .navigation() as Fragment
    }

    /**
     * Despite the get prefix, this starts an activity and returns nothing.
     */
    fun getEditUserInfoActivity() {
        Router.getInstance()
            .build("/mine/EditUserInfoActivity")
            .navigation()
    }

    fun toFriendsListActivity(position: Int) {
        Router.getInstance()
            .build("/mine/FriendsListActivity")
            .withInt("position", position)
            .navigation()
    }

    fun toHidingSettingActivity() {
        Router.getInstance()
            .build("/mine/HidingSettingActivity")
            .navigation()
    }

    fun toLogoutAccountActivity() {
        Router.getInstance()
            .build("/mine/LogoutAccountActivity")
            .navigation()
    }

    /**
     * fromType is sent under "type" here, while PictureActorActivity reads its origin under
     * "fromType". The result returns under requestCode.
     */
    fun toLivenessActivity(activity: Activity?, ocrBean: OCRBean?, fromType: Int, requestCode: Int) {
        Router.getInstance()
            .build("/mine/LivenessActivity")
            .withSerializable("ocrBean", ocrBean)
            .withInt("type", fromType)
            .navigation(activity, requestCode)
    }

    fun getMineFragment(): Fragment {
        return Router.getInstance()
            .build("/mine/MineFragment")
            .navigation() as Fragment
    }

    fun toMyEarningsActivity() {
        Router.getInstance()
            .build("/mine/MyEarningsActivity")
            .navigation()
    }

    /**
     * The relation type is the only extra. The cast throws unless a Fragment comes back.
     */
    fun getMyGuestsFragment(userRelationType: Int): Fragment {
        return Router.getInstance()
            .build("/mine/MyGuestsFragment")
            .withInt("userRelationType", userRelationType)
            .navigation() as Fragment
    }

    /**
     * Starts an activity and returns nothing, unlike getMyGuestsFragment.
     */
    fun getMyGuestsActivity() {
        Router.getInstance()
            .build("/mine/MyGuestsActivity")
            .navigation()
    }

    fun getMyIntegralRecord() {
        Router.getInstance()
            .build("/mine/MyIntegralRecordActivity")
            .navigation()
    }

    /**
     * For-result variant of toPictureActorActivity, with the same path and "fromType" key.
     */
    fun toPictureActorActivityForResult(activity: Activity?, typeFrom: Int, requestCode: Int) {
        Router.getInstance()
            .build("/mine/PictureActorActivity")
            .withInt("fromType", typeFrom)
            .navigation(activity, requestCode)
    }

    fun toOpenOrCloseYouthModeActivity(type: Int, forbidBacked: Boolean) {
        Router.getInstance()
            .build("/mine/OpenOrCloseYouthModeActivity")
            .withInt("type", type)
            .withBoolean("forbidBacked", forbidBacked)
            .navigation()
    }

    fun toNotificationSettingActivity() {
        Router.getInstance()
            .build("/mine/NotificationSettingActivity")
            .navigation()
    }

    fun toPacketGiftListActivity() {
        Router.getInstance()
            .build("/mine/PacketGiftListActivity")
            .navigation()
    }

    fun toPictureActorActivity(typeFrom: Int) {
        Router.getInstance()
            .build("/mine/PictureActorActivity")
            .withInt("fromType", typeFrom)
            .navigation()
    }

    fun toRealNameAuthActivity() {
        Router.getInstance()
            .build("/mine/RealNameAuthActivity")
            .navigation()
    }

    fun toPrivateSettingActivity() {
        Router.getInstance()
            .build("/mine/PrivateSettingActivity")
            .navigation()
    }

    fun emptyRoute(position: Int, s: String) {
        // No navigation is performed.
    }

    fun toRealPersonDetailActivity() {
        Router.getInstance()
            .build("/mine/RealPersonDetailActivity")
            .navigation()
    }

    /**
     * The second URL goes under "OrlpicUrl". The casing must match the target's key exactly, and
     * either URL may be null.
     */
    fun toRealPersonAuthActivity(picUrl: String?, orlPicUrl: String?) {
        Router.getInstance()
            .build("/mine/RealPersonAuthActivity")
            .withString("picUrl", picUrl)
            .withString("OrlpicUrl", orlPicUrl)
            .navigation()
    }

    fun toRechargeRecordActivity() {
        Router.getInstance()
            .build("/mine/RechargeRecordActivity")
            .navigation()
    }

    /**
     * withSerializable requires ReportInfo to be Serializable. The target reads it under
     * "intent_details".
     */
    fun toReportActivity(reportInfo: ReportInfo) {
        Router.getInstance()
            .build("/mine/ReportActivity")
            .withSerializable("intent_details", reportInfo)
            .navigation()
    }

    fun toSettingActivity() {
        Router.getInstance()
            .build("/mine/SettingActivity")
            .navigation()
    }

    fun toReportFailureOrFeedBackActivity(type: Int) {
        Router.getInstance()
            .build("/mine/ReportFailureOrFeedBackActivity")
            .withInt("type", type)
            .navigation()
    }

    fun toSecurityActivity() {
        Router.getInstance()
            .build("/mine/SecurityActivity")
            .navigation()
    }

    fun toSetPassWordActivity() {
        Router.getInstance()
            .build("/mine/SetPassWordActivity")
            .navigation()
    }

    /**
     * Launches with the given activity as the context.
     */
    fun toSignatureActivity(activity: Activity) {
        Router.getInstance()
            .build("/mine/SignatureActivity")
            .navigation(activity)
    }

    // With isCall and the call switch at 1 this starts a call instead of opening the user detail page.
    fun toUserDetailActivity(userId: String, isCall: Boolean = false) {
        // Without isCall the detail page always opens.
        if (isCall) {
            // Any switch value other than 1 falls through to the detail page, even when isCall is
            // true.
            if (AppPrefs.getCallSwitch() == 1) {
                // When this returns null no call starts, and the return below still skips the
                // detail page, so nothing opens.
                val instance = VoipCallManager.peekInstance()
                if (instance != null) {
                    // The cast throws if the current activity is not a FragmentActivity.
                    val activity = com.blankj.utilcode.util.OooO00o_2.OooO0o0() as FragmentActivity
                    instance.callByUserId(activity, userId, true)
                }
                // Returns whether or not a call was placed, so the detail page is never opened on
                // this path.
                return
            }
        }
        // The target reads the user under "targetUid". The path uses a lowercase
        // "userDetailActivity", which must match the registered route.
        Router.getInstance()
            .build("/mine/userDetailActivity")
            .withString("targetUid", userId)
            .navigation()
    }

    /**
     * A null password is forwarded unchanged with the type.
     */
    fun toYouthModePasswordActivity(type: Int, password: String?) {
        Router.getInstance()
            .build("/mine/YouthModePasswordActivity")
            .withInt("type", type)
            .withString("password", password)
            .navigation()
    }

    fun toMyWalletActivity() {
        Router.getInstance()
            .build("/mine/MyWalletActivity")
            .navigation()
    }
}

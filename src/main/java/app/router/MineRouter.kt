/*
 * Opens the "mine" section's screens and builds its fragments through ARouter routes, passing
 * arguments as Bundle extras under fixed keys. Most methods fire one postcard; those taking an
 * Activity and a requestCode start the screen for a result, and the fragment getters return the
 * instance ARouter creates with the extras as arguments. toUserDetailActivity is the one branching
 * method: depending on a flag and the stored call switch it may start a call through
 * VoipCallManager instead of navigating.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter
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
     * The result comes back under requestCode to the given activity's onActivityResult; it returns
     * only when an Activity is passed.
     */
    fun toEditNickNameActivity(activity: Activity?, userName: String?, requestCode: Int) {
        ARouter.getInstance()
            .build("/mine/EditNickNameActivity")
            .withString("userName", userName)
            .navigation(activity, requestCode)
    }

    fun toAboutUsActivity() {
        ARouter.getInstance()
            .build("/mine/AboutUsActivity")
            .navigation()
    }

    fun toAnchorCenterInfoActivity() {
        ARouter.getInstance()
            .build("/mine/AnchorCenterInfoActivity")
            .navigation()
    }

    fun toBecomeAnchorActivity() {
        ARouter.getInstance()
            .build("/mine/BecomeAnchorActivity")
            .navigation()
    }

    fun toBlackListActivity() {
        ARouter.getInstance()
            .build("/mine/BlackListActivity")
            .navigation()
    }

    fun toCallSettingActivity() {
        ARouter.getInstance()
            .build("/mine/CallSettingActivity")
            .navigation()
    }

    fun toBuyVipActivity() {
        ARouter.getInstance()
            .build("/mine/BuyVipActivity")
            .navigation()
    }

    /**
     * InfoPhoneBean must be Serializable for withSerializable; a null bean reaches the screen as a
     * null extra.
     */
    fun toChangePhoneActivity(mInfoPhoneBean: InfoPhoneBean?) {
        ARouter.getInstance()
            .build("/mine/ChangePhoneActivity")
            .withSerializable("mInfoPhoneBean", mInfoPhoneBean)
            .navigation()
    }

    /**
     * The cast throws if the route does not yield a Fragment.
     */
    fun getCollectRoomFragment(): Fragment {
        return ARouter.getInstance()
            .build("/mine/CollectRoomFragment")
            .navigation() as Fragment
    }

    /**
     * Despite the get prefix, this starts the edit screen and returns nothing; the same holds for
     * getMyGuestsActivity and getMyIntegralRecord.
     */
    fun getEditUserInfoActivity() {
        ARouter.getInstance()
            .build("/mine/EditUserInfoActivity")
            .navigation()
    }

    /**
     * No range check is made here on position.
     */
    fun toFriendsListActivity(position: Int) {
        ARouter.getInstance()
            .build("/mine/FriendsListActivity")
            .withInt("position", position)
            .navigation()
    }

    fun toHidingSettingActivity() {
        ARouter.getInstance()
            .build("/mine/HidingSettingActivity")
            .navigation()
    }

    fun toLogoutAccountActivity() {
        ARouter.getInstance()
            .build("/mine/LogoutAccountActivity")
            .navigation()
    }

    /**
     * fromType is stored under the key "type", not "fromType", and the result returns to activity
     * under requestCode.
     */
    fun toLivenessActivity(activity: Activity?, ocrBean: OCRBean?, fromType: Int, requestCode: Int) {
        ARouter.getInstance()
            .build("/mine/LivenessActivity")
            .withSerializable("ocrBean", ocrBean)
            .withInt("type", fromType)
            .navigation(activity, requestCode)
    }

    fun getMineFragment(): Fragment {
        return ARouter.getInstance()
            .build("/mine/MineFragment")
            .navigation() as Fragment
    }

    fun toMyEarningsActivity() {
        ARouter.getInstance()
            .build("/mine/MyEarningsActivity")
            .navigation()
    }

    /**
     * userRelationType becomes the new fragment's argument, so each call with a different value
     * gives a separately configured instance.
     */
    fun getMyGuestsFragment(userRelationType: Int): Fragment {
        return ARouter.getInstance()
            .build("/mine/MyGuestsFragment")
            .withInt("userRelationType", userRelationType)
            .navigation() as Fragment
    }

    fun getMyGuestsActivity() {
        ARouter.getInstance()
            .build("/mine/MyGuestsActivity")
            .navigation()
    }

    fun getMyIntegralRecord() {
        ARouter.getInstance()
            .build("/mine/MyIntegralRecordActivity")
            .navigation()
    }

    /**
     * Shares its route and "fromType" key with toPictureActorActivity; this is the for-result
     * variant, returning to activity under requestCode.
     */
    fun toPictureActorActivityForResult(activity: Activity?, typeFrom: Int, requestCode: Int) {
        ARouter.getInstance()
            .build("/mine/PictureActorActivity")
            .withInt("fromType", typeFrom)
            .navigation(activity, requestCode)
    }

    fun toOpenOrCloseYouthModeActivity(type: Int, forbidBacked: Boolean) {
        ARouter.getInstance()
            .build("/mine/OpenOrCloseYouthModeActivity")
            .withInt("type", type)
            .withBoolean("forbidBacked", forbidBacked)
            .navigation()
    }

    fun toNotificationSettingActivity() {
        ARouter.getInstance()
            .build("/mine/NotificationSettingActivity")
            .navigation()
    }

    fun toPacketGiftListActivity() {
        ARouter.getInstance()
            .build("/mine/PacketGiftListActivity")
            .navigation()
    }

    /**
     * Same screen as toPictureActorActivityForResult, but fired without a requestCode, so no
     * result comes back to the caller.
     */
    fun toPictureActorActivity(typeFrom: Int) {
        ARouter.getInstance()
            .build("/mine/PictureActorActivity")
            .withInt("fromType", typeFrom)
            .navigation()
    }

    fun toRealNameAuthActivity() {
        ARouter.getInstance()
            .build("/mine/RealNameAuthActivity")
            .navigation()
    }

    fun toPrivateSettingActivity() {
        ARouter.getInstance()
            .build("/mine/PrivateSettingActivity")
            .navigation()
    }

    fun emptyRoute(position: Int, s: String) {
        // No navigation is performed.
    }

    fun toRealPersonDetailActivity() {
        ARouter.getInstance()
            .build("/mine/RealPersonDetailActivity")
            .navigation()
    }

    fun toRealPersonAuthActivity(picUrl: String?, orlPicUrl: String?) {
        // orlPicUrl goes under the key "OrlpicUrl" with exactly that casing, since Bundle keys are
        // case-sensitive.
        ARouter.getInstance()
            .build("/mine/RealPersonAuthActivity")
            .withString("picUrl", picUrl)
            .withString("OrlpicUrl", orlPicUrl)
            .navigation()
    }

    fun toRechargeRecordActivity() {
        ARouter.getInstance()
            .build("/mine/RechargeRecordActivity")
            .navigation()
    }

    fun toReportActivity(reportInfo: ReportInfo) {
        // ReportInfo must be Serializable; it travels under "intent_details".
        ARouter.getInstance()
            .build("/mine/ReportActivity")
            .withSerializable("intent_details", reportInfo)
            .navigation()
    }

    fun toSettingActivity() {
        ARouter.getInstance()
            .build("/mine/SettingActivity")
            .navigation()
    }

    /**
     * Settings' 帮助与反馈 row (type 1): the help-and-feedback screen, whose help row opens the help
     * web page. The screen reads no type.
     */
    fun toWebView(type: Int) {
        ARouter.getInstance()
            .build("/mine/HelpAndFeedbackActivity")
            .navigation()
    }

    fun toReportFailureOrFeedBackActivity(type: Int) {
        ARouter.getInstance()
            .build("/mine/ReportFailureOrFeedBackActivity")
            .withInt("type", type)
            .navigation()
    }

    fun toSecurityActivity() {
        ARouter.getInstance()
            .build("/mine/SecurityActivity")
            .navigation()
    }

    fun toSetPassWordActivity() {
        ARouter.getInstance()
            .build("/mine/SetPassWordActivity")
            .navigation()
    }

    /**
     * Passing the activity makes it the launching context, but with no requestCode nothing is
     * returned to it.
     */
    fun toSignatureActivity(activity: Activity) {
        ARouter.getInstance()
            .build("/mine/SignatureActivity")
            .navigation(activity)
    }

    // With isCall and the call switch at 1 this starts a call instead of opening the user detail page.
    fun toUserDetailActivity(userId: String, isCall: Boolean = false) {
        // Example: isCall = false opens the detail page straight away, and isCall = true with a
        // call switch of 0 also falls through to it.
        if (isCall) {
            if (AppPrefs.getCallSwitch() == 1) {
                // obtain may return null; then no call starts and, because of the return below, no
                // detail page opens either.
                val instance = VoipCallManager.obtain()
                if (instance != null) {
                    // The top activity must be a FragmentActivity; a null top activity or any
                    // other type makes this cast throw.
                    val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity
                    instance.callByUserId(activity, userId, true)
                }
                // Returning here keeps a call request made with the switch on from also opening
                // the detail page.
                return
            }
        }
        // Reached when isCall is false or the call switch is not 1; the user id goes under
        // "targetUid".
        ARouter.getInstance()
            .build("/mine/userDetailActivity")
            .withString("targetUid", userId)
            .navigation()
    }

    /**
     * password may be null and is then stored as a null String extra.
     */
    fun toYouthModePasswordActivity(type: Int, password: String?) {
        ARouter.getInstance()
            .build("/mine/YouthModePasswordActivity")
            .withInt("type", type)
            .withString("password", password)
            .navigation()
    }

    /**
     * Banner type 6: the recharge page, which no other caller opens.
     */
    fun openPage() {
        ARouter.getInstance()
            .build("/mine/RechargeActivity")
            .navigation()
    }

    fun toMyWalletActivity() {
        ARouter.getInstance()
            .build("/mine/MyWalletActivity")
            .navigation()
    }
}

/*
 * Opens account screens through ARouter route paths, packing each argument into the launch Bundle
 * under a fixed string key that the target screen reads back; each method fires a fresh postcard,
 * so the object holds no state and calls need no order.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter
import android.app.Activity

/**
 * 账号模块路由
 */
object AccountRouter {

    /**
     * Every argument is forwarded as is, nulls included, and the country code travels under the
     * key "mCountryCode" rather than "countryCode"; with a null activity ARouter starts from its
     * application context instead.
     */
    fun toCaptchaActivity(activity: Activity?, phone: String?, type: Int, thirdId: String?, thirdType: Int, countryCode: String?) {
        ARouter.getInstance()
            .build("/account/CaptchaActivity")
            .withString("phone", phone)
            .withInt("type", type)
            .withString("thirdId", thirdId)
            .withInt("thirdType", thirdType)
            .withString("mCountryCode", countryCode)
            .navigation(activity)
    }

    fun toLoginActivity() {
        ARouter.getInstance()
            .build("/account/LoginActivity")
            .navigation()
    }

    fun toLoginActivity(isBannedAccount: Boolean, content: String) {
        ARouter.getInstance()
            .build("/account/LoginActivity")
            .withBoolean("isBannedAccount", isBannedAccount)
            .withString("content", content)
            .navigation()
    }

    /**
     * The session is over (the account was deleted and its data cleared): the login screen.
     */
    fun clearSession() {
        // Uses the overload without extras, so the login screen gets neither isBannedAccount nor
        // content.
        toLoginActivity()
    }

    fun toLoginOrRegisterActivity() {
        ARouter.getInstance()
            .build("/account/LoginOrRegisterActivity")
            .navigation()
    }

    fun toRegisterActivity() {
        ARouter.getInstance()
            .build("/account/RegisterActivity")
            .navigation()
    }
}

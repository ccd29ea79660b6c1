package app.router

import routing.Router
import android.app.Activity

/**
 * 账号模块路由
 */
object AccountRouter {

    /**
     * Launches with activity as the context. Null strings go into the extras as null, and the
     * country code is read under "mCountryCode".
     */
    fun toCaptchaActivity(activity: Activity?, phone: String?, type: Int, thirdId: String?, thirdType: Int, countryCode: String?) {
        Router.getInstance()
            .build("/account/CaptchaActivity")
            .withString("phone", phone)
            .withInt("type", type)
            .withString("thirdId", thirdId)
            .withInt("thirdType", thirdType)
            .withString("mCountryCode", countryCode)
            .navigation(activity)
    }

    fun toLoginActivity() {
        Router.getInstance()
            .build("/account/LoginActivity")
            .navigation()
    }

    /**
     * Same path as the no-argument overload. This one adds the ban flag and its content text.
     */
    fun toLoginActivity(isBannedAccount: Boolean, content: String) {
        Router.getInstance()
            .build("/account/LoginActivity")
            .withBoolean("isBannedAccount", isBannedAccount)
            .withString("content", content)
            .navigation()
    }

    fun toLoginOrRegisterActivity() {
        Router.getInstance()
            .build("/account/LoginOrRegisterActivity")
            .navigation()
    }

    fun toRegisterActivity() {
        Router.getInstance()
            .build("/account/RegisterActivity")
            .navigation()
    }
}

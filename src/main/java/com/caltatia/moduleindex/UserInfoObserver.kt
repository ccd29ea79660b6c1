/*
 * Merges a fetched user profile into the saved login info, stores the signature and
 * friend-notification tip flags in AppPrefs, then asks the IM manager to connect if a token is
 * present. Errors use the base handling, with onErrorToast answering false.
 */
package com.caltatia.moduleindex

import chat.rongyun.RongManager
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs

class UserInfoObserver : IStateObserver<UserMiniPortraitVo>() {
    override fun onDataChange(data: UserMiniPortraitVo?) {
        super.onDataChange(data)
        data?.apply {
            val userInfo = AppPrefs.getLoginInfo()
            // Fields are copied onto the loaded login object, which saveLoginData then stores as a
            // whole, so fields not set here keep their loaded values.
            userInfo.honourCode = honourCode
            userInfo.username = this.username
            userInfo.avatarSrc = this.avatarSrc
            userInfo.rank = this.level
            userInfo.age = this.age
            userInfo.gender = this.gender
            userInfo.vipInfo = vipInfo
            userInfo.giftSendShow = this.giftSendShow
            // Stored as a boolean: 1 gives true, any other value false.
            userInfo.isAnchor = this.isAnchor == 1
            AppPrefs.setTextSignature(slogon)
            AppPrefs.saveLoginData(userInfo)

            //申请好友红点
            AppPrefs.setApplyFriendNotifyTip(this.showApplyFriendNotifyTip)
            AppPrefs.setAgreeFriendNotifyTip(this.showAgreeFriendNotifyTip)

            // getInstanceOrNull makes this do nothing when no IM manager instance exists.
            RongManager.getInstanceOrNull()?.connectIfTokenPresent()
        }
    }

    override fun onError(error: Throwable?) {
        super.onError(error)
    }

    override fun onErrorToast(): Boolean {
        return false
    }
}

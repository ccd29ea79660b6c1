/*
 * Pushes a fetched user profile into the RongIM user-info cache. It takes the cached UserInfo for
 * the uid, or builds one if that lookup throws, then overwrites its id, name and portrait. Next it
 * rewrites the extra JSON as an ImUserInfoBean carrying profile fields such as level, age, gender
 * and online state, and refreshes the cache with the result. The friend-notification tip flags are
 * saved to AppPrefs along the way.
 */
package com.caltatia.moduleindex

import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.caltatia.businessbase.network.bean.account.ImUserInfoBean
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.account.UserVip
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

class UserProfileObserver : IStateObserver<UserMiniPortraitVo>() {

    override fun onDataChange(mUserMiniPortraitVo: UserMiniPortraitVo?) {
        super.onDataChange(mUserMiniPortraitVo)
        mUserMiniPortraitVo?.apply {
            var userInfo:UserInfo
            // If getUserInfo throws, a new UserInfo is built from the profile; the id, name and
            // portrait below are set either way.
            userInfo = try {
                RongUserInfoManager.getInstance().getUserInfo(uid)
            }catch (e:Throwable){
                e.printStackTrace()
                UserInfo(uid, username, Uri.parse(avatarSrc))
            }
            with(userInfo){
                portraitUri = Uri.parse(avatarSrc)
                userId = uid
                name = username
            }

            val vipInfo: UserVip? = vipInfo

            AppPrefs.setApplyFriendNotifyTip(this.showApplyFriendNotifyTip)
            AppPrefs.setAgreeFriendNotifyTip(this.showAgreeFriendNotifyTip)

            var imUserInfo : ImUserInfoBean?
            try {
                // Existing extra JSON is the base, so bean fields not set below keep their values;
                // an unparseable string falls back to an empty bean, and a null parse result is
                // replaced just below.
                imUserInfo = JSON.parseObject(userInfo.extra, ImUserInfoBean::class.java)
            }catch (e:Throwable){
                e.printStackTrace()

                imUserInfo = ImUserInfoBean()
            }
            if (imUserInfo == null) {
                imUserInfo = ImUserInfoBean()
            }
            // The VIP info replaces the stored one only when present with a non-empty rankIcon;
            // otherwise the value already in extra stays.
            if (vipInfo != null && !TextUtils.isEmpty(vipInfo.rankIcon)) {
                imUserInfo.userVip = vipInfo
            }
            imUserInfo.level = level
            imUserInfo.age = age
            imUserInfo.gender = gender
            imUserInfo.nobleInfo = nobleInfo
            imUserInfo.isFriend = isFriend
            imUserInfo.isOnline = online
            imUserInfo.intimacyScore = intimacyScore
            // Serialized back into extra before refreshUserInfoCache, which is handed the updated
            // object.
            userInfo.extra = JSON.toJSONString(imUserInfo)
            RongIM.getInstance().refreshUserInfoCache(userInfo)
        }
    }

    override fun onErrorToast(): Boolean {
        return false
    }
}

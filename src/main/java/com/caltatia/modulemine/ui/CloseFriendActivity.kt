/*
 * Opens the current user's friend list by placing a FriendsListFragment into frame_layout, passing
 * mode 3, the user id, 0 and any chat-room details that came with the intent.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.modulemine.R
import com.caltatia.modulemine.ui.fragment.FriendsListFragment
import mine.databinding.CloseFriendBinding

@Route(path = "/mine/CloseFriendActivity")
class CloseFriendActivity : BaseVmActivity<CloseFriendBinding>() {



    override fun initData() {
        getTitleBar()?.setTitle("我的好友")
        // The "intent_details" extra may be missing, and then null is passed to the fragment.
        val chatRoomDetailResponse = intent.getSerializableExtra("intent_details") as ChatRoomDetailResponse?
        val friend = FriendsListFragment.newInstanceWithDetails(3, AppPrefs.getUserId(),0,chatRoomDetailResponse)
        supportFragmentManager.beginTransaction().add(R.id.frame_layout, friend).commitAllowingStateLoss()
    }


}

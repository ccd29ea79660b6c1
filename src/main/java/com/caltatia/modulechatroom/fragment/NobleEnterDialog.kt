/*
 * Fills the noble-entry banner: the base dialog reads the entry from its arguments and calls
 * showEntry, which sets the formatted entry line and loads the avatar into the binding's views.
 */
package com.caltatia.modulechatroom.fragment

import chatroom.databinding.NobleEnterRoomBinding
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEnterData
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechatroom.R

/** Banner of a noble (nobleInfo.level > 0) entering the room. */
class NobleEnterDialog : EnterRoomBannerDialog<NobleEnterRoomBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_chatroom_noble_enter_room

    override fun showEntry(enterData: ChatRoomEnterData) {
        // With no binding, nothing is filled and the banner still closes on its timer.
        binding?.apply {
            nickname.text = getString(R.string.user_enter_room, enterData.username)
            ImageLoader.loadImage(requireActivity(), enterData.avatarSrc, avatar)
        }
    }
}

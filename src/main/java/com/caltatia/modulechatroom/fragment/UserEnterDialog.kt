/*
 * Fills the plain entry banner: the base dialog reads the entry from its arguments and calls
 * showEntry, which sets the formatted entry line and loads the avatar.
 */
package com.caltatia.modulechatroom.fragment

import chatroom.databinding.EnterRoomFragmentBinding
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEnterData
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechatroom.R

/** Banner of a plain user entering the room. */
class UserEnterDialog : EnterRoomBannerDialog<EnterRoomFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_chatroom_enter_room

    override fun showEntry(enterData: ChatRoomEnterData) {
        // Without a binding the views stay empty; the base dialog still dismisses itself.
        binding?.apply {
            titleText.text = getString(R.string.user_enter_room, enterData.username)
            ImageLoader.loadImage(requireActivity(), enterData.avatarSrc, avatarImage)
        }
    }
}

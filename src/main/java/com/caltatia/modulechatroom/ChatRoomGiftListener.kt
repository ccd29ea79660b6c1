package com.caltatia.modulechatroom

import com.caltatia.modulechatroom.fragment.GiftDialogFragment

/**
 * @Description 礼物监听 --
 */
class ChatRoomGiftListener : GiftDialogFragment.GiftListener

/*
 * Shows a bottom popup with a five-column grid of big emojis; a tap posts a SendBigEmojiEvent, and
 * while the popup is registered on the default EventBus it handles that event type by sending a
 * message to roomId and dismissing itself. The register call in onCreate must stay paired with the
 * unregister in onDestroy, or the bus keeps delivering to a destroyed popup.
 */
package com.caltatia.modulechatroom.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.adapter.BigEmojiAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.utils.BigEmojiManager
import com.caltatia.businessbase.utils.AmuseNumberUtils
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.utils.ChatRoomMessageSender
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatRoomBigEmojiBottomPopup(var activity: FragmentActivity, var roomId: String) :
	BottomPopupView(activity) {
	override fun onCreate() {
		super.onCreate()
		EventBus.getDefault().register(this)
		// The grid of big emojis: a touch posts the pick, as BigEmojiChildFragment's grid does.
		val grid = findViewById<RecyclerView>(R.id.rv_big_emoji)
		val emojis = BigEmojiAdapter()
		grid.layoutManager = GridLayoutManager(activity, 5)
		grid.adapter = emojis
		emojis.setOnItemClickListener { _, _, position ->
			BusUtils.getDefault().eventBusPost(ChatRoomEvent.SendBigEmojiEvent(emojis.getItem(position)))
		}
		emojis.setList(BigEmojiManager.getBigEmojis())
	}

	override fun onShow() {
		super.onShow()
	}

	override fun getImplLayoutId() = R.layout.pop_chat_room_big_emoji

	override fun onDestroy() {
		EventBus.getDefault().unregister(this)
		super.onDestroy()
	}

	/**
	 * The event is delivered on the main thread, so dismiss() is called from the UI thread. Any
	 * SendBigEmojiEvent posted while the popup is registered, from whatever source, sends a
	 * message and closes the popup.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onSendBigEmojiEvent(event: ChatRoomEvent.SendBigEmojiEvent) {
		val chatRoomAmuseBigEmojiBean = event.chatRoomAmuseBigEmojiBean
		// When the code equals this literal, a random number is sent through sendGiftMessage with
		// the number tag, instead of sending an emoji message.
		if (chatRoomAmuseBigEmojiBean.code == "[数字]") {
			val number = AmuseNumberUtils.randomNumber()
			ChatRoomMessageSender.getInstance().sendGiftMessage(AmuseNumberUtils.getNumberTag(), number, roomId)
		} else {
			ChatRoomMessageSender.getInstance().sendEmojiMessage(chatRoomAmuseBigEmojiBean.code, roomId)
		}
		dismiss()
	}
}

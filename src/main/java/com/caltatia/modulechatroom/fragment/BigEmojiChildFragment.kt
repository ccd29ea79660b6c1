/*
 * Shows the emoji list given to newInstance in a five-column grid. Tapping an emoji posts a
 * SendBigEmojiEvent carrying that bean on the default BusUtils bus, and any subscriber there can
 * act on it.
 */
package com.caltatia.modulechatroom.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.adapter.BigEmojiAdapter
import app.databinding.BigEmojiChildBinding
import com.caltatia.businessbase.R
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.system.ChatRoomAmuseBigEmojiBean
import com.caltatia.businessbase.utils.ClickThrottle

class BigEmojiChildFragment : BaseFragment<BigEmojiChildBinding>() {
    override fun initData() = Unit

    private var emojiList: ArrayList<ChatRoomAmuseBigEmojiBean>? = null

    companion object {

        fun newInstance(dataList: List<ChatRoomAmuseBigEmojiBean>?) = BigEmojiChildFragment().apply {
            // The list is stored as passed, not copied. Callers must pass null or an ArrayList,
            // because any other List implementation makes this cast throw ClassCastException.
            this.emojiList = dataList as ArrayList<ChatRoomAmuseBigEmojiBean>?
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_big_emoji_child
    }

    override fun initView() {
        binding?.run {
            recyclerView.layoutManager =
                GridLayoutManager(requireActivity(), 5)
            val yqChatRoomAmuseBigEmojiAdapter = BigEmojiAdapter()
            recyclerView.adapter = yqChatRoomAmuseBigEmojiAdapter
            yqChatRoomAmuseBigEmojiAdapter.setOnItemClickListener { _, _, position ->
                if (ClickThrottle.isRapidClick(500)) return@setOnItemClickListener
                val bigEmojiBean: ChatRoomAmuseBigEmojiBean = yqChatRoomAmuseBigEmojiAdapter.getItem(position)
                BusUtils.getDefault().eventBusPost(ChatRoomEvent.SendBigEmojiEvent(bigEmojiBean))
            }
            // The data goes in only after the click listener is attached, so getItem(position)
            // reads from this same list.
            yqChatRoomAmuseBigEmojiAdapter.setList(emojiList)
        }
    }
}

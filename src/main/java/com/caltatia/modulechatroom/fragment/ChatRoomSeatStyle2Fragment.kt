/*
 * Shows an eight-seat chat room layout built from the room detail passed to newInstance. initData
 * fills each seat view with its seat info and vote data in index order and records the first
 * occupied index. Seat clicks arrive on the main thread but change nothing in this layout.
 * getSeatVos reads each view's current seat back in order 0 to 7.
 */
package com.caltatia.modulechatroom.fragment

import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.RoomSeatVo
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.ui.ChatRoomSeatView
import chatroom.databinding.ChatRoomSeatStyle2Binding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatRoomSeatStyle2Fragment : BaseFragment<ChatRoomSeatStyle2Binding>() {

    /**
     * Index i holds seatView(i), covering positions 0 to 7.
     */
    private var seatViews = arrayListOf<ChatRoomSeatView>()

    private var roomDetail: ChatRoomDetailResponse? = null
    /**
     * Index of the first seat with a user, or -1 while none has been found.
     */
    private var firstOccupiedIndex: Int = -1

    companion object {

        /**
         * Must be given a non-null detail, because initData dereferences roomDetail with !!.
         */
        fun newInstance(dataList: ChatRoomDetailResponse?): ChatRoomSeatStyle2Fragment {
            val roomSeatStyle2Fragment = ChatRoomSeatStyle2Fragment()
            roomSeatStyle2Fragment.roomDetail = dataList
            return roomSeatStyle2Fragment
        }

    }

    override fun initListener() {

    }

    override fun getLayoutId() = R.layout.fragment_chat_room_seat_style2

    override fun initData() {
        val roomStyle2Binding = getViewBinding()
        if (roomStyle2Binding != null) {
            seatViews.clear()
            seatViews.add(roomStyle2Binding.seatView0)
            seatViews.add(roomStyle2Binding.seatView1)
            seatViews.add(roomStyle2Binding.seatView2)
            seatViews.add(roomStyle2Binding.seatView3)
            seatViews.add(roomStyle2Binding.seatView4)
            seatViews.add(roomStyle2Binding.seatView5)
            seatViews.add(roomStyle2Binding.seatView6)
            seatViews.add(roomStyle2Binding.seatView7)
        }
        // seatInfos must have at most eight entries, since each index addresses seatViews
        // directly.
        roomDetail!!.seatInfos.forEachIndexed { index, roomSeatVo ->
            seatViews[index].onEvent(ChatRoomEvent.ChatRoomSeatInfoUpdateEvent(index, roomSeatVo))
            seatViews[index].onEvent(ChatRoomEvent.ChatRoomSeatVoteUpdateEvent(index, roomSeatVo.userInfo))
            // Only the lowest occupied index is kept; for example, with users on seats 1 and 4 it
            // stays 1.
            if (roomSeatVo.userInfo != null && firstOccupiedIndex == -1) {
                firstOccupiedIndex = index
            }
        }
    }

    open fun getSeatVos(): ArrayList<RoomSeatVo> {
        // Built as java.util.ArrayList so the cast on return succeeds; every seat view must
        // already hold a seat, or the !! throws.
        val data: MutableList<RoomSeatVo> = java.util.ArrayList()
        for (seatView in seatViews) {
            data.add(seatView.mRoomSeatVo!!)
        }
        return data as ArrayList<RoomSeatVo>
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomSeatViewClickEvent) {
    }

}

/*
 * Shows a five-seat chat room layout and a detail panel for one selected seat. The panel shows a
 * tab marker under the seat and, when that seat's user has a game card, the card's images, names
 * and up to two options. newInstance stores the room detail on the instance, and initData pushes
 * each seat's data into its seat view in order. It then selects the first occupied seat. Later
 * selections come from ChatRoomSeatViewClickEvent, received on the main thread, and go through
 * selectSeat to showSeatDetail, which reads the data back from the seat views.
 */
package com.caltatia.modulechatroom.fragment

import android.view.View
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.RoomSeatVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.ui.ChatRoomSeatView
import app.router.MineRouter
import chatroom.databinding.ChatRoomSeatStyle1Binding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatRoomSeatStyle1Fragment : BaseFragment<ChatRoomSeatStyle1Binding>() {

    /**
     * Index i holds seatView(i+1), so position 0 is seatView1; every position passed around this
     * class indexes this list.
     */
    private var seatViews = arrayListOf<ChatRoomSeatView>()
    private var roomDetail: ChatRoomDetailResponse? = null

    /**
     * -1 means no occupied seat has been seen yet.
     */
    private var firstOccupiedIndex = -1

    companion object {
        /**
         * The fragment must be created here with a non-null detail, because initData dereferences
         * roomDetail with !!.
         */
        fun newInstance(dataList: ChatRoomDetailResponse?): ChatRoomSeatStyle1Fragment {
            val roomSeatStyle1Fragment = ChatRoomSeatStyle1Fragment()
            roomSeatStyle1Fragment.roomDetail = dataList

            return roomSeatStyle1Fragment
        }
    }

    override fun initListener() {


    }

    override fun getLayoutId() = R.layout.fragment_chat_room_seat_style1

    override fun initData() {
        val roomStyle1Binding = getViewBinding()
        if (roomStyle1Binding != null) {
            seatViews.clear()
            seatViews.add(roomStyle1Binding.seatView1)
            seatViews.add(roomStyle1Binding.seatView2)
            seatViews.add(roomStyle1Binding.seatView3)
            seatViews.add(roomStyle1Binding.seatView4)
            seatViews.add(roomStyle1Binding.seatView5)
        }
        // seatInfos must have at most five entries, since each index addresses seatViews directly.
        // Each seat gets its seat info first and then its vote update.
        roomDetail!!.seatInfos.forEachIndexed { index, roomSeatVo ->
            seatViews[index].onEvent(ChatRoomEvent.ChatRoomSeatInfoUpdateEvent(index, roomSeatVo))
            seatViews[index].onEvent(ChatRoomEvent.ChatRoomSeatVoteUpdateEvent(index, roomSeatVo.userInfo))
            // showSeatDetail runs again for every occupied seat, always with the first one's
            // index. For example, if seats 2 and 3 are occupied, showSeatDetail(2) runs twice. If
            // no seat is occupied, nothing is selected and the panel keeps its layout state.
            if (roomSeatVo.userInfo != null) {
                if (firstOccupiedIndex == -1) {
                    firstOccupiedIndex = index
                }
                selectSeat(null, firstOccupiedIndex)
            }
        }
    }

    /**
     * Requires every seat view to hold a seat; the list follows seat order 0 to 4, and the cast
     * holds because mutableListOf returns an ArrayList on the JVM.
     */
    open fun getSeatVos(): ArrayList<RoomSeatVo> {
        val data = mutableListOf<RoomSeatVo>()
        seatViews.forEach {
            data.add(it.mRoomSeatVo!!)
        }
        return data as ArrayList<RoomSeatVo>
    }

    /**
     * The view argument is ignored; only the position drives the display.
     */
    fun selectSeat(selectPosView: View?, mPos: Int) {
        showSeatDetail(mPos)
    }

    private fun showSeatDetail(mPos: Int) {
        val roomStyle1Binding = getViewBinding()
        if (roomStyle1Binding != null) {
            with(roomStyle1Binding) {
                // All markers are hidden first so that exactly one remains for positions 0 to 4,
                // and none for any other value.
                ivTab0.gone()
                ivTab1.gone()
                ivTab2.gone()
                ivTab3.gone()
                ivTab4.gone()
                when (mPos) {
                    0 -> ivTab0.visible()
                    1 -> ivTab1.visible()
                    2 -> ivTab2.visible()
                    3 -> ivTab3.visible()
                    4 -> ivTab4.visible()
                }
                // Game panels are hidden before each selection so that a seat without a game card
                // shows nothing left over from the previously selected seat.
                tvUserDetail.gone()
                frGameBg.gone()
                llTab.gone()
                llDevice.gone()
                llDeviceLocal.gone()
                // mPos must be 0 to 4, or this index throws.
                val curPosView = seatViews[mPos]
                val gameCardInfo = curPosView?.mRoomSeatVo?.gameCardInfo
                gameCardInfo?.let {
                    ImageLoader.loadImage(requireContext(), it.gamePicSrc, ivGameLogo)
                    ImageLoader.loadImageSimple(requireContext(), it.gameCardBgSrc, ivGameBg)
                    tvSeatName5.text = it.gameNickname
                    tvUserDetail.visible()
                    frGameBg.visible()
                    llTab.visible()
                    tvSeatName6.text = it.gameName
                    tvUserDetail.setOnClickListener { _ ->
                        MineRouter.toUserDetailActivity(it.uid.toString(), false)
                    }
                    // Only the first two options are displayed: option 0 fills the first device
                    // row and option 1 the second; any further options are ignored.
                    it.gameOptions.forEachIndexed { index, selectBean ->
                        run {
                            when (index) {
                                0 -> {
                                    tvSeatName4.text = selectBean.metaTypeTxt
                                    tvSeatName1.text = selectBean.metaTxt
                                    llDevice.visible()
                                }
                                1 -> {
                                    tvSeatName3.text = selectBean.metaTypeTxt
                                    tvSeatName2.text = selectBean.metaTxt
                                    llDeviceLocal.visible()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any seat click moves the selection to the clicked position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomSeatViewClickEvent) {
        selectSeat(event.view, event.getmPos())
    }

}

/*
 * Shows a paged list of chat rooms with pull-to-refresh and load-more, above a horizontal gallery
 * of hot rooms whose items can play audio. initData, onReload, the refresh callback and the index
 * RefreshEvent each set page back to 1 and send the room-page and guest-user requests. The replies
 * come back through the view model's observed data, which fills the two adapters and settles the
 * refresh layout. The gallery's audio state lives in playingPosition, hotRoomTouching and
 * hotAudioView, which the banner adapter's callbacks set and which scroll-idle, onPause, hidden
 * visibility and tab changes clear.
 */
package com.caltatia.modulechatroom.fragment

import app.chatroom.adapter.ChatRoomBannerAdapter
import app.chatroom.adapter.RecommendRoomListAdapter
import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.caltatia.basewidgets.CustomViewPager
import com.caltatia.basewidgets.galleryrecycleview.GalleryItemTransformer
import com.caltatia.basewidgets.galleryrecycleview.GalleryLayoutManager
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.IndexEvent
import com.caltatia.businessbase.bus.MainEvent
import com.caltatia.businessbase.network.bean.chatroom.RoomGuestUserBean
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.bean.chatroom.req.ReqChatRoomCommonPage
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.widget.HotAudioView
import com.caltatia.modulechatroom.R
import chatroom.databinding.RoomListBinding
import holder.HotUserViewHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ChatRoomViewModel

@Route(path = "/chatroom/RoomListFragment")
class RoomListFragment : BaseFragment<RoomListBinding>() {

    /**
     * Clicking a row joins that room through ChatRoomUtil.joinRoom, with the room id as a string
     * and 0.
     */
    val roomAdapter by lazy { RecommendRoomListAdapter() }
    private val viewModel: ChatRoomViewModel by viewModel()
    /**
     * Read from the "type" argument in initView; it stays 0 when there are no arguments or the key
     * is missing.
     */
    private var pageType = 0
    /**
     * Set to true when the banner adapter reports an item played and to false when one is paused;
     * it is passed to setPlayingState on each gallery selection.
     */
    private var hotRoomTouching = false
    val hotRoomAdapter by lazy { ChatRoomBannerAdapter(requireActivity()) }
    /**
     * Audio view of the item whose play was last reported at a new position; pauseHotAudio falls
     * back to it and the tab-change event stops it.
     */
    private var hotAudioView: HotAudioView? = null
    private var galleryLayoutManager: GalleryLayoutManager? = null
    private var socialViewPager: CustomViewPager? = null //父容器的ViewPager
    /**
     * Mirrors setUserVisibleHint, and the index RefreshEvent acts only while it is true.
     */
    private var userVisible = false
    /**
     * -1 means no gallery item is playing; any other value is the position of the item whose audio
     * is on.
     */
    private var playingPosition = -1
    private var guestUsers: List<RoomGuestUserBean>? = ArrayList()
    /**
     * Next page to request, counted from 1; only the room-list observer moves it forward.
     */
    private var page = 1
    override fun getLayoutId() = R.layout.fragment_room_list
    /**
     * Room ids sent with each page request; they are cleared whenever page 1 is requested.
     */
    private val roomIds = ArrayList<Long>()

    companion object

    fun setSocialViewPager(socialViewpager: CustomViewPager?) {
        socialViewPager = socialViewpager
    }

    /**
     * Shows the loading state and fires both requests; the observers registered in initView handle
     * the replies.
     */
    override fun initData() {
        showLoading()
        page = 1
        requestRoomPage()
        loadHotRoomsInternal()
    }

    private fun loadHotRoomsInternal() {
        viewModel.loadRoomGuestUsers()
    }

    /**
     * For a later page, the ids of every row now in the adapter are appended, skipping null rows
     * and null ids. For example, after a first page of 20 rooms, the request for page 2 carries
     * those 20 ids.
     */
    private fun requestRoomPage() {
        if (page == 1) {
            roomIds.clear()
        } else {
            roomAdapter.data.forEach {
                it?.roomId?.let { id -> roomIds.add(id) }
            }
        }
        // The same getPageSize() is compared with the reply size in the observer to decide whether
        // more pages exist.
        viewModel.loadRoomMiniList(ReqChatRoomCommonPage(page, getPageSize(), roomIds))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        arguments?.let {
            pageType = it.getInt("type")
        }
        binding?.run {
            roomListRefresh.run {
                // Load-more does not fire while the rows do not fill the view, but it starts by
                // itself once the end of the list is reached.
                setEnableLoadMoreWhenContentNotFull(false)
                setEnableAutoLoadMore(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    // Does the same as initData without the loading state, since the refresh
                    // header already shows progress.
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        page = 1
                        requestRoomPage()
                        loadHotRoomsInternal()
                    }

                    // Uses the current page, which the observer has already advanced past the last
                    // full page.
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        requestRoomPage()
                    }
                })
            }
            myFriendList.run {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = roomAdapter
                roomAdapter.setOnItemClickListener { _, _, position ->
                    roomAdapter.getItem(position)?.run {
                        ChatRoomUtil.joinRoom(roomId.toString(), 0)
                    }
                }
            }

            //画廊样式
            ryHotRoom.run {
                val layoutParams = layoutParams
                //根据屏幕宽度设置控件高度
                layoutParams.height = resources.displayMetrics.widthPixels / 3
                this.layoutParams = layoutParams

                galleryLayoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL).apply {
                    attach(this@run, 200)
                    setItemTransformer(GalleryItemTransformer())
                }

                adapter = hotRoomAdapter
                // The adapter gets the selected position and the current touching flag.
                // notifyItemChanged is posted so it runs after the current pass, and the
                // RecyclerView is not told of a change while it is still computing layout or
                // scroll.
                galleryLayoutManager?.setOnItemSelectedListener { recyclerView, _, currentPosition ->
                    hotRoomAdapter.setPlayingState(currentPosition, hotRoomTouching)
                    recyclerView.post {
                        hotRoomAdapter.notifyItemChanged(currentPosition)
                    }
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView, newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // When scrolling stops, any playing gallery audio is stopped and the
                        // playing position is cleared.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            pauseHotAudio()
                            playingPosition = -1
                        }
                    }
                })
                //设置点击事件（点击跳转动效果）
                hotRoomAdapter.setOnItemClickListener { _, _, position ->
                    smoothScrollToPosition(position)
                }
                hotRoomAdapter.setOnPositionListener(object : ChatRoomBannerAdapter.OnBannerPositionListener {
                    override fun onAudioPaused(position: Int) {
                        hotRoomTouching = false
                        playingPosition = -1
                    }

                    override fun onAudioPlayed(position: Int) {
                        hotRoomTouching = true
                        // Only a change of position does anything: the new item's audio view is
                        // stored, and the one at the old position, if any, is paused through its
                        // view holder.
                        if (playingPosition != position) {
                            hotAudioView = (binding?.ryHotRoom?.findViewHolderForLayoutPosition(position) as HotUserViewHolder)
                                .getConvertView().findViewById<HotAudioView>(R.id.hot_audio_view)
                            if (playingPosition != -1) {
                                (binding?.ryHotRoom?.findViewHolderForLayoutPosition(playingPosition) as HotUserViewHolder)
                                    .getConvertView().findViewById<HotAudioView>(R.id.hot_audio_view)
                                    ?.run {
                                        pausePlayback()
                                    }
                            }
                            playingPosition = position

                        }
                    }
                })
                // On down, move and cancel, the parent is asked not to intercept, so drags stay
                // with the gallery. The outer pager's no-scroll flag is set on every event and
                // cleared only on ACTION_UP. Returning false lets the RecyclerView still handle
                // the event.
                setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }

                        MotionEvent.ACTION_MOVE -> {
                            parent.requestDisallowInterceptTouchEvent(true)

                        }
                        MotionEvent.ACTION_CANCEL -> {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    socialViewPager?.setNoScroll(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        socialViewPager?.setNoScroll(false)
                    }
                    false
                }
            }
        }
        viewModel.roomGuestUsers.observe(viewLifecycleOwner, object : IStateObserver<List<RoomGuestUserBean>>() {
            override fun onDataChange(data: List<RoomGuestUserBean>?) {
                super.onDataChange(data)
                guestUsers = data
                data?.run {
                    // Fewer than 5 guests hides the gallery, so 4 hides it and 5 shows it and
                    // fills the banner. A null reply changes nothing.
                    if (size < 5) {
                        binding?.ryHotRoom?.gone()
                    } else {
                        binding?.ryHotRoom?.visible()
                        hotRoomAdapter.setBannerList(data)

                    }
                }

            }
        })

        viewModel.roomMiniInfoList.observe(viewLifecycleOwner, object : IStateObserver<List<RoomMiniInfoVo>>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                // The refresh and load-more are finished so no loading indicator stays up; only a
                // first-page error shows the error state.
                binding?.roomListRefresh?.finishRefresh()
                binding?.roomListRefresh?.finishLoadMore(false)
                if (page == 1) {
                    showError()
                }
            }

            override fun onDataChange(data: List<RoomMiniInfoVo>?) {
                super.onDataChange(data)
                // page moves forward only after a full page arrives. For example, with pageSize
                // 20, a reply of 20 items moves page to 2. A reply of 12 takes the finishLoadMoreWithNoMoreData branch
                // and leaves page as it is, so a later load-more asks for the same page again.
                if (page == 1) {
                    // The first page replaces the whole list, and an empty reply shows the empty
                    // state instead of the content.
                    data.orEmpty().run {
                        roomAdapter.setList(this)
                        if (size == 0) {
                            showEmpty()
                        } else {
                            showContent()
                        }
                        if (size < getPageSize()) {
                            binding?.roomListRefresh?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.roomListRefresh?.finishLoadMore()
                            page++
                        }
                        // The refresh is finished after the load-more state is set, so both
                        // indicators close on a first-page reply.
                        binding?.roomListRefresh?.finishRefresh()
                    }
                } else {
                    // As on the first page, a null reply is taken as an empty page.
                    val list = data.orEmpty()
                    // Later pages are appended after the rows already shown.
                    roomAdapter.addData(list)
                    if (list.size < getPageSize()) {
                        binding?.roomListRefresh?.finishLoadMoreWithNoMoreData()
                    } else {
                        binding?.roomListRefresh?.finishLoadMore()
                        page++
                    }
                }
            }
        })

    }

    /**
     * Repeats initData after the base reload, so the loading state and both requests start again
     * from page 1.
     */
    override fun onReload() {
        super.onReload()
        showLoading()
        page = 1
        requestRoomPage()
        loadHotRoomsInternal()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainEvent.TabChangeEvent) {
        // Tab 0 leaves the audio as it is; any other tab stops the stored audio view.
        when (event.selectTabPosition) {
            0 -> {
            }
            else -> {
                hotAudioView?.stopPlayback()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The audio is stopped before the position is cleared, because pauseHotAudio needs the
        // position to find the view.
        pauseHotAudio()
        playingPosition = -1
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        // Becoming hidden stops the gallery audio; becoming visible starts nothing.
        if (!isVisibleToUser) {
            pauseHotAudio()
            playingPosition = -1
        }
    }

    /**
     * Looks up the view holder by adapter position. When that holder is not attached, for example
     * after scrolling away, the stored hotAudioView is stopped instead. Callers clear
     * playingPosition afterwards.
     */
    private fun pauseHotAudio() {
        if (playingPosition == -1) {
            return
        }
        val audioView = (binding?.ryHotRoom?.findViewHolderForAdapterPosition(playingPosition) as HotUserViewHolder?)
            ?.getConvertView()?.findViewById<HotAudioView>(R.id.hot_audio_view)
        if (audioView != null) {
            audioView.stopPlayback()
        } else {
            hotAudioView?.stopPlayback()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IndexEvent.RefreshEvent) {
        // Acts only for position 0 while this fragment is visible, and reloads both lists from
        // page 1 without the loading state.
        if (event.pos == 0 && userVisible) {
            page = 1
            requestRoomPage()
            loadHotRoomsInternal()
        }
    }
}

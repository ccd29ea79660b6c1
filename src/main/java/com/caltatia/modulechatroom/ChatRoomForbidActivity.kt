/*
 * Shows recommended rooms in a two-column grid. setupViews builds the adapter, wires the clicks
 * and requests a page through the shared ChatRoomViewModel. It then observes roomMiniInfoList for
 * the results. Page 1 replaces the list, keeping at most four rooms, and switches between the
 * empty and content states. Later pages are appended. Tapping a room enters it through
 * ChatRoomUtil. The two header views either close the screen or return to the main screen's first
 * tab.
 */
package com.caltatia.modulechatroom

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.adapter.RecommendRoomListAdapter
import app.router.MainRoutes
import app.viewmodel.ChatRoomViewModel
import chatroom.databinding.ActivityChatroomForbidBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.MainEvent
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.bean.chatroom.req.ReqChatRoomCommonPage
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.ScreenUtils
import ui.decoration.AdapterSpacingItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatRoomForbidActivity : BaseVmActivity<ActivityChatroomForbidBinding>() {

    /**
     * Koin supplies this lazily, scoped to this activity; its roomMiniInfoList carries the results
     * that loadForbidList requests.
     */
    private val forbidViewModel: ChatRoomViewModel by viewModel()
    /**
     * Stays null until setupViews runs; onItemClick reads rooms from this field, not from the
     * adapter parameter it receives.
     */
    private var adapter: RecommendRoomListAdapter? = null

    companion object {
        private fun onItemClick(
            act: ChatRoomForbidActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // A click that ClickThrottle reports as too rapid is dropped before any room lookup.
            if (ClickThrottle.isRapidClickDefault()) {
                return
            }
            // Looks up the tapped room in this activity's adapter and enters it using that
            // RoomMiniInfoVo.
            act.adapter?.let { adapter ->
                adapter?.getItem(position)?.let { item ->
                    ChatRoomUtil.enterRoomByInfo(item)
                }
            }
        }
    }

    override fun initData() {
        setupViews()
    }

    fun setupViews() {
        setLightStatusBar(true)
        // If binding is null, adapter stays null, so every adapter call below does nothing, though
        // loading and observing still run.
        binding?.let { bd ->
            adapter = RecommendRoomListAdapter()
            // This activity is the listener for both views, so their clicks reach onViewClick by
            // view id.
            bd.ivView.setOnClickListener(this)
            bd.tvTitle.setOnClickListener(this)
            // The decoration's two columns must match the span count of 2 in the
            // GridLayoutManager; the spacing is 9 dp converted to pixels.
            bd.listView.addItemDecoration(AdapterSpacingItemDecoration(2, ScreenUtils.dip2px(9f), false))
            bd.listView.layoutManager = GridLayoutManager(this, 2)
            bd.listView.adapter = adapter
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(this, adapter, view, position)
        }
        // The request is sent before the observer below is registered, and showLoading is shown
        // first.
        loadForbidList()

        // Each emission of roomMiniInfoList reaches this observer while this activity's lifecycle
        // is active.
        forbidViewModel.roomMiniInfoList.observe(this, object : IStateObserver<List<RoomMiniInfoVo>>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            override fun onDataChange(data: List<RoomMiniInfoVo>?) {
                super.onDataChange(data)
                // Page 1 passes at most four rooms to setList. For example, 7 rooms give items 0
                // to 3. Later pages pass the whole list to addData.
                if (pageIndex == 1) {
                    data?.let {
                        if (it.size > 4) {
                            adapter?.setList(it.subList(0, 4))
                        } else {
                            adapter?.setList(it)
                        }

                    }
                    // The empty or content state comes from the size of the full list, not the
                    // capped one; with a null list neither state is set.
                    data?.let {
                        data?.size?.let {
                            if (it == 0) {
                                showEmpty()
                            } else {
                                showContent()
                            }
                        }
                    }

                } else {
                    // Here the list is appended unchanged and must not be null, since the !!
                    // throws on null.
                    adapter?.addData(data!!)
                }
            }
        })
    }

    private fun loadForbidList() {
        // pageIndex and pageSize supply the page that is requested.
        showLoading()
        ReqChatRoomCommonPage(pageIndex, pageSize).let { param ->
            forbidViewModel.loadRoomMiniList(param)
        }
    }

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        // Ids that match neither case get only the base handling.
        when (id) {
            R.id.iv_close -> {
                finish()
            }
            R.id.tv_back_index -> {
                // The tab event is posted before the main route opens, and unlike the close case
                // this activity is not finished.
                BusUtils.getDefault().eventBusPost(MainEvent.UpdateTabEvent(0))
                MainRoutes.openMain()
            }
        }
    }

}

/*
 * Shows one ranking list for a chat room, chosen by the rank code and period type passed in the
 * fragment arguments. Each refresh, and the first load from initData, builds a RankListRequest and
 * asks RankViewModel for the list. The rows are filled only by the observer on `rankListFirst`,
 * which initView attaches once. Tapping a row opens that user's detail screen.
 */
package com.caltatia.modulechatroom.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.rank.RankListBean
import com.caltatia.businessbase.network.bean.rank.RankListRequest
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.modulechatroom.R
import app.chatroom.adapter.ChatRoomRankAdapter
import app.router.MineRouter
import app.viewmodel.RankViewModel
import chatroom.databinding.RankTypeFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/chatroom/ChatRoomRankTypeFragment")
class ChatRoomRankTypeFragment : BaseFragment<RankTypeFragmentBinding>() {

    private var roomId: String? = null
    private var rankPeriodType = 0
    private var rankCode: String? = null

    private var adapter: ChatRoomRankAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_chatroom_rank_type
    }

    private val viewModel by viewModel<RankViewModel>()
    override fun initView() {
        // A missing room id becomes an empty string, while a non-String value makes the cast
        // throw. The period type defaults to 0.
        roomId = (requireArguments().get("intent_room_id") ?: "") as String
        rankCode = requireArguments().getString("rankCode")
        rankPeriodType = requireArguments().getInt("rankPeriodType", 0)

        binding?.run {
            listView.layoutManager = LinearLayoutManager(requireActivity())
            adapter = ChatRoomRankAdapter().also {
                listView.adapter = it

                // The item is read back from the adapter field and its numeric uid is turned into
                // a string for the route.
                it.setOnItemClickListener { _, _, position ->
                    val item = adapter?.getItem(position)
                    if (item != null) {
                        MineRouter.toUserDetailActivity(item.uid.toString(), false)
                    }
                }

                it.setEmptyView(R.layout.base_layout_empty)
                // The empty layout is held back until a result says the list is empty.
                it.isUseEmpty = false
            }

            refreshLayout.run {
                setEnableLoadMoreWhenContentNotFull(true)
                setEnableAutoLoadMore(true)
                // Only a refresh listener is set here, so each load asks again for the whole list.
                setOnRefreshListener {
                    loadRankList()
                }
            }
        }



        // The rows are updated only from this LiveData, so this observer must be attached for any
        // load to reach the list.
        viewModel.rankListFirst.observe(
            viewLifecycleOwner,
            object : IStateObserver<RankListBean>() {

                override fun onDataChange(rankInfoList: RankListBean?) {
                    super.onDataChange(rankInfoList)
                    if (rankInfoList != null) {
                        adapter?.setList(rankInfoList.rankList)
                        // The empty layout is shown only when the returned rankList has no
                        // entries. A null result leaves the current rows as they are.
                        adapter?.isUseEmpty = rankInfoList.rankList.isEmpty()
                    }
                    // The spinner stops whether or not data came back.
                    binding?.refreshLayout?.finishRefresh()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    binding?.refreshLayout?.finishRefresh()
                }

            })
    }

    private fun loadRankList() {
        val rankListRequest = RankListRequest().apply {
            this.rankCode = this@ChatRoomRankTypeFragment.rankCode
            this.rankPeriodType = this@ChatRoomRankTypeFragment.rankPeriodType
            this.roomId = this@ChatRoomRankTypeFragment.roomId
        }

        // Nothing is returned here, and the result arrives through `rankListFirst`.
        viewModel.loadRankListFirst(rankListRequest)
    }

    override fun initData() {
        loadRankList()
    }

}

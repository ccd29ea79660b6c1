/*
 * Shows one ranking list for a room: the first three entries fill a podium header, and the rest
 * fill the rows below it. The ranking code, period type, room id and type come from the required
 * arguments. The first three are copied into a RankListRequest for
 * RankViewModel.loadRankListFirst. Results arrive through the rankListFirst observer registered in
 * initView. Tapping a row opens that user's detail page by uid.
 */
package com.caltatia.modulerank

import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.rank.RankInfo
import com.caltatia.businessbase.network.bean.rank.RankListBean
import com.caltatia.businessbase.network.bean.rank.RankListRequest
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.moduleplaymate.R
import com.caltatia.modulerank.weight.TopRoomRankLayout
import app.router.MineRouter
import app.viewmodel.RankViewModel
import rank.adapter.RankListAdapter
import ranking.databinding.VoiceRoomRankingListItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatRoomRankingListItemFragment : BaseFragment<VoiceRoomRankingListItemBinding>()
{

    private var rankLayout : TopRoomRankLayout? = null
    private var rankPeriodType : Int = 0
    private var rankCode : String? = null
    private var type : String? = null
    private var adapter : RankListAdapter? = null
    private val viewModel by viewModel<RankViewModel>()
    private var roomId :String? = null

    companion object {}

    override fun initData()
    {
        requestRankList()
    }

    override fun getLayoutId() = R.layout.fragment_voice_room_ranking_list_item

    override fun initViews()
    {
        initView()
    }

    override fun initView()
    {
        // requireArguments throws when the fragment has no arguments; getString yields null and
        // getInt yields 0 for absent keys.
        requireArguments().let {
            rankCode = it.getString("rankCode")
            rankPeriodType = it.getInt("rankPeriodType")
            roomId = it.getString("roomId")
            type = it.getString("type")
        }
        binding?.run {
            this.root.setBackgroundColor(Color.TRANSPARENT)
            // The adapter receives rankCode and type as read, either of which may be null.
            adapter = RankListAdapter(rankCode, type)
            rvRank.layoutManager = LinearLayoutManager(rvRank.context)
            rvRank.adapter = adapter
            adapter?.let { rankAdapter ->
                // 榜单
                val headerView = LayoutInflater.from(context).inflate(R.layout.header_voice_room_ranking_list, null)
                rankLayout = headerView.findViewById(R.id.topRankLayout)
                rankLayout?.setFromRoom(true)
                // The header holds the podium, so list positions 0–2 of the ranking never appear
                // as rows.
                rankAdapter.addHeaderView(headerView)
                rankAdapter.setOnItemClickListener { adapter, view, position ->
                    val rankInfo = adapter.getItem(position) as RankInfo
                    // 打开主页
                    MineRouter.toUserDetailActivity(rankInfo.uid.toString())
                }
            }
            requestRankList()
        }
        viewModel.rankListFirst.observe(viewLifecycleOwner, object : IStateObserver<RankListBean>(){
            override fun onDataChange(rankInfoList: RankListBean?) {
                super.onDataChange(rankInfoList)
                val rankList = rankInfoList?.rankList
                // Example: with five entries, indices 0 to 2 go to the podium and subList(3, 5)
                // puts the last two in the rows. With three or fewer entries no rows are set here.
                if (!rankList.isNullOrEmpty()) {
                    // 第一
                    rankLayout?.setRankCode(rankCode)
                    rankLayout?.setChampion(rankList[0])
                    // 第二
                    if (rankList.size > 1) rankLayout?.setSecondPlace(rankList[1])
                    // 第三
                    if (rankList.size > 2) {
                        rankLayout?.setThirdPlace(rankList[2])
                    }
                    // 其他
                    if (rankList.size > 3) {
                        adapter?.setList(rankList.subList(3, rankList.size))
                    }
                } else {
                    // A null or empty result clears the rows and shows the shared empty layout.
                    // The podium is left unchanged.
                    adapter?.setList(null)
                    adapter?.setEmptyView(R.layout.base_layout_empty)
                }
            }
        })
    }

    private fun requestRankList()
    {
        // Built from the fields filled in initView. type is held only by the adapter and is not
        // part of the request.
        val request = RankListRequest()
        request.rankCode = rankCode
        request.rankPeriodType = rankPeriodType
        request.roomId = roomId
        viewModel.loadRankListFirst(request)
    }
}

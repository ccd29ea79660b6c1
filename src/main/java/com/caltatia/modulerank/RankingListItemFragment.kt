/*
 * Shows one leaderboard page. It reads the rank code, period and list type from its arguments,
 * builds a RecyclerView with a podium header, requests rankings through RankViewModel and renders
 * each result. initData runs bindViews before requestRankList, so the adapter, header and LiveData
 * observers exist before any response can be delivered. Each of the three observed lists goes
 * through applyRankList, which puts the top three entries into TopRankLayout and the rest into
 * RankListAdapter; the observer then fills the bottom bar with the viewer's own rank. rankCode
 * decides the artwork, toolbar colours and row-click action, while type decides which request is
 * made and which value the bar shows.
 */
package com.caltatia.modulerank

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config2.AppConfig
import app.router.MineRouter
import app.viewmodel.RankViewModel
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.rank.RankInfo
import com.caltatia.businessbase.network.bean.rank.RankListBean
import com.caltatia.businessbase.network.bean.rank.RankListRequest
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.modulerank.weight.TopRankLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import rank.adapter.RankListAdapter
import ranking.databinding.RankingListItemBinding

class RankingListItemFragment : BaseFragment<RankingListItemBinding>() {

    /**
     * Created in bindViews; applyRankList only reaches it through safe calls, so results that
     * arrive before binding change nothing.
     */
    private var adapter: RankListAdapter? = null
    /**
     * The podium view found inside the inflated header, which holds the first three entries of
     * every list.
     */
    private var topRankLayout: TopRankLayout? = null
    /**
     * One of "rank_room", "rank_new", "rank_charm", "rank_rich" or "rank_guard" picks the artwork
     * and colours. "rank_room" also makes row clicks join a room instead of opening a profile.
     */
    private var rankCode: String? = null
    /**
     * "global_rank_list" or "room_rank_list" picks the request in requestRankList. With
     * "room_rank_list" the bottom bar shows rankValueFormat instead of the gap value.
     */
    private var type: String? = null
    private var rankPeriodType = 0
    /**
     * Running sum of every vertical scroll delta since the listener was attached. Scrolling 200 px
     * down and then 100 px up leaves 100.
     */
    private var scrollOffset = 0
    private val viewModel: RankViewModel by viewModel()
    companion object Factory{
        // Stores the three values under the same keys that bindViews reads back. A key renamed in
        // only one place would come back as null, or 0 for the period.
        fun newInstance(rankCode: String?, rankPeriodType: Int, type: String?): RankingListItemFragment {
            val fragment = RankingListItemFragment()
            val bundle = Bundle()
            bundle.putString("rankCode", rankCode)
            bundle.putInt("rankPeriodType", rankPeriodType)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initViews() {
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_ranking_list_item
    }


    /**
     * The order matters: requestRankList reads rankCode, rankPeriodType and type, which bindViews
     * loads from the arguments first.
     */
    override fun initData() {
        bindViews()
        requestRankList()
    }

    fun bindViews() {
        // requireArguments throws if the fragment was created without a bundle, so it should be
        // built through newInstance.
        val arguments = requireArguments()
        rankCode = arguments.getString("rankCode")
        rankPeriodType = arguments.getInt("rankPeriodType");
        type = arguments.getString("type")

        val binding = this@RankingListItemFragment.binding
        if (binding != null) {
            val linearLayoutManager = LinearLayoutManager(context)
            binding?.rvRank?.layoutManager = linearLayoutManager
            // The adapter gets the same rankCode and type that this fragment uses to style its
            // header.
            adapter = RankListAdapter(rankCode, type)
            // Inflated without a parent and then handed to the adapter as a header, so the podium
            // scrolls together with the list rows.
            val headName = LayoutInflater.from(context).inflate(R.layout.header_ranking_list, null)
            val rv_rank_bg = headName.findViewById<ImageView>(R.id.rv_rank_bg)

            // "rank_room", "rank_charm" and "rank_rich" also set the full-page background ivBg.
            // "rank_new", "rank_guard" and any unknown code only set the header image, and unknown
            // codes reuse the guard artwork.
            when (rankCode) {
                "rank_room" -> {
                    ImageLoader.loadResourceImage(requireActivity(), R.drawable.room_rank_bg, rv_rank_bg)
                    ImageLoader.loadResourceImage(requireActivity(), R.drawable.ic_rank_room, binding.ivBg)
                }
                "rank_new" -> {
                    ImageLoader.loadResourceImage(requireActivity(), R.drawable.newcomer_rank_bg, rv_rank_bg)
                }
                "rank_charm" -> {
                    ImageLoader.loadResourceImage(requireActivity(), R.drawable.contribution_rank_bg, rv_rank_bg)
                    ImageLoader.loadResourceImage(requireActivity(), R.drawable.ic_rank_charm, binding.ivBg)
                }
                "rank_rich" -> {
                    ImageLoader.loadResourceImage(requireActivity(), R.drawable.charm_rank_bg, rv_rank_bg)
                    ImageLoader.loadResourceImage(requireActivity(), R.drawable.ic_rank_rich, binding.ivBg)
                }
                "rank_guard" -> {
                    ImageLoader.loadResourceImage(requireActivity(), R.drawable.guard_rank_bg, rv_rank_bg)
                }
                else -> {
                    ImageLoader.loadResourceImage(requireActivity(), R.drawable.guard_rank_bg, rv_rank_bg)
                }
            }
            topRankLayout = headName.findViewById(R.id.topRankLayout)
            binding?.rvRank?.adapter = adapter
            adapter?.run {
                addHeaderView(headName)
                // The empty layout is registered but switched off, so it stays hidden until
                // applyRankList sets isUseEmpty. headerWithEmptyEnable keeps the podium header
                // visible next to it.
                setEmptyView(R.layout.layout_rank_empty)
                isUseEmpty = false
                headerWithEmptyEnable = true
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as RankInfo
                    // On the room leaderboard a click joins the entry's room by roomId. On every
                    // other board it opens the user's profile by uid.
                    if (!isRoomRank()) {
                        MineRouter.toUserDetailActivity(item.uid.toString())
                    } else {
                        ChatRoomUtil.joinRoom(item.roomId, 0)
                    }
                }
            }
            // 滚动超过 45dp 后给顶部栏着色
            binding.rvRank.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only the running total is compared, so the colour follows the net distance
                    // from the top rather than the direction of the last scroll.
                    scrollOffset += dy
                    // Past the pixel value ScreenUtils.dip2px returns for 45f, the top bar takes
                    // the colour for the rank code. Codes not listed here leave the bar as it
                    // already is.
                    if (scrollOffset > ScreenUtils.dip2px(45f)) {
                        when (rankCode) {
                            "rank_rich" -> binding.flTopLayout.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.color_5238D3)
                            )
                            "rank_room" -> binding.flTopLayout.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.Color_5C4CE4)
                            )
                            "rank_new" -> binding.flTopLayout.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.wanyu_white)
                            )
                            "rank_charm" -> binding.flTopLayout.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.Color_C533CC)
                            )
                            "rank_guard" -> binding.flTopLayout.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.wanyu_white)
                            )
                        }
                    } else {
                        // Back within the threshold, the bar becomes transparent again for every
                        // rank code.
                        binding.flTopLayout.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            })
        }
        // Receives the response to loadRankListSecond, which requestRankList issues for the
        // "global_rank_list" type.
        viewModel.rankListSecond.observe(viewLifecycleOwner, object : IStateObserver<RankListBean>() {
            override fun onDataChange(data: RankListBean?) {
                super.onDataChange(data)
                // A null payload returns early and leaves the list, podium and bottom bar showing
                // their previous contents.
                data ?: return
                applyRankList(data.rankList)
                val binding = this@RankingListItemFragment.binding
                binding?.run {
                    // selfInRanking 0 is the branch for a viewer who is not on the board. tvRank
                    // shows a fixed label instead of a number, and the tip asks for the distance
                    // needed to get on the board.
                    if (data.selfInRanking == 0) {
                        llContainValue.visible()
                        // Nothing in the bar is filled when selfRank is null; llContainValue is
                        // still made visible.
                        data.selfRank?.run {
                            tvRank.text = "未上榜"
                            tvSelfRankTip.text = "距上榜"
                            ImageLoader.loadImageWithWidth(requireActivity(), avatar, ivAvatar, 86f);
                            tvUserName.text = username
                            binding.genderView.setGender(gender)
                            binding.levelView.setLevel(level)
                            binding.glamourView.setLevel(charmLevel)
                            val nobleInfo = data.selfRank.nobleInfo
                            // The noble badge is shown only when nobleInfo exists and its level is
                            // above 0, and is hidden otherwise.
                            if (nobleInfo != null && nobleInfo.level > 0){
                                binding.ivNobel.visible()
                                ImageLoader.loadImage(requireActivity(),nobleInfo.tagSrc,binding.ivNobel)
                            }else{
                                binding.ivNobel.gone()
                            }

                            // The room list type shows the viewer's own value without the tip.
                            // Other types show the gap value after the tip.
                            if (type == "room_rank_list") {
                                tvSelfRankTip.gone()
                                tvValue.text = rankValueFormat
                            } else {
                                tvSelfRankTip.visible()
                                tvValue.text = prevUpGapValueFormat
                            }
                        }
                    } else {
                        llContainValue.visible()
                        // Only this branch forces tvRank visible, and it resets the tip text
                        // before the selfRank block, so the text changes even when selfRank is
                        // null.
                        tvRank.visible()
                        tvSelfRankTip.text = "距离前一名"
                        data.selfRank?.run {
                            tvRank.text = rankNo.toString()
                            ImageLoader.loadImageWithWidth(requireActivity(),avatar,binding.ivAvatar,86f);
                            tvUserName.text = username
                            binding.genderView.setGender(gender)
                            binding.levelView.setLevel(level)
                            binding.glamourView.setLevel(charmLevel)
                            val nobleInfo = data.selfRank.nobleInfo
                            if (nobleInfo != null && nobleInfo.level > 0){
                                binding.ivNobel.visible()
                                ImageLoader.loadImage(requireActivity(),nobleInfo.tagSrc,binding.ivNobel)
                            }else{
                                binding.ivNobel.gone()
                            }
                            if (type  == "room_rank_list") {
                                tvSelfRankTip.gone()
                                tvValue.text = rankValueFormat
                            } else {
                                tvSelfRankTip.visible()
                                tvValue.text = prevUpGapValueFormat
                            }
                        }
                    }

                    // 房间榜不需要
                    if (isRoomRank()) {
                        llContain.gone()
                        // The cast requires rvRank's parent to be a FrameLayout; any other parent
                        // type would throw here.
                        val layoutParams = binding.rvRank.getLayoutParams() as FrameLayout.LayoutParams
                        layoutParams.bottomMargin = 0
                        binding.rvRank.setLayoutParams(layoutParams)
                    } else {
                        llContain.gone()
                    }
                }
            }
        })

        // Unlike the other two observers, this one never sets the tip text or visibility. It shows
        // rankNo even for a viewer who is off the board and sets tvValue only in the on-board
        // branch.
        viewModel.rankListThird.observe(viewLifecycleOwner, object : IStateObserver<RankListBean>() {
            override fun onDataChange(data: RankListBean?) {
                super.onDataChange(data)
                data ?: return
                applyRankList(data.rankList)
                val binding = this@RankingListItemFragment.binding
                binding?.run {
                    if (data.selfInRanking == 0) {//没有上榜
                        llContainValue.visible()
                        data.selfRank?.run {
                            tvRank.text = rankNo.toString()
                            ImageLoader.loadImageWithWidth(requireActivity(),avatar,binding.ivAvatar,86f);
                            tvUserName.text = username
                            binding.genderView.setGender(gender)
                            binding.levelView.setLevel(level)
                            binding.glamourView.setLevel(charmLevel)
                            val nobleInfo = data.selfRank.nobleInfo
                            if (nobleInfo != null && nobleInfo.level > 0){
                                binding.ivNobel.visible()
                                ImageLoader.loadImage(requireActivity(),nobleInfo.tagSrc,binding.ivNobel)
                            }else{
                                binding.ivNobel.gone()
                            }
                        }
                    } else {
                        llContainValue.visible()
                        data.selfRank?.run {
                            tvRank.text = rankNo.toString()
                            ImageLoader.loadImageWithWidth(requireActivity(),avatar,binding.ivAvatar,86f);
                            tvUserName.text = username
                            binding.genderView.setGender(gender)
                            binding.levelView.setLevel(level)
                            binding.glamourView.setLevel(charmLevel)
                            tvValue.text = prevUpGapValueFormat
                            val nobleInfo = data.selfRank.nobleInfo
                            if (nobleInfo != null && nobleInfo.level > 0){
                                binding.ivNobel.visible()
                                ImageLoader.loadImage(requireActivity(),nobleInfo.tagSrc,binding.ivNobel)
                            }else{
                                binding.ivNobel.gone()
                            }
                        }
                    }


                }
            }
        })

        // Receives the response to loadRankListFirst, which requestRankList issues for the
        // "room_rank_list" type.
        viewModel.rankListFirst.observe(viewLifecycleOwner, object : IStateObserver<RankListBean>() {
            override fun onDataChange(rankInfoList: RankListBean?) {
                super.onDataChange(rankInfoList)
                rankInfoList ?: return
                applyRankList(rankInfoList.rankList)
                val binding = this@RankingListItemFragment.binding
                binding?.run {
                    if (rankInfoList.selfInRanking == 0) {
                        llContainValue.visible()
                        rankInfoList.selfRank?.run {
                            tvRank.text = "未上榜"
                            tvSelfRankTip.text = "距上榜"
                            ImageLoader.loadImageWithWidth(requireActivity(),avatar,binding.ivAvatar,86f);
                            tvUserName.text = username
                            binding.genderView.setGender(gender)
                            binding.levelView.setLevel(level)
                            binding.glamourView.setLevel(charmLevel)
                            val nobleInfo = rankInfoList.selfRank.nobleInfo
                            if (nobleInfo != null && nobleInfo.level > 0){
                                binding.ivNobel.visible()
                                ImageLoader.loadImage(requireActivity(),nobleInfo.tagSrc,binding.ivNobel)
                            }else{
                                binding.ivNobel.gone()
                            }
                            if (type == "room_rank_list") {
                                tvSelfRankTip.gone()
                                tvValue.text = rankValueFormat
                            } else {
                                tvSelfRankTip.visible()
                                tvValue.text = prevUpGapValueFormat
                            }
                        }
                    } else {
                        llContainValue.visible()
                        tvRank.visible()
                        tvSelfRankTip.text = "距离前一名"
                        rankInfoList.selfRank?.run {
                            tvRank.text = rankNo.toString()
                            ImageLoader.loadImageWithWidth(requireActivity(),avatar,binding.ivAvatar,86f);
                            tvUserName.text = username
                            binding.genderView.setGender(gender)
                            binding.levelView.setLevel(level)
                            binding.glamourView.setLevel(charmLevel)
                            val nobleInfo = rankInfoList.selfRank.nobleInfo
                            if (nobleInfo != null && nobleInfo.level > 0){
                                binding.ivNobel.visible()
                                ImageLoader.loadImage(requireActivity(),nobleInfo.tagSrc,binding.ivNobel)
                            }else{
                                binding.ivNobel.gone()
                            }
                            if (type == "room_rank_list") {
                                tvSelfRankTip.gone()
                                tvValue.text = rankValueFormat
                            } else {
                                tvSelfRankTip.visible()
                                tvValue.text = prevUpGapValueFormat
                            }
                        }
                    }
                    // The first list always hides llContain, whatever the rank code.
                    llContain.gone()
                }
            }
        })
    }


    /**
     * Shared by all three observers. Entries 0, 1 and 2 go to the podium, and entries from index 3
     * on go to the adapter rows.
     */
    private fun applyRankList(rankInfoList: List<RankInfo>?) {
        // A null or empty list goes to the else branch, which clears the rows and turns the empty
        // view on.
        if (rankInfoList?.isNotEmpty() == true) {
            val t = rankInfoList[0]
            topRankLayout?.setRankCode(rankCode)
            // The podium is told the list type as a boolean, true only for "room_rank_list".
            topRankLayout?.setFromRoom(type == "room_rank_list")
            topRankLayout?.setChampion(t)
            // With two entries, champion and second place are set and setThirdPlace is not called.
            if (rankInfoList.size > 1) {
                val t1 = rankInfoList[1]
                topRankLayout?.setSecondPlace(t1)
            }
            if (rankInfoList.size > 2) {
                val t2 = rankInfoList[2]
                topRankLayout?.setThirdPlace(t2)
            }
            var list = rankInfoList;
            if (rankInfoList.size>3) {
                // subList is a view over the input list starting at index 3. For 8 entries the
                // rows get indices 3 to 7, which is 5 rows.
                list = rankInfoList.subList(3, rankInfoList.size)
                // The adapter gets a new list only when there are more than three entries.
                adapter?.setList(list)
            }
            // At this point list is either the tail after the podium or the whole input of at most
            // 3 entries. So isUseEmpty = true runs when the input has 6 or fewer entries. For example, 5
            // entries give a tail of 2 and make the call, while 8 entries give a tail of 5 and do
            // not.
            if (list?.size!! <= 3) {
                adapter?.isUseEmpty = true
            }
        } else {
            adapter?.setList(ArrayList<RankInfo>())
            adapter?.isUseEmpty = true
        }
    }

    /**
     * Putting the literal first means a null rankCode simply gives false.
     */
    private fun isRoomRank(): Boolean {
        return "rank_room" == rankCode
    }

    /**
     * Builds the request from the values loaded in bindViews. Any type other than the two checked
     * here sends no request, so none of the observers fires.
     */
    private fun requestRankList() {
        val request = RankListRequest()
        request.rankCode = rankCode;
        request.rankPeriodType = rankPeriodType
        if (type == "global_rank_list") {
            viewModel.loadRankListSecond(request)
        } else if (type == "room_rank_list") {
            // The room list is requested for AppConfig.channel, stored as the request's roomId.
            request.roomId = AppConfig.channel
            viewModel.loadRankListFirst(request);
        }
    }

}

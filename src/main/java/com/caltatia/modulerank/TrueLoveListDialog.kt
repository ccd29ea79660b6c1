/*
 * Shows a centred dialog with a user's ranking for a room: the top three entries go into a header
 * layout and the remaining entries into a list below it. initViews reads the room, user, name and
 * role from the fragment arguments, builds the header and adapter, and registers observers on the
 * RankViewModel before it calls loadRoomTarget. Each rankListFourth result is split by
 * bindRankList. Whenever objectResult delivers, the header places are reset and the same load runs
 * again. A clear area, shown only when the role is positive, opens a bottom popup whose two items
 * each open a confirmation dialog before a reset request is sent.
 */
package com.caltatia.modulerank

import rank.adapter.TrueLoveRankAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.rank.RankInfo
import com.caltatia.businessbase.network.bean.rank.RankListBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CenterDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.businessbase.widget.dialog.xpop.CommonBottomPopup
import com.caltatia.modulerank.weight.TrueLoveTopRankLayout
import databinding.DialogTrueLoveListBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import app.router.MineRouter
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.RankViewModel

@Route(path = "/rank/TrueLoveListDialog")
class TrueLoveListDialog : CenterDialogFragment<DialogTrueLoveListBinding>() {
    /**
     * Filled only in initViews from the arguments. Every load and reset call asserts roomId and
     * userId with !!, so an argument bundle without these keys throws at the first load.
     */
    private var roomId: String? = null
    private var userId: String? = null
    private var userName: String? = null
    /**
     * Defaults to 0 when the argument is absent, which keeps the clear area hidden.
     */
    private var userRole = 0

    /**
     * Created on first use. Both the RecyclerView setup and bindRankList go through this single
     * instance.
     */
    private val rankAdapter by lazy { TrueLoveRankAdapter() }
    private val rankViewModel: RankViewModel by viewModel()
    /**
     * Assigned from the inflated header in initViews. It stays null if that layout has no
     * topRankLayout view, and every call on it uses ?. so it is skipped in that case.
     */
    private var topRank: TrueLoveTopRankLayout? = null
    /**
     * Used only by the "reset all" confirmation in onClick.
     */
    private val clearViewModel: ChatRoomViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.dialog_true_love_list
    }

    override fun getCountdownSeconds(): Int {
        return 43
    }

    /**
     * Any positive role counts as having a role. Zero and negative values do not.
     */
    private fun hasUserRole(): Boolean {
        return userRole > 0
    }

    override fun initViews() {
        // The receiver of apply goes unused: each value is read through requireArguments(), which
        // throws if the fragment has no arguments.
        arguments.apply {
            roomId = requireArguments().getString("intent_room_id")
            userId = requireArguments().getString("intent_user_id")
            userName = requireArguments().getString("intent_user_name")
            userRole = requireArguments().getInt("intent_user_role", 0)
        }

        binding?.apply {
            ivClose.setOnClickListener(this@TrueLoveListDialog)
            tvClearTrueLove.setOnClickListener(this@TrueLoveListDialog)
            // Names longer than four characters are cut. "ABCDEF" becomes "ABCD..." followed by
            // the title suffix, while a four-character name such as "ABCD" is kept whole. A null
            // name leaves the layout's title text unchanged.
            userName?.run {
                tvTitle.text =
                    if (length > 4) {
                        "${subSequence(0, 4)}...的真爱榜"
                    } else {
                        "${userName}的真爱榜"
                    }
            }

            // Inflated with no parent so it can be handed to the adapter as a header view instead
            // of being attached to the dialog layout.
            val header =
                LayoutInflater.from(context).inflate(R.layout.header_true_love_list, null)
            topRank = header.findViewById(R.id.topRankLayout)

            ryTrueLove.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = rankAdapter
            }

            rankAdapter.run {
                addHeaderView(header)
                setEmptyView(R.layout.layout_true_love_empty)
                // The empty view stays hidden until bindRankList receives an empty list. Without
                // this, the empty view would show while the first load is still in flight.
                isUseEmpty = false
                // Keeps the header with the top three visible together with the empty view.
                headerWithEmptyEnable = true

                setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int,
                    ) {
                        // The cast assumes every adapter item is a RankInfo. The uid is turned
                        // into a string for the user detail route.
                        val rankInfo = adapter.getItem(position) as RankInfo
                        val userId = rankInfo.uid.toString()
                        MineRouter.toUserDetailActivity(userId)
                    }
                })
            }
        }

        // The list is made visible only when a non-null result arrives. A null payload leaves the
        // current rows and the header as they were.
        rankViewModel.rankListFourth.observe(viewLifecycleOwner, object : IStateObserver<RankListBean>() {
            override fun onDataChange(data: RankListBean?) {
                super.onDataChange(data)
                if (data != null) {
                    bindRankList(data.rankList)
                    binding?.apply {
                        ryTrueLove.visible()
                    }
                }
            }
        })

        // The payload is ignored: any delivery counts as a completed reset. The places are cleared
        // first so the header shows no stale names before the reload fills it again.
        rankViewModel.objectResult.observe(viewLifecycleOwner, object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                topRank?.resetAllPlaces()
                rankViewModel.loadRoomTarget(roomId!!, userId!!)
            }
        })

        // The first load runs only after both observers exist, so its result reaches bindRankList.
        rankViewModel.loadRoomTarget(roomId!!, userId!!)

        if (hasUserRole()){
            binding?.llClearArea?.visible()
        } else {
            binding?.llClearArea?.gone()
        }
    }

    /**
     * The first three entries fill the top-rank header and only entries from index 3 on reach the
     * adapter. With five entries, the champion, second and third places are set and the adapter
     * gets two rows. With three or fewer, the adapter list is cleared.
     */
    private fun bindRankList(rankInfoList: List<RankInfo>) {
        // Besides the usual case, an empty list turns the adapter's empty view on. It is never
        // turned off again, so a later non-empty list still has it enabled, and it only shows
        // while the adapter list is empty.
        if (rankInfoList.isNullOrEmpty()) {
            rankAdapter.setList(ArrayList())
            rankAdapter.isUseEmpty = true
        } else {
            rankInfoList[0].let { rankInfo ->
                topRank?.setChampion(rankInfo)
            }
            if (rankInfoList.size > 1) {
                rankInfoList[1].let {
                    topRank?.setSecondPlace(it)
                }
            }
            if (rankInfoList.size > 2) {
                rankInfoList[2].let {
                    topRank?.setThirdPlace(it)
                }
            }
            if (rankInfoList.size > 3) {
                // Gives a view of entries 3 to the end. With ten entries the adapter receives the
                // seven entries at indices 3 to 9.
                val restList = rankInfoList.subList(3, rankInfoList.size)
                rankAdapter.setList(restList)
            } else {
                rankAdapter.setList(ArrayList())
            }
        }
    }

    /**
     * The dialog registers itself as click listener for the close icon and the clear button in
     * initViews. Clicks are routed here by view id after the base class handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
            R.id.tv_clear_true_love -> {
                // Repeated taps within the throttle window return early, so a fast double tap does
                // not stack two popups.
                if (ClickThrottle.isRapidClickDefault()) return

                // The popup gets two item labels. The listener below acts only on positions 1 and
                // 2, and any other position falls through the when and does nothing.
                XPopup.Builder(activity)
                    .asCustom(CommonBottomPopup(
                        activity!!,"重置当前主播","全部重置",
                        object : CommonBottomPopup.CommonItemListener {
                            override fun onItemClick(v: View?, position: Int) {
                                when(position) {
                                    1->{
                                        // The confirmation is shown on whatever activity is
                                        // currently on top, which must be a FragmentActivity for
                                        // the cast to succeed. The empty sub title is passed
                                        // explicitly with the title and submit text.
                                        val bundle = Bundle()
                                        bundle.putString("intent_title", "确认重置该主播真爱榜吗？")
                                        bundle.putString("intent_sub_title", "")
                                        bundle.putString("intent_submit", "确定")
                                        (BaseDialogFragment.createAndShow(
                                            ActivityUtils.getTopActivity() as FragmentActivity,
                                            CommonDialog::class.java, bundle
                                        ) as CommonDialog).also { dialog ->
                                            dialog.setListener(object : CommonDialog.ButtonClickListener {
                                                override fun onSubmit() {
                                                    // Only the request is sent here. Clearing the header
                                                    // and reloading are left to the objectResult
                                                    // observer registered in initViews.
                                                    rankViewModel.loadRoomObject(roomId!!, userId!!)
                                                }

                                                // Cancelling sends no request, so the ranking stays
                                                // as shown.
                                                override fun onCancel() {}
                                            })
                                        }
                                    }
                                    // Item 2 resets every host in the room through clearViewModel.
                                    // The LiveData returned for that call is observed here with
                                    // this dialog's view lifecycle as owner, and on success it clears the places
                                    // and reloads like item 1.
                                    2->{
                                        val bundle = Bundle()
                                        bundle.putString("intent_title", "确定重置房间所有主播的真爱榜吗？")
                                        bundle.putString("intent_sub_title", "")
                                        bundle.putString("intent_submit", "确定")
                                        (BaseDialogFragment.createAndShow(
                                            ActivityUtils.getTopActivity() as FragmentActivity,
                                            CommonDialog::class.java, bundle
                                        ) as CommonDialog).also { dialog ->
                                            dialog.setListener(object : CommonDialog.ButtonClickListener {
                                                override fun onSubmit() {
                                                    clearViewModel.loadRoomDetail(roomId!!).observe(viewLifecycleOwner, object : IStateObserver<Any>() {
                                                        override fun onDataChange(data: Any?) {
                                                            super.onDataChange(data)
                                                            topRank?.resetAllPlaces()
                                                            rankViewModel.loadRoomTarget(roomId!!, userId!!)
                                                        }
                                                    })
                                                }

                                                // Cancelling this confirmation likewise leaves every
                                                // host's ranking untouched.
                                                override fun onCancel() {}
                                            })
                                        }
                                    }
                                }
                            }
                        })
                    ).show()
            }
        }
    }
}

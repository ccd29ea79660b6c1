/*
 * newInstance stores the rank code and rank type in the arguments, and initViews reads them back
 * to build a nested pager of three RankingListItemFragment pages, handing each the rank code, its
 * period number and the rank type. The tab strip follows the pager, and all three pages are kept
 * alive; initData does nothing.
 */
package com.caltatia.modulerank

import android.os.Bundle
import androidx.fragment.app.Fragment
import binding.FragmentRankingListBinding
import com.caltatia.businessbase.base.BaseFragment
import ui.expression.TitledFragmentPagerAdapter

/**
 * One rank code of the ranking screen: day, week and month pages (rankPeriodType 1, 2, 3), each a
 * [RankingListItemFragment].
 */
class RankingListFragment : BaseFragment<FragmentRankingListBinding>() {

    companion object {
        fun newInstance(rankCode: String, type: String): RankingListFragment {
            val fragment = RankingListFragment()
            fragment.arguments = Bundle().apply {
                putString("rankCode", rankCode)
                putString("type", type)
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_ranking_list

    override fun initViews() {
        // requireArguments throws if the fragment was made without a bundle; a missing key gives
        // null, passed on unchanged.
        val rankCode = requireArguments().getString("rankCode")
        val type = requireArguments().getString("type")
        val titles = arrayListOf(getString(R.string.home_rank_day), getString(R.string.home_rank_week), getString(R.string.home_rank_month))
        val fragments = ArrayList<Fragment>()
        for (period in 1..3) {
            fragments.add(RankingListItemFragment.newInstance(rankCode, period, type))
        }
        binding?.run {
            // The child manager, because these pages live inside a page of the activity's pager.
            viewPager.adapter = TitledFragmentPagerAdapter(childFragmentManager, fragments, titles)
            viewPager.offscreenPageLimit = fragments.size
            tabLayout.setViewPager(viewPager)
        }
    }

    override fun initData() {
    }
}

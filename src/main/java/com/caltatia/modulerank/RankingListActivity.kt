/*
 * Builds one RankingListFragment per rank code, each given the same rankType, and binds them to a
 * ViewPager under the tab strip. A missing rankType counts as global_rank_list and so adds the
 * room tab; any other value yields two tabs. Pages stay alive off screen, and selectPosition is
 * clamped into the tab range.
 */
package com.caltatia.modulerank

import androidx.fragment.app.Fragment
import binding.ActivityRankingListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import ui.expression.TitledFragmentPagerAdapter

/**
 * 排行榜: one tab per rank code (rich, charm, and the room list on the global ranks). Extras
 * "selectPosition" (first tab shown) and "rankType" ("global_rank_list" or "room_rank_list").
 */
@Route(path = "/rank/RankingListActivity")
class RankingListActivity : BaseVmActivity<ActivityRankingListBinding>() {

    override fun initData() {
        val selectPosition = intent.getIntExtra("selectPosition", 0)
        val rankType = intent.getStringExtra("rankType") ?: "global_rank_list"
        val codes = arrayListOf("rank_rich", "rank_charm")
        val titles = arrayListOf(getString(R.string.home_rank_rich), getString(R.string.home_rank_charm))
        if (rankType == "global_rank_list") {
            codes.add("rank_room")
            titles.add(getString(R.string.home_rank_room))
        }
        val fragments = ArrayList<Fragment>()
        codes.forEach { fragments.add(RankingListFragment.newInstance(it, rankType)) }
        binding?.run {
            ivBack.setOnClickListener { finish() }
            viewPager.adapter = TitledFragmentPagerAdapter(supportFragmentManager, fragments, titles)
            // Equal to the page count, so every page stays created while swiping.
            viewPager.offscreenPageLimit = fragments.size
            tabLayout.setViewPager(viewPager)
            // E.g. selectPosition 5 with the two room_rank_list tabs opens index 1; -1 opens index
            // 0.
            viewPager.currentItem = selectPosition.coerceIn(0, fragments.size - 1)
        }
    }
}

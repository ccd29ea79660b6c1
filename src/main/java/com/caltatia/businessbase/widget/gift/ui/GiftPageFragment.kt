package com.caltatia.businessbase.widget.gift.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.caltatia.businessbase.R
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.system.GiftVo
import app.databinding.PrivateGiftBinding
import ui.expression.TitledFragmentPagerAdapter

/**
 * One gift group of the gift panel: its gifts in pages of eight (GiftGridFragment, four columns),
 * a dot under the pager for each page, and an empty text when the group holds no gift.
 * giftCategory is the tab's type (3 = packet gifts).
 */
class GiftPageFragment : BaseFragment<PrivateGiftBinding>() {
    private var giftCategory = 0
    private var groupType = 0
    private var giftList: List<GiftVo> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_private_gift
    }

    override fun initData() {
    }

    override fun initView() {
        val binding = getBinding() ?: return
        val pages = ArrayList<Fragment>()
        var start = 0
        while (start < giftList.size) {
            val page = ArrayList(giftList.subList(start, minOf(start + PAGE_SIZE, giftList.size)))
            pages.add(GiftGridFragment.newInstance(page, groupType, giftCategory, 0))
            start += PAGE_SIZE
        }
        binding.emptyText.visibility = if (pages.isEmpty()) View.VISIBLE else View.GONE
        binding.pager.adapter = TitledFragmentPagerAdapter(childFragmentManager, pages, null)
        binding.indicator.createDots(if (pages.size > 1) pages.size else 0)
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.indicator.setSelectedPage(position)
            }
        })
    }

    companion object {
        private const val PAGE_SIZE = 8

        fun newInstance(giftCategory: Int, groupType: Int, giftList: List<GiftVo>?): GiftPageFragment {
            return GiftPageFragment().apply {
                this.giftCategory = giftCategory
                this.groupType = groupType
                this.giftList = giftList ?: ArrayList()
            }
        }
    }
}

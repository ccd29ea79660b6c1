/*
 * Shows a user's received gifts in a four-column grid; the host passes the list in through
 * setGiftList, which gives it to the adapter that initView attached to the RecyclerView.
 */
package com.caltatia.modulemine.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.account.UserDetailResponse
import com.caltatia.modulemine.R
import mine.adapter.PersonGiftAdapter
import mine.databinding.GiftWallBinding
import ui.decoration.SpacingItemDecoration

class GiftWallFragment : BaseFragment<GiftWallBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): GiftWallFragment = GiftWallFragment()
    }

    /**
     * Created lazily on first use, so initView and setGiftList always share one instance,
     * whichever runs first.
     */
    private val adapter: PersonGiftAdapter by lazy {
        PersonGiftAdapter()
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_wall
    }

    override fun initView() {
        getBinding()?.apply {
            recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
            // The decoration's column count must equal the grid span of 4; the 8 dp gap is
            // converted to pixels.
            recyclerView.addItemDecoration(SpacingItemDecoration(4, SizeUtils.dp2px(8F), false))
            recyclerView.adapter = adapter
        }
    }

    override fun initListener() {

    }


    fun setGiftList(datalist: List<UserDetailResponse.ReceiveGiftsBean.GiftListBean>) {
        adapter.setList(datalist)
    }

}

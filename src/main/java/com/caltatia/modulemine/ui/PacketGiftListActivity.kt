/*
 * Shows the user's gift pack as a four-column grid, with the pack's total worth in the header.
 * `initData` sets up the status bar, the back button, the grid and the adapter, then calls
 * `observeGiftWorth`. That method subscribes to `loadGiftPackWorth`, and each non-null result
 * updates the header text and replaces the adapter's list.
 */
package com.caltatia.modulemine.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.GiftPackWorthListBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.UserViewModel
import mine.databinding.PacketGiftListBinding
import mine.adapter.GiftAdapter
import ui.decoration.SpacingItemDecoration

/***
 *
 * 包裹列表
 */
@Route(path = "/mine/PacketGiftListActivity")
class PacketGiftListActivity : BaseVmActivity<PacketGiftListBinding>() {

    private val giftViewModel: UserViewModel by viewModel()
    /**
     * Built once on first use; `initData` attaches it to the grid, and every later data update
     * fills the same instance.
     */
    private val giftAdapter: GiftAdapter by lazy {
        GiftAdapter()
    }

    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        val systemData = AppPrefs.getSystemData()

    }

    override fun initData() {
        applyStatusBar(true)
        // Adds top padding to `contentLayout` for the status bar, since `applyStatusBar` draws
        // content under it.
        ImmersionBar.setTitleBar(this@PacketGiftListActivity, getBinding()?.contentLayout)
        getBinding()?.run {
            backImage.setOnClickListener { finish() }
            giftList.run {
                layoutManager =
                    GridLayoutManager(this@PacketGiftListActivity, 4)
                // The first argument 4 matches the grid's span count, and the spacing is 9dp
                // converted to pixels.
                addItemDecoration(
                    SpacingItemDecoration(
                        4,
                        SizeUtils.dp2px(9f),
                        false
                    )
                )
                adapter = giftAdapter
            }
        }
        // Called after the adapter is attached, so the first result has a list to fill.
        observeGiftWorth()
    }

    fun observeGiftWorth() {
        giftViewModel.loadGiftPackWorth().observe(this, object : IStateObserver<GiftPackWorthListBean>() {
                override fun onDataChange(data: GiftPackWorthListBean?) {
                    super.onDataChange(data)
                    // Null data is skipped, so the header and grid keep whatever they last showed.
                    data?.let { bean ->
                        getBinding()?.run {
                            // For example, a `giftTotalDiamond` of 120 shows as "价值120 金豆".
                            titleView.text =
                                "价值${bean.giftTotalDiamond} 金豆"
                            giftAdapter.setList(bean.giftList)
                        }
                    }
                }
            })
    }
}

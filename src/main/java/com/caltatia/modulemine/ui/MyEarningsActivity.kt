/*
 * Shows the user's income screen: the title bar's right-hand button and taps on the
 * available-earnings area, the withdraw button and the underlined link each open a page through
 * MineRouter or WebNavigator. The web page addresses come from AppPrefs.getSystemData(), so when
 * that returns null the tap does nothing. Income figures are fetched through UserViewModel on
 * every resume and written into the view binding only when non-null data arrives.
 */
package com.caltatia.modulemine.ui

import android.graphics.Paint
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.ktx.gone
import com.kotlin.ktx.setThrottledClickListener
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.MyIncomeBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.modulemine.R
import mine.databinding.ActivityMyEarningsBinding
import app.router.MineRouter
import app.router.WebNavigator
import app.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的收益
 * 
 */
@Route(path = "/mine/MyEarningsActivity")
class MyEarningsActivity : BaseVmActivity<ActivityMyEarningsBinding>() {

    /**
     * Resolved lazily through Koin on first access, which happens in observeData.
     */
    private val viewModel: UserViewModel by viewModel()

    override fun initData() {
        initTitle()
        initClickListeners()
    }

    private fun initTitle() = getTitleBar()?.apply {
        setTitle("我的收益")
        setRightContent("清单")
        setRightTextColor(R.color.wanyu_color_333333)
        setRightTextSize(14)
        setRightBtnListener { onListClick(it) }
    }

    private fun initClickListeners() = viewBinding()?.apply {
        earningsAvailable.setOnClickListener { onScoreMallClick(it) }
        tvEarningsWithdraw.setOnClickListener { onWithdrawClick(it) }
        
        // Sets the paint flags to underline alone, so this text is drawn as a link.
        tvDatingCheats.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvDatingCheats.setThrottledClickListener {
            AppPrefs.getSystemData()?.let { data ->
                WebNavigator.openWebView(data.friendsPageUrl)
            }
        }
    }

    private fun onListClick(view: View) {
        // Each click handler returns early when ClickThrottle reports a rapid repeat, so quick
        // successive taps are dropped.
        if (ClickThrottle.isRapidClickDefault()) return
        MineRouter.getMyIntegralRecord()
    }

    private fun onWithdrawClick(view: View) {
        if (ClickThrottle.isRapidClickDefault()) return
        AppPrefs.getSystemData()?.let { data ->
            WebNavigator.openWebView(data.withdrawPageUrl)
        }
    }

    private fun onScoreMallClick(view: View) {
        if (ClickThrottle.isRapidClickDefault()) return
        AppPrefs.getSystemData()?.let { data ->
            WebNavigator.openWebView(data.scoreMallUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so income is requested again and a new observer is attached each
        // time the screen returns to the foreground.
        observeData()
    }

    private fun observeData() {
        viewModel.loadMyIncome().observe(this, object : IStateObserver<MyIncomeBean>() {
            override fun onDataChange(data: MyIncomeBean?) {
                super.onDataChange(data)
                // Null data leaves the figures already on screen untouched.
                if (data == null) return
                
                viewBinding()?.apply {
                    // For example, score 120 renders as +120积分 and withdrawal 3.5 as +3.5元.
                    earningsToday.text = "+${data.score}积分"
                    earningsYesterday.text = "+${data.withdrawal}元"
                    
                    // Only a value of exactly 1 shows the withdraw button; any other value hides
                    // it.
                    if (data.showWiaBtn == 1) {
                        tvEarningsWithdraw.visible()
                    } else {
                        tvEarningsWithdraw.gone()
                    }
                }
            }
        })
    }
}

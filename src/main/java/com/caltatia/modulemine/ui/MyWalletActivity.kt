/*
 * Shows the user's wallet: the formatted balance, the score, and whether the withdraw button
 * appears. It also routes taps either to web pages or to fixed tip dialogs. initData wires the
 * buttons. On each tap, onViewClick reads the saved system data and opens the matching URL only
 * when it is non-empty. On every resume, observeWallet requests the wallet again from
 * UserViewModel, first detaching observers from the previous LiveData so only the newest request
 * writes to the views.
 */
package com.caltatia.modulemine.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.kotlin.ktx.clickListener
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.MyWalletResponse
import com.caltatia.businessbase.network.bean.system.SystemData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.NumberFormatUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.ConfirmDialog
import com.caltatia.modulemine.R
import mine.databinding.WalletBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.WebNavigator
import app.viewmodel.UserViewModel

/**
 * 类描述:我的钱包
 */
@Route(path = "/mine/MyWalletActivity")
class MyWalletActivity : BaseVmActivity<WalletBinding>() {
    private val viewModel: UserViewModel by viewModel()
    /**
     * LiveData from the last loadMyWallet call, kept so its observers can be removed before the
     * next request; null until the first onResume.
     */
    private var walletLiveData: LiveData<*>? = null
    override fun initData() {
        applyStatusBar(true)
        titleBarLayout?.apply {
            setTitle("钱包")
            setDarkStyle()
        }
        getBinding()?.run {
            // Debounced clicks that hide the keyboard and forward to this activity
            rechargeMoney.clickListener(this@MyWalletActivity)
            rechargeDetail.clickListener(this@MyWalletActivity)
            beeRechargeDetail.clickListener(this@MyWalletActivity)
            tvWithdraw.clickListener(this@MyWalletActivity)
            exchange.clickListener(this@MyWalletActivity)
            // The two tip icons use the plain listener rather than the clickListener wrapper used
            // for the buttons above.
            goldTip.setOnClickListener(this@MyWalletActivity)
            integralTip.setOnClickListener(this@MyWalletActivity)
        }
    }

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        // Read again on every tap, so a URL saved after the screen opened is still picked up.
        val systemData: SystemData = AppPrefs.getSystemData()
        when (id) {
            R.id.tv_recharge_money -> {
                // Each link branch checks its URL first; an empty or null URL makes the tap do
                // nothing.
                if (!TextUtils.isEmpty(systemData.rechargePageUrl)) {
                    WebNavigator.openWebView(
                        systemData.rechargePageUrl
                    )
                }
            }
            R.id.tv_recharge_detail -> {
                if (!TextUtils.isEmpty(systemData.rechargeConsumeRecordPageUrl)) {
                    WebNavigator.openWebView(
                        systemData.rechargeConsumeRecordPageUrl
                    )
                }
            }
            R.id.tv_bee_recharge_detail -> {
                if (!TextUtils.isEmpty(systemData.scoreRecordPageUrl)) {
                    WebNavigator.openWebView(
                        systemData.scoreRecordPageUrl
                    )
                }
            }
            R.id.tv_withdraw -> {
                if (!TextUtils.isEmpty(systemData.withdrawPageUrl)) {
                    WebNavigator.openWebView(
                        systemData.withdrawPageUrl
                    )
                }
            }
            R.id.tv_exchange -> {
                if (!TextUtils.isEmpty(systemData.scoreMallUrl)) {
                    WebNavigator.openWebView(
                        systemData.scoreMallUrl
                    )
                }
            }
            R.id.iv_gold_tip -> {
                // Tip texts are fixed strings, not taken from the system data.
                showTipDialog("什么是我的金豆？", "用于在消息/通话/房间等场景中进行消费。")
            }
            R.id.iv_integral_tip -> {
                showTipDialog(
                    "什么是我的积分？",
                    "在收到其他用户的使用金豆消费后（礼物、消息、参加活动等）获得的收益可转化为积分进行提现。"
                )
            }
        }
    }

    /**
     * Packs title, subtitle and a single confirm label into the bundle, with the cancel button
     * turned off, so the dialog can only be dismissed by confirming.
     */
    fun showTipDialog(title: String, content: String) {
        val bundle = Bundle().apply {
            putString("intent_title", title)
            putString("intent_sub_title", content)
            putString("intent_submit", "确定")
            putBoolean("intent_is_show_cancel", false)
        }
        // Hosted on whatever activity ActivityUtils reports as top, which must be a
        // FragmentActivity for the cast to hold.
        val confirmDialog =
            BaseDialogFragment.createAndShow(
                ActivityUtils.getTopActivity() as FragmentActivity,
                ConfirmDialog::class.java,
                bundle
            ) as ConfirmDialog
        confirmDialog.setConfirmListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                // Only closes the tip
            }

            // Left empty because the bundle hides the cancel button.
            override fun onCancel() {}
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the figures after coming back from the recharge,
        // withdraw or exchange pages.
        observeWallet()
    }

    /**
     * 观察钱包相关livedata数据
     */
    private fun observeWallet() {
        // Without this, each resume would leave an earlier LiveData still observed, and its late
        // result could overwrite newer figures.
        walletLiveData?.removeObservers(this)
        val liveData = viewModel.loadMyWallet()
        walletLiveData = liveData
        liveData
            .observe(this, object : IStateObserver<MyWalletResponse>() {
                override fun onDataChange(data: MyWalletResponse?) {
                    super.onDataChange(data)
                    // A null response leaves the previously shown values untouched.
                    data?.let {
                        getBinding()?.run {
                            // The balance goes through formatDecimal first, then formatPrice, and
                            // the result is shown as text.
                            num.text = NumberFormatUtils.formatPrice(NumberFormatUtils.formatDecimal(it.balance))
                                .toString()
                            beeNum.text = it.score.toString()
                            // Only a value of exactly 1 shows the withdraw button; 0 or any other
                            // value hides it and frees its space.
                            if (it.showWiaBtn == 1) {
                                tvWithdraw.visible()
                            } else {
                                tvWithdraw.gone()
                            }
                        }
                    }
                }
            })
    }
}

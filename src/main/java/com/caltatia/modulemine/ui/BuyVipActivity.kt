/*
 * Shows a VIP purchase screen. It loads priced plans into a three-column grid, then loads the
 * rights list and rewrites the gold-send right's text from the chosen plan. Tapping a plan clears
 * every plan's isChoose flag, marks the tapped one and refreshes the price button and the rights
 * text, while the payment rows only set payType and their checkboxes. Submit sends the chosen
 * plan's confId with payType, keeps the response in rechargeSubmit and passes its prepayParam to
 * the matching pay handler. Alipay success and an ErrorCode event with code 0 both lead to
 * checkPayStatus, which queries the stored order and then updates the member label.
 */
package com.caltatia.modulemine.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.clickListener
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.RechargeVipBean
import com.caltatia.businessbase.network.bean.mine.ReqRechargeVipCheckStatus
import com.caltatia.businessbase.network.bean.mine.ReqRechargeVipRightsList
import com.caltatia.businessbase.network.bean.mine.ReqRechargeVipSubmit
import com.caltatia.businessbase.network.bean.mine.ResRechargeVipList
import com.caltatia.businessbase.network.bean.mine.RespRechargeVipRightsList
import com.caltatia.businessbase.network.bean.mine.RespRechargeVipSubmit
import com.caltatia.businessbase.network.bean.mine.RespVipCheckStatus
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.modulemine.R
import com.caltatia.videochat.pay.PayType
import app.viewmodel.UserViewModel
import mine.databinding.ActivityBuyVipBinding
import mine.adapter.RechargeVipAdapter
import mine.adapter.VipRightsAdapter
import error.ErrorCode
import org.greenrobot.eventbus.Subscribe
import pay.PayCallback
import pay.PayHandlerFactory
import app.router.WebNavigator
import ui.decoration.AdapterSpacingItemDecoration
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/BuyVipActivity")
class BuyVipActivity : BaseVmActivity<ActivityBuyVipBinding>() {

    /**
     * ViewModel supplied by Koin; every load, submit and status request goes through it, observed
     * with this activity as lifecycle owner.
     */
    private val rechargeViewModel by viewModel<UserViewModel>()
    // 1: Alipay, 2: WeChat Pay
    private var payType = 2
    /**
     * Last submit response; checkPayStatus reads its tradeOrderNo and rechargeType, and does
     * nothing while it is null.
     */
    private var rechargeSubmit: RespRechargeVipSubmit? = null
    private val rechargeMoneyAdapter by lazy { RechargeVipAdapter() }
    private val rechargeRightsAdapter by lazy { VipRightsAdapter() }
    /**
     * Plan whose price is on the submit button; set to the first loaded plan and replaced on each
     * tap, and its firstGive and dayCoin fill the rights text.
     */
    private var selectedBean: RechargeVipBean? = null

    override fun initData() {
        applyStatusBarWithColor(true, R.color.wanyu_transparent)
        mBinding?.apply {
            ImmersionBar.setTitleBar(this@BuyVipActivity, this.rechargeTitleStatus)
            rechargeRy.apply {
                layoutManager = GridLayoutManager(
                    this@BuyVipActivity, 3
                )
                // Spacing of 11dp converted to pixels, with a span count of 3 matching the grid
                // layout manager above.
                addItemDecoration(AdapterSpacingItemDecoration(3, SizeUtils.dp2px(11F), false))
                adapter = rechargeMoneyAdapter
            }
            ryVipOption.apply {
                layoutManager = LinearLayoutManager(this@BuyVipActivity)
                adapter = rechargeRightsAdapter
            }

            // Clearing every flag before marking the tapped row keeps at most one plan chosen,
            // which the submit handler relies on when it takes the first chosen plan.
            rechargeMoneyAdapter.setOnItemClickListener { _, _, position ->
                rechargeMoneyAdapter.data.forEach {
                    it.isChoose = false
                }
                selectedBean = rechargeMoneyAdapter.data[position]
                selectedBean?.isChoose = true
                // The non-null assertion follows the assignment from data[position] just above, so
                // selectedBean is set here.
                mBinding?.tvBuyVipSubmit?.text = "￥${selectedBean!!.oriMoney} 立即开通 "
                mBinding?.tvBuyVipAdd?.text = "${selectedBean!!.reduceDesc}"
                mBinding?.tvBuyVipAdd?.visible()

                // Rights rows whose codeKey contains the marker get text rebuilt from the new
                // plan, e.g. firstGive 100 and dayCoin 10 give "开通立送100饼干,每天签到可领10饼干"; without
                // this they keep the previous plan's numbers.
                rechargeRightsAdapter.data.forEach {
                    if (it.codeKey.contains("RIGHTS_GOLD_SEND")) {
                        it.desc =
                            "开通立送${selectedBean?.firstGive}饼干,每天签到可领${selectedBean?.dayCoin}饼干"
                    }
                }
                // Full refreshes, since the old and new plan rows both change and any matching
                // rights row may too.
                rechargeRightsAdapter.notifyDataSetChanged()
                rechargeMoneyAdapter.notifyDataSetChanged()
            }

            llWx.setOnClickListener(this@BuyVipActivity)
            llAlipay.setOnClickListener(this@BuyVipActivity)
            llBuyVipSubmit.clickListener(this@BuyVipActivity)

            tvVipProtocol.clickListener(this@BuyVipActivity)
            rlBack.setOnClickListener {
                finish()
            }
            ImageLoader.loadImage(
                this@BuyVipActivity,
                AppPrefs.getLoginInfo().avatarSrc,
                ivUserHead
            )
            tvUserName.text = AppPrefs.getLoginInfo().username
            // Label taken from stored prefs when the screen opens; checkPayStatus overwrites it
            // after a confirmed payment.
            if (AppPrefs.isVipUser()) {
                tvVipStatus.text = "悠然会员"
            } else {
                tvVipStatus.text = "未开通会员"
            }
        }

        // Rights are requested only inside the plans callback, so selectedBean is already set when
        // the rights text is built.
        rechargeViewModel.loadVipList().observe(this,
            object : IStateObserver<ResRechargeVipList>(null) {
                override fun onDataChange(data: ResRechargeVipList?) {
                    super.onDataChange(data)
                    data?.let { list ->
                        if (list.moneyList.size > 0) {
                            selectedBean = list.moneyList[0]
                            selectedBean?.isChoose = true
                            mBinding?.tvBuyVipSubmit?.text = "￥${selectedBean!!.oriMoney} 立即开通 "
                            mBinding?.tvBuyVipAdd?.text = "${selectedBean!!.reduceDesc}"
                            mBinding?.tvBuyVipAdd?.visible()
                        }

                        // The list is set after the first plan is flagged, so it renders as
                        // chosen.
                        rechargeMoneyAdapter.setList(list.moneyList)
                    }
                    // Sits outside data?.let, so rights still load when the plan data is null.
                    rechargeViewModel.loadVipRights(ReqRechargeVipRightsList("vip")).observe(this@BuyVipActivity,
                        object :
                            IStateObserver<ArrayList<RespRechargeVipRightsList>>(null) {
                            override fun onDataChange(data: ArrayList<RespRechargeVipRightsList>?) {
                                super.onDataChange(data)
                                data?.let { rights ->
                                    rights.forEach {
                                        // With no plan chosen, e.g. an empty plan list, the rights
                                        // text stays as loaded.
                                        if (selectedBean != null) {
                                            if (it.codeKey.contains("RIGHTS_GOLD_SEND")) {
                                                it.desc =
                                                    "开通立送${selectedBean?.firstGive}饼干,每天签到可领${selectedBean?.dayCoin}饼干"
                                            }
                                        }
                                    }
                                    rechargeRightsAdapter.setList(rights)
                                }
                            }
                        })
                }

            })
    }

    /**
     * Payment rows only switch payType and the two checkboxes; nothing is sent until the submit
     * row is tapped.
     */
    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        when (viewId) {
            R.id.ll_wx -> {
                payType = 2
                mBinding?.apply {
                    cbWx.isChecked = true
                    cbAlipay.isChecked = false
                }
            }

            R.id.ll_alipay -> {
                payType = 1
                mBinding?.apply {
                    cbWx.isChecked = false
                    cbAlipay.isChecked = true
                }
            }

            R.id.ll_buy_vip_submit -> {
                // Chosen plans come from the adapter flags, not from selectedBean; with the
                // single-choice click handler this holds at most one entry.
                val selectedList = ArrayList<RechargeVipBean>()
                rechargeMoneyAdapter.data.forEach {
                    if (it.isChoose) {
                        selectedList.add(it)
                    }
                }
                // Empty when no plan is flagged, e.g. when the plan list came back empty; a toast
                // is shown and nothing is sent.
                if (selectedList.isEmpty()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择金额")
                    return
                }
                submitRecharge(selectedList)
            }

            R.id.tv_vip_protocol -> {
                WebNavigator.openWebView(AppPrefs.getSystemData().vipAgreementPageUrl)
            }
        }
    }

    /**
     * Expects a non-empty list, which onViewClick checks; only item[0] is sent.
     */
    private fun submitRecharge(item: List<RechargeVipBean>) {
        val submitPayType = payType
        rechargeViewModel.submitVipRecharge(ReqRechargeVipSubmit(item[0].confId, submitPayType))
            .observe(this, object : IStateObserver<RespRechargeVipSubmit>(null) {
                override fun onDataChange(data: RespRechargeVipSubmit?) {
                    super.onDataChange(data)
                    // Stored before the pay handler starts, so checkPayStatus has the order number
                    // when a success result arrives.
                    rechargeSubmit = data
                    data?.let {
                        // The pay type is the one captured when the button was tapped, not when
                        // the submit response arrives.
                        when (submitPayType) {
                            1 -> {
                                PayHandlerFactory.getPayHandler(PayType.ALI)
                                    ?.pay(this@BuyVipActivity, it.prepayParam, object : PayCallback {
                                        override fun onError(resultStatus: String) {
                                            // Each listed status shows its toast except "4000",
                                            // which shows none; every error status then calls
                                            // resetPayState.
                                            when (resultStatus) {
                                                "6002" -> { //网络连接失败
                                                    ToastUtils.showText("网络连接失败，请稍后重试！")
                                                }
                                                "6001" -> { //用户取消
                                                    ToastUtils.showText("你已取消支付")
                                                }
                                                "8000" -> { //正在处理中
                                                    ToastUtils.showText("正在处理中")
                                                }
                                                "4000" -> {
                                                }
                                                else -> ToastUtils.showText("未知错误")
                                            }
                                            resetPayState()
                                        }

                                        override fun onSuccess() {
                                            // Client-side success only triggers the server status
                                            // query; the member label changes only in that query's
                                            // callback.
                                            checkPayStatus()
                                        }
                                    })
                            }

                            // No callback is passed here; besides the Alipay callback, the other
                            // path to checkPayStatus is wxPayResult.
                            2 -> {
                                PayHandlerFactory.getPayHandler(PayType.WX)
                                    ?.pay(this@BuyVipActivity, it.prepayParam)
                            }

                            else -> {}
                        }
                    }
                }

            })
    }

    private fun resetPayState() {
    }


    /**
     * Uses the order number and recharge type from the stored submit response. Any data change,
     * including null data, shows the success toast and sets the member label.
     */
    private fun checkPayStatus() {
        rechargeSubmit?.let {
            rechargeViewModel.checkVipRecharge(
                ReqRechargeVipCheckStatus(
                    it.tradeOrderNo,
                    it.rechargeType
                )
            )
                .observe(this, object : IStateObserver<RespVipCheckStatus>() {
                    override fun onDataChange(data: RespVipCheckStatus?) {
                        super.onDataChange(data)
                        ToastUtils.showText("支付成功")
                        mBinding?.tvVipStatus?.text = "悠然会员"
                    }
                })
        }
    }

    /**
     * EventBus subscriber run on the main thread: code 0 leads to checkPayStatus, -2 shows the
     * cancel toast, and any other code shows the failure toast, with both non-zero branches
     * calling resetPayState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResult(event: ErrorCode) {
        if (event.errorCode == 0) {
            checkPayStatus()
        } else if (event.errorCode == -2) {
            ToastUtils.showText("你已取消支付");
            resetPayState()
        } else {
            ToastUtils.showText("支付失败");
            resetPayState()
        }
    }
}

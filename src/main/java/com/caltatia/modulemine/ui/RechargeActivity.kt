/*
 * Runs the recharge screen: it loads the amount options into a three-column grid, keeps one option
 * selected, lets the user pick Alipay (payType 1) or WeChat (payType 2), and submits the order.
 * The submit response is kept in submitResponse and is read later by checkPayStatus. Alipay
 * reports its result through a callback in submitRecharge, while the WeChat result arrives as an
 * ErrorCode event in wxPayResult. After either success, checkPayStatus verifies the order and then
 * refreshes the user info, whose observer rewrites the balance text.
 */
package com.caltatia.modulemine.ui

import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.ClickTimeTracker
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.UserInfoResponse
import com.caltatia.businessbase.network.bean.mine.RechargeMoneyBean
import com.caltatia.businessbase.network.bean.mine.ReqRechargeCheckStatus
import com.caltatia.businessbase.network.bean.mine.ReqRechargeSubmit
import com.caltatia.businessbase.network.bean.mine.ResRechargeList
import com.caltatia.businessbase.network.bean.mine.RespCheckStatus
import com.caltatia.businessbase.network.bean.mine.RespRechargeSubmit
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import com.caltatia.videochat.pay.PayType
import error.ErrorCode
import mine.adapter.RechargeMoneyAdapter
import mine.databinding.RechargeBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.config2.AppConfig
import app.router.MineRouter
import app.router.WebNavigator
import app.viewmodel.UserViewModel
import pay.PayCallback
import pay.PayHandlerFactory
import ui.decoration.AdapterSpacingItemDecoration

@Route(path = "/mine/RechargeActivity")
class RechargeActivity : BaseVmActivity<RechargeBinding>() {

    private val viewModel: UserViewModel by viewModel()

    /**
     * Must stay in step with the cbFirst/cbSecond check boxes, which onViewClick toggles together
     * with it.
     */
    private var payType = 2         //支付类型，默认微信

    private val adapter: RechargeMoneyAdapter by lazy {
        RechargeMoneyAdapter()
    }

    private var selectedBean: RechargeMoneyBean? = null

    /**
     * Holds the most recent submit response. If no submit has returned data, checkPayStatus finds
     * it null and does nothing.
     */
    private var submitResponse: RespRechargeSubmit? = null

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        when (id) {
            R.id.ll_wx -> {
                payType = 2
                binding?.cbSecond?.isChecked = true
                binding?.cbFirst?.isChecked = false
            }
            R.id.ll_alipay -> {
                payType = 1
                binding?.cbSecond?.isChecked = false
                binding?.cbFirst?.isChecked = true
            }
            R.id.tv_recharge_submit -> {
                // Collects every chosen item, but the item click handler clears the other flags
                // first, so there is normally at most one.
                val list = ArrayList<RechargeMoneyBean>()

                for (item in adapter.data) {
                    if (item.isChoose) {
                        list.add(item)
                    }
                }

                // This guard is what keeps the item[0] read in submitRecharge within range.
                if (list.isEmpty()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择金额")
                    return
                }

                submitRecharge(list)
            }
            R.id.tv_recharge_protocol -> {
                WebNavigator.openWebView(AppPrefs.getSystemData().getRechargeAgreementPageUrl())
            }
        }
    }

    private fun submitRecharge(item: List<RechargeMoneyBean>) {
        // Captures the method at submit time, so toggling the pay option while the request is in
        // flight cannot change which SDK handles this order.
        val submittedPayType = payType
        viewModel.submitRecharge(ReqRechargeSubmit(item[0].confId, submittedPayType)).observe(
            this, object : IStateObserver<RespRechargeSubmit>(null) {
                override fun onDataChange(data: RespRechargeSubmit?) {
                    super.onDataChange(data)
                    // Stored before the null check, so a null response also clears any earlier
                    // order.
                    this@RechargeActivity.submitResponse = data
                    data?.let {
                        when (submittedPayType) {
                            1 -> {
                                PayHandlerFactory.getPayHandler(PayType.ALI)?.let {
                                    it.pay(this@RechargeActivity, data.prepayParam, object : PayCallback {
                                        override fun onError(resultStatus: String) {
                                            // Every Alipay failure code ends in onPayFlowEnd. Code
                                            // 4000 shows no toast, codes 6001, 6002 and 8000 each
                                            // have their own toast, and any other code falls to
                                            // the generic one.
                                            when (resultStatus) {
                                                "4000" -> {
                                                }
                                                "6001" -> {
                                                    ToastUtils.showText("你已取消支付")
                                                }
                                                "6002" -> {
                                                    ToastUtils.showText("网络连接失败，请稍后重试！")
                                                }
                                                "8000" -> {
                                                    ToastUtils.showText("正在处理中")
                                                }
                                                else -> {
                                                    ToastUtils.showText("未知错误")
                                                }
                                            }
                                            onPayFlowEnd()
                                        }

                                        override fun onSuccess() {
                                            checkPayStatus()
                                        }
                                    })
                                }
                            }
                            2 -> {
                                PayHandlerFactory.getPayHandler(PayType.WX)?.let {
                                    // No callback is passed here. The WeChat outcome is delivered
                                    // to wxPayResult instead.
                                    it.pay(this@RechargeActivity, data.prepayParam)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        )
    }

    // Nothing to do yet once a payment attempt has finished without success.
    private fun onPayFlowEnd() {

    }

    private fun checkPayStatus() {
        submitResponse?.let {
            // Uses the order number and recharge type from the stored submit response, not the
            // current screen state.
            viewModel.checkRecharge(ReqRechargeCheckStatus(it.tradeOrderNo, it.rechargeType)).observe(
                this, object : IStateObserver<RespCheckStatus>() {
                    override fun onDataChange(data: RespCheckStatus?) {
                        super.onDataChange(data)
                        ToastUtils.showText("支付成功")
                        // Only requests fresh user info. The userInfoState observer in initData is
                        // what updates the balance text.
                        viewModel.fetchUserInfo(AppPrefs.getUserId())       // 刷新个人信息
                    }
                }
            )
        }
    }

    override fun initData() {
        setStatusBar(true, R.color.wanyu_transparent)

        val views = binding
        if (views != null) {
            ImmersionBar.setStatusBarView(this, views.rechargeTitleStatus)

            // Three columns, matching the column count passed to the spacing decoration on the
            // next line.
            views.rvList.layoutManager = GridLayoutManager(this, 3)
            // The 7 dp gap is converted to pixels for the current display density.
            views.rvList.addItemDecoration(AdapterSpacingItemDecoration(3, SizeUtils.dp2px(7f), false))
            views.rvList.adapter = adapter

            // Single selection: every flag is cleared before the tapped item is marked. The whole
            // list is then redrawn so the old highlight disappears.
            adapter.setOnItemClickListener { _, _, position ->
                for (item in adapter.data) {
                    item.isChoose = false
                }

                val bean = adapter.data[position]
                selectedBean = bean
                bean.isChoose = true

                binding?.tvThird?.text = "立即支付￥${bean.money}"
                adapter.notifyDataSetChanged()
            }

            views.llBottom.setOnClickListener(this)
            views.llTop.setOnClickListener(this)

            views.tvThird.setOnClickListener {
                // Ignore clicks that follow the previous one within 500 ms
                val currentTimeMillis = System.currentTimeMillis()
                val tracker = ClickTimeTracker
                // ClickTimeTracker is shared, so tvThird and tvSecond share one window. The
                // timestamp is updated even when a click is rejected. For example, taps at 0, 300
                // and 700 ms: the tap at 300 is dropped and moves the mark to 300, so the tap at
                // 700 (400 ms later) is dropped too.
                val clickAllowed = currentTimeMillis - tracker.lastClickTime >= 500L
                tracker.lastClickTime = currentTimeMillis
                if (clickAllowed) {
                    val inputMethodManager =
                        AppConfig.application.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the keyboard before the click is passed on to onClick.
                    inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    onClick(it)
                }
            }
            views.tvSecond.setOnClickListener {
                // Ignore clicks that follow the previous one within 500 ms
                val currentTimeMillis = System.currentTimeMillis()
                val tracker = ClickTimeTracker
                // Same shared, self-extending 500 ms window as the tvThird listener above.
                val clickAllowed = currentTimeMillis - tracker.lastClickTime >= 500L
                tracker.lastClickTime = currentTimeMillis
                if (clickAllowed) {
                    val inputMethodManager =
                        AppConfig.application.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    onClick(it)
                }
            }

            views.rlFirst.setOnClickListener { finish() }
            views.rlSecond.setOnClickListener { MineRouter.toRechargeRecordActivity() }
        }

        viewModel.loadRechargeList().observe(this, object : IStateObserver<ResRechargeList>(null) {
            override fun onDataChange(data: ResRechargeList?) {
                super.onDataChange(data)
                data?.let {
                    // Preselects the first option only when one exists, which avoids indexing an
                    // empty list. With an empty list the pay button keeps its previous text.
                    if (data.moneyList.isNotEmpty()) {
                        selectedBean = data.moneyList[0]
                        selectedBean?.isChoose = true
                        binding?.tvThird?.text = "立即支付￥${selectedBean!!.money}"
                    }
                    adapter.setList(data.moneyList)
                    // Shows the balance from the list response. It is overwritten by the diamond
                    // value whenever userInfoState delivers new data.
                    binding?.tvFirst?.text = data.balance
                }
            }
        })

        viewModel.userInfoState.observe(this, object : IStateObserver<UserInfoResponse>(null) {
            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            override fun onLoad() {
                super.onLoad()
            }

            override fun onDataChange(body: UserInfoResponse?) {
                super.onDataChange(body)

                try {
                    // Sets the text to null when the body is null.
                    binding?.tvFirst?.text = body?.diamond
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResult(event: ErrorCode) {
        // A code of 0 verifies the order through checkPayStatus, which relies on submitResponse
        // from the last submit. A code of -2 shows the cancel toast, and any other code shows the
        // generic failure toast. Both of those end in onPayFlowEnd.
        when (event.errorCode) {
            0 -> {
                /* 微信支付成功 */
                checkPayStatus()
            }
            -2 -> {
                ToastUtils.showText("你已取消支付")
                onPayFlowEnd()
            }
            else -> {
                ToastUtils.showText("支付失败")
                onPayFlowEnd()
            }
        }
    }

}

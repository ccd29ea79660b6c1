/*
 * A bottom-sheet dialog for topping up a balance: the user picks an amount from a server-loaded
 * grid, picks Alipay or WeChat, submits an order, and the chosen payment handler is launched.
 * initViews loads the amount list, selects the first entry, and binds clicks to onClick. onClick
 * tracks payType and, on submit, sends the chosen amounts to doRechargeSubmit, which stores the
 * order response in submitResult. checkPayStatus reads that response to query the order after an
 * Alipay success callback or a WeChat result event with code 0. It then refreshes user info, whose
 * observer rewrites the balance text.
 */
package com.caltatia.businessbase.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.DialogRechargeBottomBinding
import app.router.WebNavigator
import app.viewmodel.UserViewModel
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.kotlin.ktx.clickListener
import com.caltatia.businessbase.R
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
import com.caltatia.videochat.pay.PayType
import error.ErrorCode
import mine.recharge.adapter.RechargeMoneyAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import pay.PayCallback
import pay.PayHandlerFactory
import ui.decoration.AdapterSpacingItemDecoration

/**
 * @描述 充值页面
 */
class RechargeBottomDialog : BaseDialog<DialogRechargeBottomBinding>() {

    /**
     * Drives the submit button label, but submitting reads the isChoose flags on the adapter data,
     * so both must be updated together.
     */
    private var selectedMoney: RechargeMoneyBean? = null
    /**
     * Null until a submit returns data, and checkPayStatus does nothing while it is null; each new
     * submit overwrites it, so a status check uses the latest order.
     */
    private var submitResult: RespRechargeSubmit? = null
    private val viewModel: UserViewModel by viewModel()
    private val adapter: RechargeMoneyAdapter by lazy { RechargeMoneyAdapter() }
    /**
     * Must match the branches in doRechargeSubmit; any other value would submit an order but
     * launch no payment handler.
     */
    private var payType = 2 // 支付方式：1 支付宝，2 微信

    /**
     * 提交充值订单，数据保存到 submitResult
     */
    private fun doRechargeSubmit(item: List<RechargeMoneyBean>) {
        // Captured before the request so that switching the pay method while the request is in
        // flight cannot change which handler is launched for this order; the server received the
        // same value.
        val submittedPayType = payType
        // Only the first chosen item is sent; the item click handler clears every flag before
        // setting one, so the list normally holds a single entry.
        viewModel.submitRecharge(ReqRechargeSubmit(item[0].confId, submittedPayType))
            .observe(this, object : IStateObserver<RespRechargeSubmit>(null) {
                override fun onDataChange(data: RespRechargeSubmit?) {
                    super.onDataChange(data)
                    submitResult = data
                    // 调起微信和支付宝支付
                    if (submitResult != null) {
                        when (submittedPayType) {
                            1 -> {
                                PayHandlerFactory.getPayHandler(PayType.ALI)?.pay(
                                    requireActivity(),
                                    submitResult!!.prepayParam,
                                    object : PayCallback {
                                        override fun onError(resultStatus: String) {
                                            // Each status string from the Alipay handler maps to a
                                            // toast; the 4000 branch shows none, unmatched strings
                                            // show the unknown-error text, and every branch then
                                            // reaches onPayFinished.
                                            when (resultStatus) {
                                                "6001" -> {
                                                    ToastUtils.showText("你已取消支付")
                                                }
                                                "8000" -> {
                                                    ToastUtils.showText("正在处理中")
                                                }
                                                "4000" -> {
                                                }
                                                "6002" -> {
                                                    ToastUtils.showText("网络连接失败，请稍后重试！")
                                                }
                                                else -> {
                                                    ToastUtils.showText("未知错误")
                                                }
                                            }
                                            onPayFinished()
                                        }

                                        override fun onSuccess() {
                                            // The handler's success does not update the balance by
                                            // itself; the order status is asked of the server
                                            // first.
                                            checkPayStatus()
                                        }
                                    })
                            }
                            2 -> {
                                // No callback is passed here, so the WeChat result arrives later
                                // as an ErrorCode event handled by wxPayResult.
                                PayHandlerFactory.getPayHandler(PayType.WX)
                                    ?.pay(
                                        requireActivity(),
                                        submitResult!!.prepayParam
                                    )
                            }
                        }
                    }
                }
            })
    }

    // 支付结束
    private fun onPayFinished() {
    }

    private fun checkPayStatus() {
        // 查询订单充值状态
        submitResult?.run {
            // tradeOrderNo and rechargeType come from the stored submit response through the run
            // receiver.
            viewModel.checkRecharge(ReqRechargeCheckStatus(tradeOrderNo, rechargeType))
                .observe(viewLifecycleOwner, object : IStateObserver<RespCheckStatus>() {
                    override fun onDataChange(data: RespCheckStatus?) {
                        super.onDataChange(data)
                        ToastUtils.showText("支付成功")
                        val userId = AppPrefs.getUserId()
                        // fetchUserInfo feeds userInfoState, and the observer registered in
                        // initViews turns it into the new balance text.
                        viewModel.fetchUserInfo(userId)
                    }
                })
        }
    }

    override fun initViews() {
        binding?.run {
            // GridLayout.
            rechargeRy.layoutManager = GridLayoutManager(requireActivity(), 3)
            // Three columns with 7dp spacing between cells.
            rechargeRy.addItemDecoration(AdapterSpacingItemDecoration(3, SizeUtils.dp2px(7f), false))
            rechargeRy.adapter = adapter
            // Clearing every flag first keeps a single amount selected; notifyDataSetChanged
            // redraws all cells so the old highlight disappears.
            adapter.setOnItemClickListener { _, view, position ->
                adapter.data.forEach { it.isChoose = false }
                selectedMoney = adapter.data[position]
                selectedMoney?.isChoose = true
                binding?.tvRechargeSubmit?.text = "立即支付￥${selectedMoney!!.money}"
                adapter.notifyDataSetChanged()
            }
            // The pay-method rows, submit button and agreement link route to onClick by view id,
            // while close dismisses with state loss allowed.
            llWx.setOnClickListener(this@RechargeBottomDialog)
            llAlipay.setOnClickListener(this@RechargeBottomDialog)
            tvRechargeSubmit.clickListener(this@RechargeBottomDialog)
            tvRechargeProtocol.clickListener(this@RechargeBottomDialog)
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
        }
        // 查询充值配置
        viewModel.loadRechargeList().observe(viewLifecycleOwner, object : IStateObserver<ResRechargeList>(null) {
            override fun onDataChange(data: ResRechargeList?) {
                super.onDataChange(data)
                // With a three-item moneyList, item 0 becomes selected and its price fills the
                // button. An empty list leaves the button and balance text unchanged, but setList
                // still replaces the grid contents.
                if (data != null){
                    if (data.moneyList.isNotEmpty()) {
                        selectedMoney = data.moneyList[0]
                        selectedMoney?.isChoose = true
                        binding?.run {
                            tvRechargeSubmit.text = "立即支付￥${selectedMoney!!.money}"
                            tvBalance.text = "余额：${data.balance}饼干"
                        }
                    }
                    adapter.setList(data.moneyList)
                }
            }
        })
        // 查询用户余额
        viewModel.userInfoState.observe(viewLifecycleOwner, object : IStateObserver<UserInfoResponse>(null) {
            override fun onDataChange(data: UserInfoResponse?) {
                super.onDataChange(data)
                try {
                    binding?.run {
                        // A null response shows a balance of 0 instead of failing.
                        tvBalance.text = "余额：${data?.diamond ?: 0}饼干"
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getLayoutId(): Int = R.layout.dialog_recharge_bottom

    override fun onClick(v: View?) {
        super.onClick(v)
        // The ids are the layout's snake_case names for the camelCase binding fields used in
        // initViews.
        when (v?.id) {
            R.id.ll_wx -> {
                payType = 2
                binding?.run {
                    cbWx.isChecked = true
                    cbAlipay.isChecked = false
                }
            }
            R.id.ll_alipay -> {
                payType = 1
                binding?.run {
                    cbWx.isChecked = false
                    cbAlipay.isChecked = true
                }
            }
            R.id.tv_recharge_submit -> {
                // Collects every amount whose isChoose is true; an empty result stops with a toast
                // and sends no request.
                val list = mutableListOf<RechargeMoneyBean>()
                adapter.data.forEach {
                    if (it.isChoose) {
                        list.add(it)
                    }
                }
                if (list.isEmpty()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择金额")
                    return
                }
                doRechargeSubmit(list)
            }
            R.id.tv_recharge_protocol -> {
                // The agreement address comes from system data cached in AppPrefs.
                WebNavigator.openWebView(AppPrefs.getSystemData().rechargeAgreementPageUrl)
            }
            else -> {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start: a transparent background lets the layout draw its own shape, width
        // fills the screen, and height is 75 percent of the screen, so a 2400px screen gives
        // 1800px.
        dialog!!.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            // Gravity is copied from the window's own current gravity, not set to a fixed value.
            params.gravity = gravity
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = (ScreenUtils.getScreenHeight() * 0.75).toInt()
            attributes = params
        }
        dialog!!.setCanceledOnTouchOutside(true)
    }

    /**
     * Delivers WeChat results on the main thread: code 0 starts the status check, code -2 shows
     * the cancel toast, and any other code shows a failure toast; both failure cases then call
     * onPayFinished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResult(event: ErrorCode) {
        if (event.errorCode == 0) {
            checkPayStatus()
        } else {
            if (event.errorCode == -2) {
                ToastUtils.showText("你已取消支付")
            } else {
                ToastUtils.showText("支付失败")
            }
            onPayFinished()
        }
    }
}

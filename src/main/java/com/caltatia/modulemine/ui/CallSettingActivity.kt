/*
 * Shows the user's call settings: a fee explanation with a tappable link, the current audio price,
 * and a switch that turns audio calls on or off. initData fills the static text and then calls
 * loadServicePrice, whose response writes the price label, sets the switch and only then attaches
 * the listener that sends changes through editSetting. editSetting reports success or failure back
 * onto the same switch, and its error path may open the real-name dialog. The last loaded price is
 * kept in servicePrice.
 */
package com.caltatia.modulemine.ui

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.call.GetServicePriceResponse
import com.caltatia.businessbase.network.bean.call.ReqTargetUidParam
import com.caltatia.businessbase.network.bean.system.SystemData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.RealNameTipDialog
import com.caltatia.modulemine.R
import mine.databinding.ActivityCallSettingBinding
import com.qmuiteam.qmui.span.QMUITouchableSpan
import app.viewmodel.UserCallViewModel
import app.viewmodel.UserViewModel
import app.router.MineRouter
import app.router.WebNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/CallSettingActivity")
class CallSettingActivity : BaseVmActivity<ActivityCallSettingBinding>() {
    /**
     * Koin creates both view models; this one loads the price for the current user.
     */
    private val priceViewModel by viewModel<UserCallViewModel>()
    private val settingViewModel by viewModel<UserViewModel>()

    /**
     * Null until the first price response arrives, and set to whatever that response holds,
     * including null.
     */
    private var servicePrice: GetServicePriceResponse? = null

    /**
     * Builds the fee text and makes the link phrase clickable; the phrase appears once, at the
     * very end of the text, so the loop adds a single span.
     */
    private fun buildFeeDescription(): SpannableString {
        val fullText =
            "收费说明：\n" +
                    "1、对方主动给你发消息，扣费依据本页设定，你主动给对方发消息，依据对方设定。\n" +
                    "2、互相关注发消息免费。\n" +
                    "3、魅力等级越高，可设置价格越高，查看如何提升魅力等级"

        val spannable = SpannableString(fullText)
        val link = "如何提升魅力等级"
        var start = 0
        // Every occurrence of the link text becomes a clickable colored span
        while (true) {
            val idx = fullText.indexOf(link, start)
            // indexOf returns -1 when there are no more matches, which ends the loop.
            if (idx <= -1) break
            val end = idx + link.length
            val normalTextColor = ContextCompat.getColor(this, R.color.wanyu_FF79EE)
            val pressedTextColor = ContextCompat.getColor(this, R.color.wanyu_FF79EE)
            val span = CharmDescSpan(normalTextColor, pressedTextColor)
            span.setIsNeedUnderline(false)
            spannable.setSpan(span, idx, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The next search starts after this match, so the loop always moves forward and cannot
            // match the same text twice.
            start = end
        }

        return spannable
    }

    /**
     * The request uses the logged-in user's own id from AppPrefs, so the price shown is the one
     * this user has set.
     */
    private fun loadServicePrice() {
        priceViewModel.fetchServicePrice(ReqTargetUidParam((AppPrefs.getUserId())))
            .observe(this, object : IStateObserver<GetServicePriceResponse>() {
                override fun onDataChange(data: GetServicePriceResponse?) {
                    super.onDataChange(data)
                    servicePrice = data
                    val binding = getViewBinding() ?: return
                    // A null response gives null == 0, which is false, so the else branch runs and
                    // shows only the unit with no number; audioPrice 30 shows "30金豆/分钟".
                    if (servicePrice?.audioPrice == 0) {
                        binding.tvTitle.setText("免费")
                    } else {
                        binding.tvTitle.setText("${servicePrice?.audioPrice ?: ""}金豆/分钟")
                    }
                    if (servicePrice != null) {
                        // The switch is set before its listener is attached, so showing the server
                        // value does not send a new edit request.
                        binding.sbSecond.setChecked(servicePrice!!.enableAudio == 1)
                        // Each response replaces the listener; the code sends type 1 for this
                        // switch, with 1 to turn it on and 0 to turn it off.
                        binding.sbSecond.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                editSetting(1, 1)
                            } else {
                                editSetting(1, 0)
                            }
                        }
                    }
                }
            })
    }

    /**
     * type picks which setting the server call changes, and only type 1 maps to sbSecond; enabled
     * is the value that was requested.
     */
    private fun editSetting(type: Int, enabled: Int) {
        settingViewModel.enableCertifyCall(type, enabled)
            .observe(this, object : IStateObserver<Any>() {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    val binding = getViewBinding() ?: return
                    if (type == 1) {
                        // On success, the switch is set to the requested value.
                        binding.sbSecond.setChecked(enabled == 1)
                    }
                }

                override fun onErrorToastMsg(code: Int, msg: String?) {
                    super.onErrorToastMsg(code, msg)
                    val binding = getViewBinding() ?: return
                    // A failed request rolls the switch back to the state the server kept.
                    if (type == 1) {
                        binding.sbSecond.setCheckedNoEvent(enabled != 1)
                    }
                    // Error 8101 shows the real-name tip dialog instead of a toast
                    if (code == 8101) {
                        // The dialog is attached to whatever activity is on top, which is cast to
                        // FragmentActivity.
                        val dialog = BaseDialogFragment.createAndShow(
                            ActivityUtils.getTopActivity() as FragmentActivity,
                            RealNameTipDialog::class.java, null
                        ) as RealNameTipDialog
                        dialog.setOnConfirmListener(object : RealNameTipDialog.OnConfirmListener {
                            override fun onConfirm() {
                                MineRouter.toRealNameAuthActivity()
                            }
                        })
                    } else {
                        ToastUtils.showText(msg)
                    }
                }
            })
    }

    fun onSystemDataLoaded(id: Int) {
        val systemData: SystemData = AppPrefs.getSystemData()
    }

    override fun initData() {
        setLightStatusBar(true)
        getTitleBar()?.apply {
            setTitle("通话设置")
            setDarkStyle()
        }
        getViewBinding()?.tvDescription?.setText(buildFeeDescription())

        loadServicePrice()
    }

    /**
     * A nested class, not inner, so it holds no reference to the activity; it reads the page URL
     * from the saved system data only when tapped.
     */
    private class CharmDescSpan(normalTextColor: Int, pressedTextColor: Int) :
        QMUITouchableSpan(normalTextColor, pressedTextColor, 0, 0) {
        override fun onSpanClick(widget: View) {
            // If no system data has been saved, the tap does nothing.
            val systemData = AppPrefs.getSystemData() ?: return
            WebNavigator.openWebView(systemData.charmUpDescPageUrl)
        }
    }
}

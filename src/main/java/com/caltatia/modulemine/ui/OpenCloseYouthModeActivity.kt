/*
 * Shows whether youth mode is on or off and sends the user to the password screen to change it.
 * The "type" and "forbidBacked" extras are copied into `youthModeType` and `forbidBack` before
 * `initData` reads them, and they choose the texts, the icon and what the action button does.
 * While `forbidBack` is true, back presses only show a toast. When turning the mode off with
 * `forbidBack` set, the click also leaves the screen open, so a `CloseYouthModeEvent` is then the
 * screen's way to finish. `onViewClick` opens agreement pages whose URLs come from the stored
 * system data.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.MineEvent
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import kotlin.jvm.JvmField
import app.router.MineRouter
import app.router.WebNavigator
import mine.databinding.ActivityOpenOrCloseYouthModeBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 开启/关闭青少年模式
 */
@Route(path = "/mine/OpenOrCloseYouthModeActivity")
class OpenCloseYouthModeActivity : BaseVmActivity<ActivityOpenOrCloseYouthModeBinding>() {
    /**
     * The value of `youthModeType` that means youth mode is already on; both `initData` branches
     * compare against it.
     */
    private val openedMode = 1 //已经开启青少年模式

    /**
     * Filled from the intent extra "type". If that extra is missing, the default 0 makes the
     * screen act as the closed mode.
     */
    @Autowired(name = "type")
    @JvmField
    var youthModeType = 0

    /**
     * 禁止返回标识
     */
    @Autowired(name = "forbidBacked")
    @JvmField
    var forbidBack: Boolean = false

    /**
     * The value of `youthModeType` that means youth mode is off.
     */
    private val closedMode = 0 //已经关闭青少年模式

    override fun initData() {
        applyStatusBar(true)
        getTitleBar()?.run {
            setTitle(getString(R.string.youth_mode))
            setDarkStyle()
        }
        getBinding()?.run {
            // Each branch sets the same three texts and the icon. Only value 1 shows the turn-off
            // wording.
            when (youthModeType) {
                openedMode -> {
                    titleText.text = getString(R.string.turned_on_youth_mode)
                    descriptionText.text = getString(R.string.turned_on_youth_mode_tips)
                    actionText.text = getString(R.string.turn_off_youth_mode)
                    ImageLoader.loadResourceImage(this@OpenCloseYouthModeActivity, R.mipmap.ic_youth_mode, iconView)
                }

                closedMode -> {
                    titleText.text = getString(R.string.youth_mode_is_not_turned_on)
                    descriptionText.text = getString(R.string.youth_mode_is_not_turned_on_tips)
                    actionText.text = getString(R.string.turn_on_youth_mode)
                    ImageLoader.loadResourceImage(this@OpenCloseYouthModeActivity, R.mipmap.ic_gray_youth_mode, iconView)
                }

                else -> {
                    // Any type other than 0 or 1 shows the not-turned-on texts like `closedMode`,
                    // but with the coloured icon rather than the gray one.
                    titleText.text = getString(R.string.youth_mode_is_not_turned_on)
                    descriptionText.text = getString(R.string.youth_mode_is_not_turned_on_tips)
                    actionText.text = getString(R.string.turn_on_youth_mode)
                    ImageLoader.loadResourceImage(this@OpenCloseYouthModeActivity, R.mipmap.ic_youth_mode, iconView)
                }
            }

            // The password screen gets mode 2 when turning off and mode 0 when turning on, both
            // with an empty second argument.
            actionText.setOnClickListener {
                if (youthModeType == openedMode) {
                    // 关闭青少年模式
                    MineRouter.toYouthModePasswordActivity(2, "")
                    // With `forbidBack` set, this screen is not finished, so it stays open under
                    // the password screen.
                    if (!forbidBack) {
                        finish()
                    }
                } else if(youthModeType == closedMode){
                    // 开启青少年模式
                    MineRouter.toYouthModePasswordActivity(0, "")
                    finish()
                }else{
                    // Unknown types act like the closed mode: they open the turn-on password flow
                    // and then finish.
                    MineRouter.toYouthModePasswordActivity(0, "")
                    finish()
                }
            }
        }
    }

    /**
     * Each agreement row opens its own URL field from the system data. Ids not listed here are
     * ignored.
     */
    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        val systemData = AppPrefs.getSystemData()
        when (viewId) {
            R.id.ll_private_policy -> {
                WebNavigator.openWebView(systemData.privacyAgreementPageUrl)
            }

            R.id.ll_user_agreement -> {
                WebNavigator.openWebView(systemData.userAgreementPageUrl)
            }

            R.id.ll_membership_terms -> {
                WebNavigator.openWebView(systemData.vipAgreementPageUrl)
            }

            R.id.ll_children_s_privacy_agreement -> {
                WebNavigator.openWebView(systemData.childrenPrivacyAgreementPageUrl)
            }

            R.id.ll_platform_management_specifications -> {
                WebNavigator.openWebView(systemData.manageAgreementPageUrl)
            }
        }
    }

    /**
     * Blocks system back while `forbidBack` is true, so the user must leave by closing youth mode.
     */
    override fun onBackPressed() {
        if (!forbidBack) {
            super.onBackPressed()
        } else {
            ToastUtils.showText("关闭青少年模式才能返回哦")
        }
    }

    /**
     * Has the same check as `onBackPressed`, but it calls the superclass method directly and so
     * goes around this class's override.
     */
    fun handleBackPress() {
        if (!forbidBack) {
            super.onBackPressed()
        } else {
            ToastUtils.showText("关闭青少年模式才能返回哦")
        }
    }

    /**
     * Delivered on the main thread; finishing here closes the screen even when `forbidBack` kept
     * it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseYouthModeEvent(event: MineEvent.CloseYouthModeEvent) {
        finish()
    }
}

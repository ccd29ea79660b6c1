/*
 * Settings screen that wires each settings row to a click handler, shows the image cache size and
 * reflects the real-name verification state. Verification data comes from
 * UserViewModel.getCertifyStates and is re-observed on every onResume. The latest value is kept in
 * certifyStates so onViewClick can decide whether the real-name row navigates. Most rows route
 * through MineRouter or WebNavigator. Logout and cache clearing first show a CommonDialog and act
 * only in its onSubmit callback.
 */
package com.caltatia.modulemine.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.ktx.ClickTimeTracker
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.mine.CertifyStatesBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulemine.R
import androidx.lifecycle.LiveData
import app.config2.AppConfig
import mine.databinding.SettingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.MineRouter
import app.router.WebNavigator
import app.viewmodel.UserViewModel

/**
 * 设置页面
 */
@Route(path = "/mine/SettingActivity")
class SettingActivity : BaseVmActivity<SettingBinding>() {
    private val viewModel: UserViewModel by viewModel()

    /**
     * Last verification result received. It stays null until the first onDataChange, and while it
     * is null taps on the real-name row do nothing.
     */
    private var certifyStates: CertifyStatesBean? = null
    /**
     * Kept so the next observeCertifyStates call can detach observers from the previous LiveData
     * before it subscribes to a new one.
     */
    private var certifyStatesLiveData: LiveData<*>? = null
    private fun observeCertifyStates() {
        // Replaces the previous observer on every call, and this method is called from onResume.
        certifyStatesLiveData?.removeObservers(this)
        val liveData = viewModel.getCertifyStates()
        certifyStatesLiveData = liveData
        liveData.observe(this, object : IStateObserver<CertifyStatesBean>() {
            override fun onDataChange(data: CertifyStatesBean?) {
                super.onDataChange(data)
                this@SettingActivity.certifyStates = data
                // The label is updated only when both the result and the view binding are
                // non-null.
                if (data != null && binding != null) {
                    var state = ""
                    // Maps the state code to a label: 0 and 2 both show as unverified, 1 as under
                    // review and 3 as passed. Any other code leaves state empty, which clears the
                    // label.
                    when (data.realVerifyState) {
                        0, 2 -> state =
                            "未认证"

                        1 -> state = "审核中"
                        3 -> state = "认证通过"
                        else -> {}
                    }
                    binding?.realNameStatusText?.text = state
                }
            }
        })
    }

    override fun initData() {
        applyStatusBar(true)
        val titleBarLayout = titleBarLayout
        if (titleBarLayout != null) {
            titleBarLayout.setTitle(getString(R.string.setting))
            titleBarLayout.setDarkStyle()
        }
        val binding = binding

        if (binding != null) {
            binding.logoutButton.setOnClickListener(this)
            // 500ms 内的重复点击被忽略，响应点击前先收起软键盘
            binding.clearCacheLayout.setOnClickListener { v ->
                val currentTimeMillis = System.currentTimeMillis()
                // The timestamp lives on the shared ClickTimeTracker and is overwritten even for
                // ignored clicks. If the last click was long ago, taps at 0, 300 and 700 ms give
                // only one response, because each gap (300, then 400) is measured from the tap
                // just before it.
                val clickable = currentTimeMillis - ClickTimeTracker.lastClickTime >= 500L
                ClickTimeTracker.lastClickTime = currentTimeMillis
                if (clickable) {
                    val imm =
                        AppConfig.application.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    onClick(v)
                }
            }
            binding.accountSecurityLayout.setOnClickListener(this)
            //通话设置
            binding.callSettingsLayout.setOnClickListener(this)
            //美颜设置
            binding.beautySettingsLayout.setOnClickListener(this)
            //黑名单
            binding.blackListLayout.setOnClickListener(this)
            //青少年模式
            binding.youthModeLayout.setOnClickListener(this)
            //隐私设置
            binding.privateSettingLayout.setOnClickListener(this)
            //通知
            binding.notificationLayout.setOnClickListener(this)
            //关于我们
            binding.aboutUsLayout.setOnClickListener(this)
            //实名认证
            binding.realNameLayout.setOnClickListener(this)
            //注销
            binding.logoutAccountLayout.setOnClickListener(this)
            //帮助与反馈
            binding.helpFeedbackLayout.setOnClickListener(this)
            //个人信息采集页面
            binding.userDetailLayout.setOnClickListener(this)
            //第三方共享信息
            binding.thirdDataSharingLayout.setOnClickListener(this)
            //个人信息采集页面
            binding.userDetailLayout.setOnClickListener(this)
            //设置免密
            binding.setPasswordLayout.setOnClickListener(this)

            // Read once here through the cacheSize getter. Afterwards the text changes only when
            // the cache is cleared, not on resume.
            binding.cacheSizeText.text = cacheSize
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the label shows a fresh getCertifyStates result each time the
        // screen becomes visible.
        observeCertifyStates()
    }

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        if (id == R.id.ll_logout_account) {
            MineRouter.toLogoutAccountActivity()
        } else if (id == R.id.ll_real_name) {
            //未实名认证或认证未通过
            val bean = certifyStates
            // Only states 0 and 2 open the verification flow. State 1 or 3, or no data yet, makes
            // the tap do nothing.
            if (bean != null && (bean.realVerifyState == 0 ||
                        bean.realVerifyState == 2)
            ) MineRouter.toRealNameAuthActivity()
        } else if (id == R.id.tv_logout) {
            showLogoutDialog()
        } else if (id == R.id.ll_clear_cache) {
            showClearCacheDialog()
        } else if (id == R.id.ll_account_and_security) {
            MineRouter.toSecurityActivity()
        } else if (id == R.id.ll_black_list) {
            MineRouter.toBlackListActivity()
        } else if (id == R.id.ll_youth_mode) {
            // A non-empty stored youth mode password counts as enabled. A stored password gives
            // arguments (1, true), and none gives (0, false).
            val pass = !TextUtils.isEmpty(AppPrefs.getYouthModePassword())
            MineRouter.toOpenOrCloseYouthModeActivity(if (pass) 1 else 0, pass)
        } else if (id == R.id.ll_about_us) {
            MineRouter.toAboutUsActivity()
        } else if (id == R.id.ll_call_settings) {
            MineRouter.toCallSettingActivity()
        } else if (id == R.id.ll_notification_settings) {
            MineRouter.toNotificationSettingActivity()
        } else if (id == R.id.ll_private_setting) {
            MineRouter.toPrivateSettingActivity()
        } else if (id == R.id.ll_help_and_feedback) {
            MineRouter.toWebView(1)
        } else if (id == R.id.ll_user_detail_data) {
            // The page address comes from the system data held in AppPrefs, not from a fixed
            // value.
            WebNavigator.openWebView(AppPrefs.getSystemData().thirdSdkPageUrl)
        } else if (id == R.id.ll_set_pass_word) {
            MineRouter.toSetPassWordActivity()
        }
    }

    private fun showLogoutDialog() {
        val args = Bundle()
        args.putString("intent_title", getString(R.string.logout_tips))
        args.putString("intent_submit", getString(R.string.sure))
        val dialog: CommonDialog =
            BaseDialogFragment.createAndShow(
                this,
                CommonDialog::class.java,
                args
            ) as CommonDialog
        dialog.setListener(object : CommonDialog.ButtonClickListener {
            override fun onCancel() {}

            override fun onSubmit() {
                // The screen finishes before ExitAppEvent is posted on the bus. Cancelling the
                // dialog does nothing.
                finish()
                BusUtils.getDefault().eventBusPost(SystemEvent.ExitAppEvent())
            }
        })
    }

    private fun showClearCacheDialog() {
        val args = Bundle()
        args.putString(
            "intent_title",
            getString(R.string.clear_cache_tips)
        )
        val dialog: CommonDialog =
            BaseDialogFragment.createAndShow(
                this,
                CommonDialog::class.java,
                args
            ) as CommonDialog
        dialog.setListener(object : CommonDialog.ButtonClickListener {
            override fun onCancel() {}

            override fun onSubmit() {
                //清除缓存
                ImageLoader.clearCache(this@SettingActivity)
                // The label is set to a fixed "0MB" instead of being re-measured through
                // cacheSize, and then the success toast is shown.
                val binding = binding
                if (binding != null) binding.cacheSizeText.text = "0MB"
                ToastUtils.showRes(R.string.clear_cache_success)
            }
        })
    }

    /**
     * 获取缓存目录下所有文件大小
     *
     * @return 格式化后的文件总大小
     */
    val cacheSize: String?
        get() {
            // Nothing is cached: each read asks ImageLoader for the current size and formats it.
            val size = ImageLoader.getCacheSize(this)
            return ImageLoader.formatFileSize(size)
        }
}

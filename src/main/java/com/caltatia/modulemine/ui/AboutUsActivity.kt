/*
 * Shows an about screen with an app version label, rows that open agreement pages in a web view,
 * and a version row whose state follows system data fetched through the account view model.
 * initData fills the version label, sets debounced click handlers, then starts observing the
 * system data. Each response is saved to AppPrefs and sets the version row's text and arrow.
 * onViewClick reads the saved data back from AppPrefs, so its links and update check use the most
 * recently stored response rather than the live observer value.
 */
package com.caltatia.modulemine.ui

import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.ktx.ClickTimeTracker
import com.kotlin.ktx.invisible
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.system.SystemData
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ApkInstallUtils
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.PackageUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.utils.VersionUpdateManager
import com.caltatia.modulemine.R
import com.caltatia.businessbase.utils.AppContextHolder
import mine.databinding.AboutUsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.WebNavigator
import app.viewmodel.AccountViewModel

/**
 * Registered under this path so the router can open the screen by string path instead of by class
 * reference.
 */
@Route(path = "/mine/AboutUsActivity")
class AboutUsActivity : BaseVmActivity<AboutUsBinding>() {

    /**
     * Resolved through Koin's viewModel delegate, so the instance is created on first access and
     * scoped to this activity.
     */
    private val aboutViewModel: AccountViewModel by viewModel()

    private fun observeUpdateInfo() {
        // The observer's callbacks run for each state the returned stream emits while the activity
        // is active.
        aboutViewModel.getSystemData().observe(this, object : IStateObserver<SystemData>(null) {
            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            override fun onDataChange(data: SystemData?) {
                super.onDataChange(data)
                // Saved before the updateInfo check, so the stored copy is replaced even when a
                // response has no update info; onViewClick depends on this copy.
                AppPrefs.setSystemData(data)
                if (data?.updateInfo != null) {
                    val updateInfo = data.updateInfo
                    val isUpdate = updateInfo.isUpdate
                    // If the binding is null the row is left unchanged, but the data above has
                    // still been stored.
                    getViewBinding()?.run {
                        // Only 0 counts as up to date; any other value, such as 1 or 2, is treated
                        // as an available update.
                        if (isUpdate == 0) {
                            tvFirstText.text = "已是最新版本"
                            ivNext.invisible()
                            ApkInstallUtils.onLatestVersion(this@AboutUsActivity)
                        } else {
                            tvFirstText.text = "有更新"
                            ivNext.visible()

                            // This row's click handler is attached only in the update branch, so
                            // in the up-to-date case this code never makes the row clickable.
                            getViewBinding()?.llItemSix?.setOnClickListener {
                                val currentTimeMillis = System.currentTimeMillis()
                                // lastClickTime is shared with every other debounced listener, so
                                // a tap on any row also blocks taps on the others for 500 ms.
                                val clickAllowed = currentTimeMillis - ClickTimeTracker.lastClickTime >= 500L
                                // The timestamp is updated even when a click is rejected. Taps at
                                // 0, 300 and 700 ms: the first passes, 300 fails (300 < 500), and
                                // 700 also fails (700 − 300 = 400), so steady tapping keeps the
                                // block in place.
                                ClickTimeTracker.lastClickTime = currentTimeMillis
                                if (clickAllowed) {
                                    (AppContextHolder.context.getSystemService("input_method") as InputMethodManager)
                                        .hideSoftInputFromWindow(it.windowToken, 0)
                                    onClick(it)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        getTitleBar()?.setTitle(getString(R.string.about_as))
        getViewBinding()?.run {
            // Prefixes the installed version name with "V", so version name 1.2.3 is shown as
            // V1.2.3.
            tvSecondText.text = "V${PackageUtils.getAppVersionName(this@AboutUsActivity)}"
            // Clicks within 500 ms of the previous one are ignored; the keyboard is hidden before handling
            llItemFour.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickAllowed = currentTimeMillis - ClickTimeTracker.lastClickTime >= 500L
                ClickTimeTracker.lastClickTime = currentTimeMillis
                if (clickAllowed) {
                    (AppContextHolder.context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, 0)
                    onClick(it)
                }
            }
            llItemFive.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickAllowed = currentTimeMillis - ClickTimeTracker.lastClickTime >= 500L
                ClickTimeTracker.lastClickTime = currentTimeMillis
                if (clickAllowed) {
                    (AppContextHolder.context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, 0)
                    onClick(it)
                }
            }
            llItemTwo.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickAllowed = currentTimeMillis - ClickTimeTracker.lastClickTime >= 500L
                ClickTimeTracker.lastClickTime = currentTimeMillis
                if (clickAllowed) {
                    (AppContextHolder.context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, 0)
                    onClick(it)
                }
            }
            llItemOne.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickAllowed = currentTimeMillis - ClickTimeTracker.lastClickTime >= 500L
                ClickTimeTracker.lastClickTime = currentTimeMillis
                if (clickAllowed) {
                    (AppContextHolder.context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, 0)
                    onClick(it)
                }
            }
            llItemThree.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickAllowed = currentTimeMillis - ClickTimeTracker.lastClickTime >= 500L
                ClickTimeTracker.lastClickTime = currentTimeMillis
                if (clickAllowed) {
                    (AppContextHolder.context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, 0)
                    onClick(it)
                }
            }
        }
        // Started only after every listener is set, so a response can add the version row's
        // listener to an already wired screen.
        observeUpdateInfo()
    }

    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        // Taken from AppPrefs, not from the observer, so the URLs and update flag come from the
        // last response stored by observeUpdateInfo.
        val systemData: SystemData = AppPrefs.getSystemData()
        when (viewId) {
            R.id.ll_version -> {
                // When the stored data has no updateInfo, tapping the version row does nothing.
                systemData.updateInfo?.let {
                    if (it.isUpdate == 0) {
                        ToastUtils.showText( "当前已是最新版本")
                    } else {
                        // Reached when isUpdate is nonzero, matching the observer branch that
                        // shows the update text.
                        VersionUpdateManager.getInstance().checkUpdate()
                    }
                }
            }
            R.id.ll_private_policy -> {
                // Each agreement row passes its own URL field from the stored system data to the
                // web view, with no check made here.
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
}

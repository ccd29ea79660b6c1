/*
 * Shows the user's real-name and real-person verification states and opens the matching
 * verification screens. On each resume, observeCertifyStates detaches the previously observed
 * LiveData, fetches a fresh one from UserViewModel and observes it. Each bean it delivers is
 * cached in certifyStates and sets both buttons' text, enabled state and visibility, plus the two
 * reward titles. initData wires the click handlers, which read the same cached bean and do nothing
 * until one has arrived.
 */
package com.caltatia.modulemine.ui

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.gone
import com.kotlin.ktx.invisible
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.CertifyStatesBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ClickThrottle.isRapidClickDefault
import com.caltatia.modulemine.R
import app.router.MineRouter
import app.viewmodel.UserViewModel
import mine.databinding.MyRealNameBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的认证界面
 */
@Route(path = "/mine/MyRealNameActivity")
class MyRealNameActivity : BaseVmActivity<MyRealNameBinding>() {

    private val viewModel by viewModel<UserViewModel>()
    /**
     * Last bean delivered by the observer; stays null until the first delivery, and both button
     * click handlers ignore taps while it is null.
     */
    private var certifyStates: CertifyStatesBean? = null
    /**
     * Kept only so the next refresh can remove this activity's observers from the previous
     * LiveData.
     */
    private var certifyStatesLiveData: LiveData<*>? = null

    /**
     * 获取各种认证状态的liveData
     */
    private fun observeCertifyStates() {
        // Without this, every resume would add another observer, and old and new LiveData
        // instances would all keep updating the same views.
        certifyStatesLiveData?.removeObservers(this)
        val liveData = viewModel.getCertifyStates()
        certifyStatesLiveData = liveData
        liveData.observe(this, object : IStateObserver<CertifyStatesBean>() {
            override fun onDataChange(data: CertifyStatesBean?) {
                super.onDataChange(data)
                // A null delivery also resets the cache to null, which makes the buttons ignore
                // taps while the views keep their previous state.
                certifyStates = data
                data?.let {
                    binding?.run {
                        // Both buttons are re-enabled before the state mapping, so a state that
                        // returns to 0 or 2 becomes clickable again; only states 1 and 3 disable
                        // them below.
                        realNameBtn.isEnabled = true
                        realPersonBtn.isEnabled = true

                        // 0、2：去认证；1：审核中；3：认证通过
                        it.realVerifyState.apply {
                            // The when result becomes the button text; e.g. state 3 disables the
                            // button, makes it invisible (it keeps its layout space) and shows the
                            // pass icon. Any unmapped value only sets empty text and leaves
                            // visibility as it was.
                            realNameBtn.text = when (this) {
                                0,
                                2,
                                -> {
                                    ivRealNamePass.gone()
                                    realNameBtn.visible()
                                    "去认证"
                                }

                                1 -> {
                                    realNameBtn.isEnabled = false
                                    realNameBtn.visible()
                                    ivRealNamePass.gone()
                                    "审核中"
                                }
                                3 -> {
                                    realNameBtn.isEnabled = false
                                    realNameBtn.invisible()
                                    ivRealNamePass.visible()
                                    "认证通过"
                                }

                                else -> ""
                            }
                        }
                        // Same state-to-view mapping as above, applied to activeVerifyState,
                        // realPersonBtn and ivRealPersonPass.
                        it.activeVerifyState.apply {
                            realPersonBtn.text = when (this) {
                                0,
                                2,
                                -> {
                                    ivRealPersonPass.gone()
                                    realPersonBtn.visible()
                                    "去认证"
                                }

                                1 -> {
                                    realPersonBtn.isEnabled = false
                                    realPersonBtn.visible()
                                    ivRealPersonPass.gone()
                                    "审核中"
                                }
                                3 -> {
                                    realPersonBtn.isEnabled = false
                                    realPersonBtn.invisible()
                                    ivRealPersonPass.visible()
                                    "认证通过"
                                }

                                else -> ""
                            }
                        }

                        // TextUtils.isEmpty treats null as empty, so a missing title hides the
                        // view rather than showing blank text.
                        if (!TextUtils.isEmpty(it.activeRewardTitle)) {
                            tvActiveRewardTitle.text = it.activeRewardTitle
                            tvActiveRewardTitle.visible()
                        } else {
                            tvActiveRewardTitle.gone()
                        }

                        if (!TextUtils.isEmpty(it.realRewardTitle)) {
                            tvRealRewardTitle.text = it.realRewardTitle
                            tvRealRewardTitle.visible()
                        } else {
                            tvRealRewardTitle.gone()
                        }
                    }
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // Observing again on every resume reloads the states, e.g. after returning from a
        // verification screen.
        observeCertifyStates()
    }

    override fun onReload() {
        super.onReload()
    }

    override fun initData() {
        setStatusBar(true, R.color.wanyu_transparent)
        binding?.run {
            ImmersionBar.setStatusBarView(
                this@MyRealNameActivity,
                divider,
            )
            back.setOnClickListener {
                finish()
            }

            realPersonBtn.setOnClickListener {
                // Taps before the first state arrives are ignored; unlike the real-name button,
                // this one has no rapid-click check.
                certifyStates ?: return@setOnClickListener
                MineRouter.toRealPersonDetailActivity()
            }

            realNameBtn.setOnClickListener {
                certifyStates ?: return@setOnClickListener
                // Throttles repeated taps so the real-name screen is not opened several times.
                if (isRapidClickDefault()) return@setOnClickListener
                MineRouter.toRealNameAuthActivity()
            }
        }
    }
}

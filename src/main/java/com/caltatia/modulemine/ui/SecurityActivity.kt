/*
 * Shows the account's bound phone number and routes to the change-phone or logout-account screens.
 * initData wires the clicks and subscribes to infoPhoneState, and onResume requests fresh data;
 * each update is displayed and kept in phoneInfo for the change-phone click.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.InfoPhoneBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.modulemine.R
import app.router.MineRouter
import app.viewmodel.UserViewModel
import mine.databinding.SecurityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/SecurityActivity")
class SecurityActivity : BaseVmActivity<SecurityBinding>() {

    private val viewModel: UserViewModel by viewModel()
    /**
     * Last phone info received. It stays null until the first infoPhoneState update, so taps on
     * ll_change_phone do nothing until then.
     */
    private var phoneInfo: InfoPhoneBean? = null

    private val securityViewModel: UserViewModel
        get() = viewModel

    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)
        when (viewId) {
            R.id.ll_change_phone -> {
                phoneInfo?.let {
                    MineRouter.toChangePhoneActivity(it)
                }
            }
            R.id.ll_logout_account -> MineRouter.toLogoutAccountActivity()
        }
    }

    override fun initData() {
        titleBar?.setTitle(getString(R.string.account_and_security))
        // Both layouts send their taps to onViewClick, which picks the action by view id.
        mBinding?.topLayout?.setOnClickListener(this)
        mBinding?.bottomLayout?.setOnClickListener(this)

        securityViewModel.infoPhoneState.observe(this, object : IStateObserver<InfoPhoneBean>(null) {
            override fun onDataChange(data: InfoPhoneBean?) {
                super.onDataChange(data)
                phoneInfo = data
                mBinding?.statusText?.text =
                    String.format("+%s %s", data?.region, data?.phone)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume rather than once, so the shown number is refreshed whenever
        // the screen returns to the foreground.
        securityViewModel.fetchInfoPhone()
    }
}

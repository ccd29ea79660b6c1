/*
 * Lets the user delete their account behind a confirmation dialog. The confirm control starts
 * disabled and is enabled only while checkBoxTwo is checked. Submitting the dialog observes
 * accountViewModel.getSystemDataResult. When that result delivers data, clearLocalSession tears
 * down local state. A second click target opens the revoke-terms page in a web view.
 */
package com.caltatia.modulemine.ui

import android.os.Bundle
import android.widget.CompoundButton
import app.router.AccountRouter
import app.router.WebNavigator
import app.viewmodel.AccountViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulemine.R
import io.rong.imkit.RongIM
import mine.databinding.LogoutAccountBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/LogoutAccountActivity")
class LogoutAccountActivity : BaseVmActivity<LogoutAccountBinding>(), CompoundButton.OnCheckedChangeListener {
    private val accountViewModel: AccountViewModel by viewModel()

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        when (id) {
            R.id.tv_confirm_logout -> {
                val bundle = Bundle().apply {
                    // The dialog reads the tip text from "intent_title" and the button label from
                    // "intent_submit".
                    putString("intent_title", getString(R.string.logout_account_dialog_tips))
                    putString("intent_submit", getString(R.string.sure))
                }
                val commonDialog = BaseDialogFragment.createAndShow(this, CommonDialog::class.java, bundle) as CommonDialog
                commonDialog.setListener(object : CommonDialog.ButtonClickListener {
                    override fun onSubmit() {
                        observeLogoutResult()
                    }

                })
            }
            R.id.tv_logout_account_protocol -> {
                // The page address comes from the stored system data's userRevokePageUrl.
                AppPrefs.getSystemData().run {
                    WebNavigator.openWebView(userRevokePageUrl)
                }
            }
        }

    }

    override fun initData() {
        titleBarLayout!!.setTitle(getString(R.string.logout_account))
        val binding = binding ?: return
        binding.checkBoxOne.setOnCheckedChangeListener(this)
        binding.checkBoxThree.setOnCheckedChangeListener(this)
        binding.checkBoxTwo.setOnCheckedChangeListener(this)
        binding.textViewTwo.setOnClickListener(this)
        binding.textViewOne.setOnClickListener(this)
        // Disabled until onCheckedChanged sees checkBoxTwo checked.
        binding.textViewOne.isEnabled = false
    }

    /**
     * All three boxes report here, but only checkBoxTwo's current state is read. The isChecked
     * argument and the other two boxes do not affect whether textViewOne is enabled.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        binding?.run {
            if (checkBoxTwo.isChecked) {
                textViewOne.isEnabled = true
            } else {
                textViewOne.isEnabled = false
            }
        }
    }

    private fun observeLogoutResult() {
        accountViewModel.getSystemDataResult().observe(this, object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                // Local cleanup waits for the observer to receive data, so nothing is cleared
                // before that result arrives.
                clearLocalSession()
            }
        })
    }

    /**
     * Logs out of the RongIM session, then clears stored login data and finishes every activity,
     * including this one. It then clears the router session and resets the closed sign-in date and
     * anchor preferences.
     */
    private fun clearLocalSession() {
        RongIM.getInstance().logout()
        AppPrefs.clearLoginData()
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
        AccountRouter.clearSession()
        AppPrefs.setCloseSignInDate("")
        AppPrefs.setAnchor(0)
    }

}

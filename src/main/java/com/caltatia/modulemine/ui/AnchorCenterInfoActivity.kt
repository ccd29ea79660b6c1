/*
 * Shows the anchor credentials screen. Each resume requests the credentials and keeps the latest
 * result. The result sets the title, action text, guild subtitle and whether the action button is
 * enabled. A tap on the action button reads the kept credentials and opens real-name verification
 * first, then the become-anchor screen. It does nothing once both steps are done or before any
 * data has arrived.
 */
package com.caltatia.modulemine.ui

import app.router.MineRouter
import app.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.anchor.CredentialsInfoBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.modulemine.R
import mine.databinding.AnchorCenterInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Mine tab's anchor centre: the anchor credentials, and the step they still lack (real name,
 * then anchor verification).
 */
@Route(path = "/mine/AnchorCenterInfoActivity")
class AnchorCenterInfoActivity : BaseVmActivity<AnchorCenterInfoBinding>() {
    private val viewModel: UserViewModel by viewModel()
    /**
     * Null until the first result arrives, so earlier taps are ignored.
     */
    private var credentials: CredentialsInfoBean? = null

    override fun initData() {
        titleBar?.setTitle(getString(R.string.anchor_center))
        binding?.tvAction?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so a verification finished on another screen shows here.
        viewModel.getCredentialsInfo().observe(this, object : IStateObserver<CredentialsInfoBean>(null) {
            override fun onDataChange(data: CredentialsInfoBean?) {
                super.onDataChange(data)
                // Stored before the null checks, so a null result also clears the kept
                // credentials.
                credentials = data
                val binding = binding ?: return
                if (data == null) return
                // Real-name states 0 and 2 are unverified, as in settings.
                val realNamed = data.isRealVerify != 0 && data.isRealVerify != 2
                // Checked in order: real name first, then anchor verification, otherwise
                // everything is done.
                when {
                    !realNamed -> {
                        binding.tvTitle.text = getString(R.string.anchor_center_need_real_name)
                        binding.tvAction.text = getString(R.string.anchor_center_to_real_name)
                    }

                    data.isWithdrawVerify == 0 -> {
                        binding.tvTitle.text = getString(R.string.anchor_center_need_anchor)
                        binding.tvAction.text = getString(R.string.anchor_center_to_anchor)
                    }

                    else -> {
                        binding.tvTitle.text = getString(R.string.anchor_center_verified)
                        binding.tvAction.text = getString(R.string.anchor_center_done)
                    }
                }
                // Only isJoinOrg 1 counts as being in a guild; any other value shows the no-guild
                // text.
                binding.tvSubTitle.text = getString(
                    if (data.isJoinOrg == 1) R.string.anchor_center_in_guild else R.string.anchor_center_no_guild
                )
                // Enabled only while a step remains. For example, a real-named account with
                // isWithdrawVerify 1 gets a disabled button.
                binding.tvAction.isEnabled = !realNamed || data.isWithdrawVerify == 0
            }
        })
    }

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        if (id != R.id.tv_action) return
        val data = credentials ?: return
        // Uses the same real-name test as the display, so the tap follows the step shown in the
        // title.
        if (data.isRealVerify == 0 || data.isRealVerify == 2) {
            MineRouter.toRealNameAuthActivity()
        } else if (data.isWithdrawVerify == 0) {
            MineRouter.toBecomeAnchorActivity()
        }
    }
}

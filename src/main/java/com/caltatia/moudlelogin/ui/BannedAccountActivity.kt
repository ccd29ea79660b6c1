/*
 * Shows the banned-account dialog over a see-through host screen and passes the "content" intent
 * extra to it as "intent_type". When the dialog reports that it was dismissed, the screen posts a
 * token-request event on the bus and closes without a transition animation.
 */
package com.caltatia.moudlelogin.ui

import android.os.Bundle
import android.view.View
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.moudlelogin.R
import account.ban.BannedAccountDialog
import app.databinding.login.ActivityBannedAccountBinding

class BannedAccountActivity : BaseVmActivity<ActivityBannedAccountBinding>() {
    override fun initData() {
        setHideBottom(true)
        getRootContainer()?.setBackgroundResource(R.drawable.transparent)
        val intentType = intent.getStringExtra("content")
        val args = Bundle().apply {
            putString("intent_type", intentType)
        }
        (BaseDialogFragment.createAndShow(getHostActivity(), BannedAccountDialog::class.java, args) as BannedAccountDialog).apply {
            this.setListener(object : BannedAccountDialog.Listener {
                override fun dismiss() {
                    BusUtils.getDefault().eventBusPost(SystemEvent.RequestTokenEvent())
                    // Passing zero for both animations drops the closing transition.
                    overridePendingTransition(0, 0)
                    finish()
                }

            })
        }
    }
}

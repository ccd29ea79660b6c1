/*
 * Help-and-feedback screen. initData sets the title and makes the activity the click listener of
 * four rows. onViewClick then sends each row id to a private chat, the report or feedback screen,
 * or the help web page.
 */
package com.caltatia.modulemine.ui

import android.text.TextUtils
import mine.databinding.HelpAndFeedbackBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.system.SystemData
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.modulemine.R
import app.router.ChatRoutes
import app.router.MineRouter
import app.router.WebNavigator

@Route(path = "/mine/HelpAndFeedbackActivity")
class HelpAndFeedbackActivity : BaseVmActivity<HelpAndFeedbackBinding>() {

    /**
     * Runs the base handling first; ids not listed below do nothing more here.
     */
    override fun onViewClick(id: Int) {
        super.onViewClick(id)
        when (id) {
            R.id.ll_contact_customer_service -> {
                ChatRoutes.openPrivateChat(
                    "10086",//客服账号
                    "官方客服"//客服昵称
                )
            }
            // Both rows open the same screen and differ only in the int argument: 1 here, 2 for
            // suggestions.
            R.id.ll_report_failure -> MineRouter.toReportFailureOrFeedBackActivity(1)
            R.id.ll_submit_suggestions -> MineRouter.toReportFailureOrFeedBackActivity(2)
            R.id.ll_help -> {
                val systemData: SystemData = AppPrefs.getSystemData()
                // TextUtils.isEmpty is true for null as well as "", so without a help URL the tap
                // does nothing.
                if (!TextUtils.isEmpty(systemData.helpUrl)) {
                    WebNavigator.openWebView(systemData.helpUrl)
                }
            }
        }
    }

    override fun initData() {
        titleBarLayout?.setTitle(getString(R.string.help_and_feedback))
        // If mBinding is null, no row gets a listener, and clicks never reach onViewClick.
        mBinding?.apply {
            llContactCustomerService.setOnClickListener(this@HelpAndFeedbackActivity)
            llReportFailure.setOnClickListener(this@HelpAndFeedbackActivity)
            llSubmitSuggestions.setOnClickListener(this@HelpAndFeedbackActivity)
            llHelp.setOnClickListener(this@HelpAndFeedbackActivity)
        }
    }
}

/*
 * Shows an organization's details passed in through the intent and lets the user ask to leave.
 * start packs an OrgMineBean and a role code into the intent, and initData reads both back.
 * initData then fills the bound views and sets the action button's text and enabled state from the
 * role and applyState. Tapping the button opens a confirm dialog. Confirming sends one of two
 * OrgViewModel requests, chosen by role, and the activity finishes when that request delivers
 * data.
 */
package com.caltatia.modulemyguild

import android.app.Activity
import android.content.Intent
import guild.binding.GuildInfoBinding
import com.kotlin.ktx.gone
import view.debounce.setDebouncedClickListener
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.guild.OrgMineBean
import com.caltatia.businessbase.network.bean.guild.ReqRoomSettleIn
import com.caltatia.businessbase.network.bean.guild.ReqSettleOutApply
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.PermissionDialogHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.OrgViewModel

class GuildInfoActivity : BaseVmActivity<GuildInfoBinding>() {
    /**
     * Set only in initData. If null, no detail views are filled and confirming sends no request.
     */
    var orgBean:OrgMineBean?= null
        private set
    /**
     * Defaults to 0 when the extra is missing. Only 41 and 31 set the button and send a request.
     */
    var userRole :Int = 0
        private set
    companion object {
        /**
         * These extra keys must match the strings initData reads with getSerializableExtra and
         * getIntExtra, or the screen gets null and 0.
         */
        fun start(mActivity: Activity, mOrgMineBean: OrgMineBean?,userRole:Int,) {
            val intent = Intent(mActivity, GuildInfoActivity::class.java)
            intent.putExtra("orgMineBean", mOrgMineBean)
            intent.putExtra("userRole", userRole)
            mActivity.startActivity(intent)
        }
    }

    private val viewModel: OrgViewModel by viewModel()

    /**
     * Only forwards to the base class; no view ids are handled here.
     */
    override fun onViewClick(id: Int) {
        super.onViewClick(id)
    }

    override fun initData() {
        getTitleBar()?.run {
            setTitleBarVisible(true)
            setTitle("公会资料")
            setLightStyle()
        }
        // The cast yields null when the extra is absent, which skips all bean-based filling below.
        orgBean = intent.getSerializableExtra("orgMineBean") as OrgMineBean?
        userRole = intent.getIntExtra("userRole",0)
        mBinding?.run {
            orgBean?.let{
                val status = it.orgStats
                fifthTextView.text = it.settleRoomName

                //orgId 为 0 时没有公会，隐藏公会信息
                if(it.orgId == "0"){
                    llGuildName.gone()
                    llGuildIntro.gone()
                    llGuildNotice.gone()
                    llGuildMember.gone()
                }else{
                    llGuildName.visible()
                    llGuildIntro.visible()
                    llGuildNotice.visible()
                    llGuildMember.visible()
                    thirdTextView.text = it.orgName
                    firstTextView.text = it.orgIntro
                    fourthTextView.text = it.orgNotice
                    // The count gets a unit suffix, so userCnt 12 shows as "12人".
                    secondTextView.text = "${it.userCnt}人"
                }

                // applyState 1 disables the button so a pending request cannot be sent again.
                // States 0 and 2 give the same enabled label. Other states, or other roles, leave
                // the button as the layout defines it.
                when(userRole){
                    //房间用户
                    41 ->{
                        when(it.applyState){
                            //0。无，1.已申请，2.可申请退出房间
                            0 ->{sixthTextView.text ="申请退出房间";sixthTextView.isEnabled = true}
                            1 ->{sixthTextView.text ="申请中";sixthTextView.isEnabled = false}
                            2 ->{sixthTextView.text ="申请退出房间";sixthTextView.isEnabled = true}
                            else ->{}
                        }
                    }
                    //公会长
                    31 ->{
                        when(it.applyState){
                            //0。无，1.已申请，2.可申请退会
                            0 ->{sixthTextView.text ="申请退会";sixthTextView.isEnabled = true}
                            1 ->{sixthTextView.text ="申请中";sixthTextView.isEnabled = false}
                            2 ->{sixthTextView.text ="申请退会";sixthTextView.isEnabled = true}
                            else ->{}
                        }
                    }

                }
            }


            sixthTextView.setDebouncedClickListener {
                PermissionDialogHelper.showCommonCenterDialog(
                    if(userRole == 31)"是否退出此公会" else "是否退出此房间", "",
                    "确定", "取消",
                    object : PermissionDialogHelper.PermissionDialogCallback {
                        override fun onConfirm() {
                            // orgBean is read at confirm time, so nothing happens if initData
                            // found no bean.
                            orgBean?.let {
                                when(userRole){
                                    41 ->{
                                        // Role 41 sends only settleRoomId.
                                        viewModel.settleOutRoom(ReqRoomSettleIn(it.settleRoomId))
                                            .observe(this@GuildInfoActivity, object : IStateObserver<Any>() {
                                                override fun onDataChange(data: Any?) {
                                                    super.onDataChange(data)
                                                    // The screen closes only from this data callback. If
                                                    // the request delivers no data, it stays open.
                                                    this@GuildInfoActivity.finish()
                                                }
                                            })
                                    }
                                    31 ->{
                                        // Role 31 sends both settleRoomId and orgId.
                                        viewModel.applySettleOut(ReqSettleOutApply(it.settleRoomId,it.orgId))
                                            .observe(this@GuildInfoActivity, object : IStateObserver<Any>() {
                                                override fun onDataChange(data: Any?) {
                                                    super.onDataChange(data)
                                                    this@GuildInfoActivity.finish()
                                                }
                                            })
                                    }
                                }


                            }
                        }

                        // Cancel sends nothing and leaves the screen as it is.
                        override fun onCancel() {

                        }
                    })



            }

        }
    }


}

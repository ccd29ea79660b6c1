/*
 * Offers ways to share a chat room: to an in-app friend list or to external clients through
 * ShareHelper. initViews reads the details from "intent_details" and wires the option rows. After
 * a ClickThrottle check, onClick builds a ShareBean from the room name, a fixed description and a
 * page url, then dispatches by view id. External targets first check that their client package is
 * installed; if it is not, they show a toast and return with the dialog still open. Every other
 * path ends by dismissing.
 */
package com.caltatia.modulechatroom.dialog

import android.os.Bundle
import android.view.View
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.mine.ShareBean
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.PackageUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.modulechatroom.R
import chatroom.databinding.ShareRoomBinding
import share.ShareHelper

class ShareRoomDialog : BaseDialog<ShareRoomBinding?>() {
    private var details: ChatRoomDetailResponse? = null
    private var roomId: String? = null
    private var isCollect = 0

    override fun initViews() {
        details = requireArguments().getSerializable("intent_details") as ChatRoomDetailResponse?
        val userRole = requireArguments().getInt("userRole")
        // The details argument is required: these lines and the url built in onClick dereference
        // it with !!.
        roomId = details!!.roomSceneVo.profile.roomId
        isCollect = details!!.myInfo.isCollect

        binding?.apply {
            shareFriendLayout.setOnClickListener(this@ShareRoomDialog)
            shareWxFriendText.setOnClickListener(this@ShareRoomDialog)
            shareWxPyqText.setOnClickListener(this@ShareRoomDialog)
            shareQqFriendText.setOnClickListener(this@ShareRoomDialog)
            shareQqZoneText.setOnClickListener(this@ShareRoomDialog)
            cancelText.setOnClickListener(this@ShareRoomDialog)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_share_room

    override fun onClick(v: View) {
        super.onClick(v)
        if (ClickThrottle.isRapidClickDefault()) {
            return
        }
        val bean = ShareBean()
        bean.pageTitle = details?.roomSceneVo?.profile?.roomName ?: ""
        bean.pageDescription = "来玩遇,发现心动的声音"
        // With a base url P and room id 123, the result is P?scheme=xhx&roomid=123; the "?" is
        // always added, so the base is expected to carry no query of its own.
        bean.pageUrl=
            AppPrefs.getSystemData().roomSharePageUrl+"?scheme=xhx&roomid=${details!!.roomSceneVo.profile.roomId}"

        when (v.id) {
            R.id.ll_share_to_friend,
            -> {
               var bundle=Bundle()
                // The details are passed on under the same key this dialog received them with.
                bundle.putSerializable("intent_details",details)
                BaseDialogFragment.createAndShow(
                    activity,
                    ChatRoomShareUserDialog::class.java, bundle
                )
            }

            R.id.tv_share_to_wx_friend, R.id.tv_share_to_wx_pyq, -> {
                if (!PackageUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                    ToastUtils.showText("请先安装微信客户端")
                    // Returning here skips the final dismiss, so the toast appears with the share
                    // dialog still showing.
                    return
                } else {
                    // Only the two ids of the outer branch reach here, so else means
                    // tv_share_to_wx_pyq and goes to the timeline share.
                    when (v.id) {
                        R.id.tv_share_to_wx_friend -> {
                            ShareHelper.shareToWechatSession(activity, bean)
                        }

                        else -> {
                            ShareHelper.shareToWechatTimeline(activity, bean)
                        }
                    }
                }
            }

            R.id.tv_share_to_qq_friend, R.id.tv_share_to_qq_zone, -> {
                if (!PackageUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                    ToastUtils.showText("请先安装QQ客户端")
                    return
                } else {
                    // Both tv_share_to_qq_friend and tv_share_to_qq_zone use the same shareToQQ
                    // call.
                    ShareHelper.shareToQQ(activity, bean)
                }
            }
        }
        // Reached by every branch that does not return early, so an id with no branch, such as one
        // that matches none of the cases, just closes the dialog.
        dismissAllowingStateLoss()
    }
}

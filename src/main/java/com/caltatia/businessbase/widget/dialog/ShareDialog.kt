/*
 * Shows a share sheet whose content block slides its top margin from 12dp to 36dp with an
 * overshooting animation. Each share tap is then routed to an OnShareListener. Taps are throttled,
 * and if the WeChat or QQ client is missing, a toast appears and the dialog stays open. Otherwise
 * the matching callback runs and the dialog closes.
 */
package com.caltatia.businessbase.widget.dialog

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.PackageUtils
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.utils.ToastUtils
import app.databinding.DialogShareBinding

class ShareDialog : BaseDialog<DialogShareBinding>() {

    /** 分享点击监听 */
    private var shareListener: OnShareListener? = null


    override fun initViews() {
        val llLayout: LinearLayout = findView(R.id.ll_layout)
        // The cast requires ll_layout to sit directly in a FrameLayout; any other parent throws
        // ClassCastException here.
        val layoutParams = llLayout.layoutParams as FrameLayout.LayoutParams
        val animator =
            ValueAnimator.ofInt(ScreenUtils.dip2px(12f), ScreenUtils.dip2px(36f))
        animator.duration = 600     //设置时长
        animator.startDelay = 300   //设置延迟时间

        animator.interpolator = AnticipateOvershootInterpolator()
        animator.addUpdateListener {     //定义状态改变监听器
            // Reassigning layoutParams each frame is what requests a relayout; mutating the margin
            // alone would not move the view.
            layoutParams.topMargin = it.animatedValue as Int

            llLayout.layoutParams = layoutParams
        }
        animator.start()    //动画开启

        binding.run {
            shareCopy.setOnClickListener(this@ShareDialog)
            shareTitle.setOnClickListener(this@ShareDialog)
            shareWechat.setOnClickListener(this@ShareDialog)
            shareQq.setOnClickListener(this@ShareDialog)
        }

    }

    /**
     * With no listener set, share taps still dismiss the dialog but notify nobody.
     */
    fun setOnShareListener(shareListener: OnShareListener?) {
        this.shareListener = shareListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The throttle runs before the install checks, so a quick second tap is ignored entirely.
        if (ClickThrottle.isRapidClickDefault()) {
            return
        }

        val id: Int = v.id
        // 微信/朋友圈
        if (id == R.id.tv_share_wechat ||
            id == R.id.tv_share_circle_of_friends) {
            // WeChat and Moments both need the WeChat client package; QQ and QQ Zone below both
            // need the QQ client.
            if (!PackageUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                ToastUtils.showText("请先安装微信客户端")
                return
            }
        }

        // QQ/QQ空间
        if (id == R.id.tv_share_qq ||
            id == R.id.tv_share_qq_zone) {
            if (!PackageUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                ToastUtils.showText("请先安装QQ客户端")
                return
            }
        }

        // Ids matching none of the four share targets get no callback and no dismiss here.
        if (id == R.id.tv_share_wechat) {
            shareListener?.onWechatClick()
            dismiss()
        } else if (id == R.id.tv_share_circle_of_friends) {
            shareListener?.onCircleOfFriendsClick()
            dismiss()
        } else if (id == R.id.tv_share_qq) {
            shareListener?.onQqClick()
            dismiss()
        } else if (id == R.id.tv_share_qq_zone) {
            shareListener?.onQqZoneClick()
            dismiss()
        }
    }

    interface OnShareListener {

        fun onQqZoneClick()

        fun onCircleOfFriendsClick()

        fun onWechatClick()

        fun onQqClick()

    }
}

/*
 * Shows a centered dialog with the result of a check-in, read from a serialized CheckInResponse
 * argument. It fills in the streak count, then shows either a goods reward with its icon or the
 * plain reward count. Tapping the subtitle or the left icon closes it.
 */
package com.caltatia.businessbase.widget.dialog

import com.caltatia.businessbase.R
import com.caltatia.businessbase.network.bean.index.checkin.CheckInResponse
import com.caltatia.businessbase.utils.ImageLoader
import app.databinding.SignInSuccessDialogBinding

class CheckInSuccessDialog : CenterDialogFragment<SignInSuccessDialogBinding>() {


    override fun initViews() {

        // requireArguments throws if the fragment was created without arguments; a missing key
        // only yields null, which the safe calls below tolerate.
        val response = requireArguments().getSerializable("checkInResponse")
                as CheckInResponse?
        val goodsReward = response?.goodsReward

        binding?.run {
            // A null response or null continuousDays shows 0 days rather than failing.
            confirmText.text =
                "您已连续签到 ${response?.continuousDays?:0} 天，获得如下奖励"

            // A goods reward takes precedence: its title and icon fill the views, otherwise only
            // currentRewards is shown.
            if (goodsReward == null) {
                titleText.text = "饼干*${response?.currentRewards}"
            } else {
                val title = "${goodsReward.title} x1"
                ImageLoader.loadBlankPlaceholder(activity, goodsReward.iconSrc, iconRight)
                titleText.text = title
            }

            subtitleText.setOnClickListener {
                dismissAllowingStateLoss()
            }

            iconLeft.setOnClickListener {
                // 当用户点击关闭按钮时调用
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_in_success
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }
}

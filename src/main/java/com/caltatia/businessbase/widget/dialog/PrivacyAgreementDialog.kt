/*
 * Shows a centred consent dialog whose body text turns every occurrence of two agreement titles
 * into tappable links that open a web page. initViews wires both buttons to this fragment's
 * onClick, builds the linked text, then loads SystemData from AppPrefs. The link handlers read
 * systemData only when tapped, so stored URLs replace the AgreementUrls defaults once loaded.
 * onStart sizes the window and turns off back-press and outside-touch dismissal, so only the two
 * buttons close the dialog; each dismisses it and then notifies the optional AgreeClickListener.
 */
package com.caltatia.businessbase.widget.dialog

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.databinding.PrivacyAgreementBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.caltatia.businessbase.R
import com.caltatia.businessbase.network.bean.system.SystemData
import com.caltatia.businessbase.utils.AgreementUrls
import com.caltatia.businessbase.utils.AppPrefs

class PrivacyAgreementDialog : BaseDialogFragment<PrivacyAgreementBinding>() {
    /**
     * Optional; when null, button taps still dismiss the dialog but no one is notified.
     */
    private var agreeClickListener: AgreeClickListener? = null
    /**
     * Stays null until the end of initViews; while null, link taps use the AgreementUrls defaults.
     */
    private var systemData: SystemData? = null


    private fun setClickableAgreementText(
        textView: TextView,
        fullTips: String,
        userAgreement: String,
        secretAgreement: String
    ) {

        // Without LinkMovementMethod the spans would be drawn but taps on them would never reach
        // onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val sp = SpannableString(fullTips)

        // Every occurrence of the agreement titles becomes a link
        var userIndex = fullTips.indexOf(userAgreement)
        while (userIndex > -1) {
            // With the text from initViews each title occurs twice, so this loop sets two spans.
            val end = userIndex + userAgreement.length
            sp.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The URL is chosen at tap time, not when the span is created.
                    val url: String = if (systemData == null) {
                        AgreementUrls.userAgreementUrl
                    } else {
                        systemData!!.userAgreementPageUrl
                    }
                    openUrl(url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    // Replaces the default underlined link style with a fixed colour and no
                    // underline.
                    ds.color = Color.parseColor("#A678FF")
                }

            }, userIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the current match, so the next match cannot overlap it.
            userIndex = fullTips.indexOf(userAgreement, end)

        }

        var secretIndex = fullTips.indexOf(secretAgreement)
        while (secretIndex > -1) {
            val end = secretIndex + secretAgreement.length
            sp.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val url: String = if (systemData == null) {
                        AgreementUrls.privacyUrl
                    } else {
                        systemData!!.privacyAgreementPageUrl
                    }
                    openUrl(url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#A678FF")
                }

            }, secretIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            secretIndex = fullTips.indexOf(secretAgreement, end)
        }

        // Assigned only after both loops, so the view gets the complete set of spans at once.
        textView.text = sp
    }


    override fun initViews() {
        binding?.run {

            tvDisagree.setOnClickListener(this@PrivacyAgreementDialog)
            tvAgree.setOnClickListener(this@PrivacyAgreementDialog)
            // The text must contain userStr and pStr exactly as written, or that title gets no
            // link.
            val contentTips = "欢迎使用玩遇！\n" +
                    "玩遇重视并致力保障您的个人隐私，我们根据监管要求更新了《用户协议》和《隐私政策》，" +
                    "特说明如下：\n" +
                    "1:为更精准的帮您找到心仪的房间，会根据房间的热度来向您做推荐；\n" +
                    "2:您可以随时访问、更正、删除您的个人信息，我们也提供了注销和反馈的渠道；\n" +
                    "3:未经您同意，我们不会从第三方获取、共享或向其提供您的信息；\n" +
                    "4:点击同意即表示您已阅读并同意全部条款。\n" +
                    "我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，" +
                    "您可以点击《用户协议》和《隐私政策》进行了解。"

            val userStr = "《用户协议》"
            val pStr = "《隐私政策》"
            setClickableAgreementText(tvContent, contentTips, userStr, pStr)
        }
        // This runs after the spans are built, but the handlers read systemData when tapped, so
        // this value still applies.
        systemData = AppPrefs.getSystemData()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_agreement
    }


    fun openUrl(url: String?) {
        // Hands the link to whichever app handles ACTION_VIEW for this URI.
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun setAgreeClickListener(mOnAgreeClickListener: AgreeClickListener?) {
        this.agreeClickListener = mOnAgreeClickListener
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The dialog is dismissed before the listener is called, so the callback runs after
            // dismissal has been requested.
            R.id.tv_disagree -> {
                dismiss()
                agreeClickListener?.onDisagreeClick()
            }

            R.id.tv_agree -> {
                dismiss()
                agreeClickListener?.onAgreeClick()

            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.let { dialog ->
            dialog.window?.let {
                val windowManagerLayoutParams = it.attributes
                // Dims the screen behind the dialog by a factor of 0.3.
                windowManagerLayoutParams.dimAmount = 0.3f
                it.attributes = windowManagerLayoutParams
                val params = it.attributes
                params.gravity = getGravity()
                // The width leaves 30dp on each side; on a 1080px screen at density 3, that is
                // 1080 - 180 = 900px. The height stays at 400dp.
                params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f))
                params.height = SizeUtils.dp2px(400f)

                it.attributes = params
            }
            dialog.setCanceledOnTouchOutside(false)
            // With setCancelable(false) the back key cannot close the dialog either, so the user
            // must press agree or disagree.
            dialog.setCancelable(false)
        }
    }

    /**
     * Gets exactly one callback per button press, after the dialog has been dismissed.
     */
    interface AgreeClickListener {
        fun onDisagreeClick()
        fun onAgreeClick()
    }


}

/*
 * Runs the change-phone form. initData shows the current number and wires the two buttons.
 * Requesting a code and submitting both read the new number from the phone field and the region
 * from mInfoPhoneBean, toast a prompt on empty input, and send SMS_TYPE with the request. A
 * reported change shows a toast and closes the screen.
 */
package com.caltatia.modulemine.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.GetVerificationCodeRequest
import com.caltatia.businessbase.network.bean.mine.InfoPhoneBean
import com.caltatia.businessbase.network.bean.mine.RequestUpdatePhone
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import app.viewmodel.AccountViewModel
import app.viewmodel.UserViewModel
import mine.databinding.ActivityChangePhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Security's change-phone row: opened with the account's number (region and phone); takes the new
 * number and the SMS code sent to it, and binds the account to the new number.
 */
@Route(path = "/mine/ChangePhoneActivity")
class ChangePhoneActivity : BaseVmActivity<ActivityChangePhoneBinding>() {
    @Autowired
    @JvmField
    var mInfoPhoneBean: InfoPhoneBean? = null

    private val accountViewModel: AccountViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()

    /** The new number keeps the account's region. */
    private fun region() = mInfoPhoneBean?.region?.toIntOrNull() ?: 86

    /**
     * Read fresh and trimmed on every call, so edits made after requesting a code are what gets
     * submitted.
     */
    private fun newPhone() = mBinding?.etPhone?.text.toString().trim()

    override fun initData() {
        titleBar?.setTitle(getString(R.string.change_phone))
        val binding = mBinding ?: return
        // Shown as plus, region, space, phone: for example, region 86 and phone 12345 show +86
        // 12345.
        mInfoPhoneBean?.let { binding.tvCurrentPhone.text = String.format("+%s %s", it.region, it.phone) }
        binding.tvGetCode.setOnClickListener { requestCode() }
        binding.tvSubmit.setOnClickListener { submit() }
    }

    private fun requestCode() {
        // Only the new number is checked here; requesting a code needs no SMS input.
        if (newPhone().isEmpty()) {
            ToastUtils.showText(getString(R.string.input_phone_number))
            return
        }
        val request = GetVerificationCodeRequest().apply {
            phone = newPhone()
            // region() turns the region text into an Int, for example "44" gives 44, and falls
            // back to 86 when the text is missing or not a number.
            region = region()
            // Asks for a code four characters long.
            smsLength = 4
            smsType = SMS_TYPE
        }
        accountViewModel.requestVerificationCode(request).observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showText(getString(R.string.verification_code_send_success))
            }
        })
    }

    private fun submit() {
        val sms = mBinding?.etCode?.text.toString().trim()
        // When both fields are empty, the SMS prompt is shown, because the message is chosen by
        // the SMS check first.
        if (newPhone().isEmpty() || sms.isEmpty()) {
            ToastUtils.showText(getString(if (sms.isEmpty()) R.string.input_sms_code else R.string.input_phone_number))
            return
        }
        // Sends the same SMS_TYPE and region used when requesting the code, together with the new
        // number and the typed code.
        userViewModel.changePhone(RequestUpdatePhone(newPhone(), sms, region(), SMS_TYPE))
            .observe(this, object : IStateObserver<Any>(null) {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    ToastUtils.showText(getString(R.string.change_phone_success))
                    // The screen closes only after the change is reported.
                    finish()
                }
            })
    }

    private companion object {
        /** SMS type of the code sent to the new number (sign-in codes are type 1). */
        const val SMS_TYPE = 2
    }
}

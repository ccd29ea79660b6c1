/*
 * Lets the user set a password from two masked inputs, each with an icon that toggles whether its
 * text is shown. The confirm button calls submitPassword. It strips spaces and validates both
 * entries. Only if they pass does it send a SetPassWordRequest through the view model, and it
 * closes the screen once data comes back.
 */
package com.caltatia.modulemine.ui

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.SetPassWordRequest
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ToastUtils
import app.viewmodel.AccountViewModel
import mine.databinding.ActivitySetPassWordBinding
import view.debounce.debouncedClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

@Route(path = "/mine/SetPassWordActivity")
class SetPassWordActivity : BaseVmActivity<ActivitySetPassWordBinding>() {

    private val viewModel: AccountViewModel by viewModel()
    /**
     * Visibility state per input: 0 means masked and 1 means shown. The same value is also used as
     * the icon's image level.
     */
    private var firstPasswordVisible = 0
    private var secondPasswordVisible = 0
    /**
     * Accepts 8 to 12 ASCII letters or digits that are neither all digits nor all letters.
     * "abc12345" matches, while "12345678", "abcdefgh" and "abc1234" do not.
     */
    private val passwordPattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,12}$")

    private val setPasswordViewModel: AccountViewModel
        get() = viewModel

    private fun submitPassword() {
        // Every space character is removed before any check, so "abc 12345" is validated and sent
        // as "abc12345".
        val first = mBinding?.accountInput!!.text.toString().replace(" ".toRegex(), "")
        val second = mBinding?.confirmAccountInput!!.text.toString().replace(" ".toRegex(), "")
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
            // Only the first entry is checked against the pattern. The equality check below then
            // covers the second.
            if (!passwordPattern.matcher(first).find()) {
                ToastUtils.showText("密码必须包含8位以上的字母和数字")
                return
            }
            if (first != second) {
                ToastUtils.showText("两次密码不一致，请重新输入")
                return
            }
            val request = SetPassWordRequest()
            request.pwd = second
            setPasswordViewModel.setPassword(request)
                .observe(
                    this,
                    object : IStateObserver<Any>(null) {
                        // The screen closes only from this callback, after the request has
                        // returned data.
                        override fun onDataChange(data: Any?) {
                            super.onDataChange(data)
                            ToastUtils.showText("设置成功")
                            this@SetPassWordActivity.finish()
                        }
                    })
        } else {
            ToastUtils.showText("密码不能为空")
        }
    }

    override fun initData() {
        titleBar?.let {
            setLightStatusBar(true)
            it.setTitle("设置密码")
            it.setLightStyle()
        }
        // Without a binding, no listeners are set and the buttons never respond.
        val binding = mBinding ?: return
        binding.tvOk.setOnClickListener(debouncedClickListener(200) { submitPassword() })
        binding.passwordIcon.setOnClickListener {
            if (firstPasswordVisible == 0) {
                firstPasswordVisible = 1
                binding.accountInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else if (firstPasswordVisible == 1) {
                firstPasswordVisible = 0
                binding.accountInput.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.passwordIcon.setImageLevel(firstPasswordVisible)
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the trimmed text. With trailing spaces it lands just before them.
            binding.accountInput.setSelection(binding.accountInput.text.toString().trim().length)
        }

        binding.confirmPasswordIcon.setOnClickListener {
            if (secondPasswordVisible == 0) {
                secondPasswordVisible = 1
                binding.confirmAccountInput.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else if (secondPasswordVisible == 1) {
                secondPasswordVisible = 0
                binding.confirmAccountInput.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Same toggle as the first input, with its own state so each field is shown or masked
            // independently.
            binding.confirmPasswordIcon.setImageLevel(secondPasswordVisible)
            binding.confirmAccountInput.setSelection(
                binding.confirmAccountInput.text.toString().trim().length
            )
        }
    }
}

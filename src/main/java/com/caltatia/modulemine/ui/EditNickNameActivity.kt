/*
 * Lets the user edit a nickname. The input is prefilled with the routed userName, and the title
 * bar's save button sends the edited name through UserViewModel.editProfile. When the observer
 * receives data, the screen returns the new name in a "userName" result extra with RESULT_OK and
 * closes.
 */
package com.caltatia.modulemine.ui

import android.content.Intent
import android.text.TextUtils
import app.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.EditProfileRequest
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import mine.databinding.EditNicknameBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/EditNickNameActivity")
class EditNickNameActivity : BaseVmActivity<EditNicknameBinding>() {
    /**
     * Filled from the "userName" intent extra by EditNickNameActivity$$ARouter$$Autowired.
     */
    @Autowired
    @JvmField
    var userName: String? = null

    private val viewModel: UserViewModel by viewModel()

    override fun initData() {
        titleBar?.setTitle(getString(R.string.nickname))
        titleBar?.setRightContent(getString(R.string.save))
        titleBar?.setRightBtnListener {
            // Ignore repeated taps on the save button
            if (ClickThrottle.isRapidClickDefault()) {
                return@setRightBtnListener
            }
            submitNickName()
        }
        binding?.apply {
            nicknameInput.setText(userName)
            try {
                // Puts the cursor after the prefilled text. If userName is null, the !! throws
                // here, and the catch only logs it, leaving the input empty.
                nicknameInput.setSelection(userName!!.length)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun submitNickName() {
        // All spaces are removed, so "a b" becomes "ab", and an input of only spaces becomes empty
        // and is rejected below.
        val newName = binding?.nicknameInput!!.text.toString().replace(" ", "")
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showText("昵称不能为空")
            return
        }
        viewModel.editProfile(
            EditProfileRequest().apply {
                username = newName
            }
        ).observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showText(getString(R.string.commit_success))
                val intent = Intent()
                // The caller gets the space-stripped name under the same "userName" key that this
                // screen reads on entry.
                intent.putExtra("userName", newName)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }
}

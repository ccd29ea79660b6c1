/*
 * Fills the edit box from the signature stored in AppPrefs, keeps a live character count under it,
 * and on the title bar's save button sends the trimmed text through UserViewModel.editProfile. The
 * counter listener is added before the stored text is set, so the count is right from the first
 * frame. The toast, the AppPrefs write and finish all run in onDataChange, so the stored signature
 * changes only once the call reports data.
 */
package com.caltatia.modulemine.ui

import android.text.Editable
import android.text.TextWatcher
import app.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.EditProfileRequest
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import mine.databinding.SignatureBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile editor's signature row: edits the signature (slogon) and saves it; the editor reloads
 * the profile when it resumes.
 */
@Route(path = "/mine/SignatureActivity")
class SignatureActivity : BaseVmActivity<SignatureBinding>() {
    private val viewModel: UserViewModel by viewModel()

    override fun initData() {
        titleBar?.setTitle(getString(R.string.signature))
        titleBar?.setRightContent(getString(R.string.save))
        titleBar?.setRightBtnListener {
            // A tap inside ClickThrottle's default window is dropped, so a quick double tap sends
            // one request.
            if (ClickThrottle.isRapidClickDefault()) {
                return@setRightBtnListener
            }
            submitSignature()
        }
        binding?.apply {
            etSignature.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    tvWordCount.text = getString(R.string.signature_word_count, s.length)
                }
            })
            // No stored signature gives an empty box and a count of 0.
            val signature = AppPrefs.getTextSignature() ?: ""
            etSignature.setText(signature)
            // Moves the cursor to the end, e.g. index 12 for a 12-character signature.
            etSignature.setSelection(etSignature.text.length)
        }
    }

    private fun submitSignature() {
        // Trimmed first, so "  hi " is saved as "hi"; the !! expects the binding to exist when
        // save is tapped.
        val signature = binding?.etSignature!!.text.toString().trim()
        viewModel.editProfile(
            EditProfileRequest().apply {
                slogon = signature
            }
        ).observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtils.showText(getString(R.string.commit_success))
                AppPrefs.setTextSignature(signature)
                finish()
            }
        })
    }
}

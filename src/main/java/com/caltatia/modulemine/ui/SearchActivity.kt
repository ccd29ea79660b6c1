/*
 * Lets the user type an identifier and look it up through UserViewModel.searchUser. When a result
 * comes back, it opens that user's detail screen through MineRouter. A TextWatcher shows the clear
 * button whenever there is text and enables search only from 5 characters up. Search clicks pass
 * through a debouncing listener that hides the soft keyboard, and the click handler still turns
 * away blank input with a toast.
 */
package com.caltatia.modulemine.ui

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.config2.AppConfig
import app.router.MineRouter
import app.viewmodel.UserViewModel
import com.kotlin.ktx.ClickTimeTracker
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.InfoSearchBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ToastUtils
import mine.databinding.ActivitySearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseVmActivity<ActivitySearchBinding>() {

    private val viewModel by viewModel<UserViewModel>()
    fun setLayoutResId(resLayoutId: Int) {
    }

    /**
     * 根据输入内容搜索
     */
    private fun doSearch() {
        binding?.run {
            // The input is trimmed before it is sent, so "  abc12" is searched as "abc12".
            viewModel.searchUser(searchInput.text.toString().trim())
                .observe(this@SearchActivity, object : IStateObserver<InfoSearchBean>() {
                    override fun onDataChange(mInfoSearchBean: InfoSearchBean?) {
                        super.onDataChange(mInfoSearchBean)
                        // A null result does nothing here, so no screen is opened.
                        mInfoSearchBean?.run {
                            //打开详情
                            MineRouter.toUserDetailActivity(this.getUid())
                        }
                    }
                })
        }
    }

    override fun initData() {
        binding?.run {
            closeButton.setOnClickListener {
                finish()
            }
            // The button starts disabled because the TextWatcher only runs after the text changes.
            searchButton.isEnabled = false
            searchButton.setOnClickListener(DebouncedClickListener(searchButton, { view ->
                if (TextUtils.isEmpty(searchInput.text.toString().trim())) {
                    ToastUtils.showText("示例号不能为空")
                } else {
                    doSearch()
                }
            }))
            clearButton.setOnClickListener({
                // Setting empty text fires afterTextChanged, which hides this button and disables
                // search again.
                searchInput.setText("")
            })
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.run {
                        clearButton.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                        if (s.isNotEmpty()) {
                            // For example, a 4-character input keeps search disabled and a
                            // 5-character input enables it.
                            if (s.length >= 5) {
                                searchButton.isEnabled = true
                            } else {
                                searchButton.isEnabled = false
                            }
                        } else {
                            searchButton.isEnabled = false
                        }
                    }
                }
            })
        }
    }

    /**
     * 防抖点击：两次点击间隔不足500毫秒时忽略，触发时先隐藏软键盘
     */
    class DebouncedClickListener(
        private val view: View,
        private val action: (View) -> Unit,
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val currTime = System.currentTimeMillis()
            // The last click time sits on ClickTimeTracker rather than on this listener, so it is
            // shared with any other code that uses that field.
            val enoughTime = (currTime - ClickTimeTracker.lastClickTime >= 500L)
            // The time is saved even for ignored clicks. With taps at 0, 300 and 600 ms, only the
            // first fires, because 600 − 300 is under 500.
            ClickTimeTracker.lastClickTime = currTime
            if (enoughTime) {
                val imm: InputMethodManager =
                    AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden through the clicked view's window token before the action
                // runs.
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                action.invoke(v)
            }
        }
    }
}

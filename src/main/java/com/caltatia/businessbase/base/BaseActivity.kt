/*
 * An abstract activity that makes the status bar transparent and creates a loading dialog. It then
 * sets its content through data binding from the subclass's layout id and calls initViews. On
 * destroy it unbinds the binding.
 */
package com.caltatia.businessbase.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.StatusBarHelper
import com.caltatia.businessbase.widget.LoadingDialog

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    private var binding: T? = null
    private lateinit var widgetHelper: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper().makeStatusBarTransparent(this)
        widgetHelper = LoadingDialog(this, false)
        // The binding is in place before initViews runs, so subclasses only have to supply the
        // layout id.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initViews(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)
}

/*
 * Adds a data-binding layer to the title-bar frame: onCreate inflates the binding of the
 * subclass's generic type, adds its root to the content area and only then calls initData. It also
 * sets up a transparent status bar with its placeholder view, a loading dialog, paging fields, and
 * a resumed flag kept by onPause and onResume. Every status-bar helper ends in
 * applyStatusBarWithColor, which dereferences statusBar and mActivity, so these helpers must run
 * after the base onCreate.
 */
package com.caltatia.businessbase.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.caltatia.businessbase.R
import com.caltatia.businessbase.utils.inflateBindingWithGeneric
import com.caltatia.businessbase.widget.LoadingDialog

/**
 * 描述：viewmodule基类
 */
abstract class BaseVmActivity<T : ViewDataBinding> : BaseTitleBarActivity() {
    var binding: T? = null
        @JvmName("bindingOrNull") get
        private set

    // Names the activities call the binding by.
    val mBinding: T? get() = binding

    fun getBinding(): T? = binding

    fun getViewBinding(): T? = binding

    fun viewBinding(): T? = binding

    /**
     * True between onResume and onPause; each is set after the super call.
     */
    var resumed = false
        private set
    protected var className: String? = null
        private set
    /**
     * Created in onCreate, so the loading-dialog methods throw if they are called before then.
     */
    lateinit var mLoadingDialog: LoadingDialog

    /**
     * 请求参数
     */
    var pageSize = 20 // 固定20每一页
    var pageIndex = 1 // 第一页内容
    /**
     * 子类实现此方法，初始化界面截至
     *
     */
    abstract fun initData()

    fun getPage(): Int = pageIndex

    fun setPage(page: Int) {
        pageIndex = page
    }

    fun showLoadingMessage(message: String) {
        mLoadingDialog.showLoading(this, false, message)
    }

    fun dismissLoading() {
        mLoadingDialog.dismissLoading()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: it builds the base layout that statusBar and addContentView depend on.
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // When state is being restored, the whole app is relaunched instead of this screen
            // being rebuilt.
            AppUtils.relaunchApp(true)
        }
        applyStatusBarWithColor(false, R.color.wanyu_transparent)
        mLoadingDialog = LoadingDialog(this, false)
        className = javaClass.name
        // ImmersionBar sizes the placeholder view to the status bar's height.
        ImmersionBar.setStatusBarView(this, statusBar)
        val inflater = layoutInflater
        binding = inflateBindingWithGeneric(inflater)
        val getView = if (binding != null) binding!!.getRoot() else null
        // The binding root fills the content area; the !! throws if inflation produced no binding.
        addContentView(getView!!)
        // Runs last, so subclasses can use binding and mLoadingDialog inside initData.
        initData()
    }


    override fun onPause() {
        super.onPause()
        resumed = false
    }


    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding != null) {
            // Unbinding removes the binding's listeners from its views once the activity is gone.
            binding!!.unbind();
        }
    }


    /**
     * activity 状态栏样式设置
     *
     */
    open fun applyStatusBar(isHideStatuHeight: Boolean) {
        applyStatusBarWithColor(isHideStatuHeight, R.color.wanyu_white)

    }

    open fun applyStatusBarWithColor(isHideStatuHeight: Boolean, statusBarColorRes: Int) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Made transparent so the placeholder view's color shows in the status-bar area.
        window.statusBarColor = Color.TRANSPARENT
        val decorView = mActivity!!.window.decorView
        // Since mActivity is this activity, this assignment replaces the flags set above; the
        // final value is layout-fullscreen plus light status bar, which draws dark status icons.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // statusBarColorRes is a color resource id, resolved here. Hiding the placeholder lets
        // content reach the top edge.
        if (isHideStatuHeight) {
            statusBar!!.visibility = View.GONE

        } else {
            // The color resource is resolved to a color value before it is painted.
            statusBar!!.setBackgroundColor(
                ContextCompat.getColor(
                    mActivity!!, statusBarColorRes
                )
            )
            statusBar!!.visibility = View.VISIBLE
        }

    }

    fun setStatusBar(isHideStatuHeight: Boolean, statusBarColorRes: Int) =
        applyStatusBarWithColor(isHideStatuHeight, statusBarColorRes)

    // Names the activities call applyStatusBar by: true lets the content reach the top edge.
    fun setImmersionBarEnabled(isHideStatuHeight: Boolean) = applyStatusBar(isHideStatuHeight)

    fun setHideBottom(isHideStatuHeight: Boolean) = applyStatusBar(isHideStatuHeight)

    fun initStatusBar(isHideStatuHeight: Boolean) = applyStatusBar(isHideStatuHeight)

    fun setLightStatusBar(light: Boolean) {
        val decorView = window.decorView
        // Only the light-status-bar bit changes: with flags 0x500, true gives 0x2500, and false
        // turns 0x2500 back into 0x500.
        decorView.systemUiVisibility = if (light) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun setTitleBarVisible(visible: Boolean) {
        // GONE frees the bar's space in the layout, which INVISIBLE would keep.
        titleBarLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun onStatusBarChanged(height: Int) {
    }
}

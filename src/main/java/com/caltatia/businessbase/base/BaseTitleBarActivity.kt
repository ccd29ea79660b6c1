/*
 * Builds a shared activity frame: onCreate sets a base layout of a status-bar placeholder, a title
 * bar and a content area, and subclass layouts are inflated into that content area. On the first
 * call of observeLoadState or a show method, a LoadSir service is registered on the content area.
 * The service then switches that area between loading, empty, error and real content, and a
 * throttled tap on those pages runs onReload on the UI thread. The activity stays registered with
 * EventBus from onCreate until finish or onDestroy, and pause and resume drive analytics and the
 * keep-screen-on flag.
 */
package com.caltatia.businessbase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.umeng.analytics.MobclickAgent
import com.caltatia.basewidgets.TitleBarLayout
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.IndexEvent
import com.caltatia.businessbase.loadsir.EmptyCallback
import com.caltatia.businessbase.loadsir.ErrorCallback
import com.caltatia.businessbase.loadsir.LoadingCallback
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 封装一个轻量级的标题栏activity
 */
abstract class BaseTitleBarActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * 状态栏占位的View
     */
    protected var statusBar: View? = null
        private set

    /**
     * 标题栏
     */
    protected var titleBarLayout: TitleBarLayout? = null
        private set

    /**
     * Same value as titleBarLayout; the JvmName stops its JVM getter from clashing with
     * getTitleBar below.
     */
    val titleBar: TitleBarLayout?
        @JvmName("titleBarOrNull") get() = titleBarLayout

    fun getTitleBar(): TitleBarLayout? = titleBarLayout

    fun getHostActivity(): FragmentActivity? = mActivity

    fun getRootContainer(): LinearLayout? = rootLayout

    /**
     * 内容区域
     */
    private var contentLayout: LinearLayout? = null

    protected var mActivity: FragmentActivity? = null
        private set
    protected var rootLayout: LinearLayout? = null
        private set

    private var loadService: LoadService<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before anything else, because finishActivity and the status-bar code in subclasses
        // reach the activity through mActivity.
        mActivity = this
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // EventBus refuses to register a class with no @Subscribe method; onMessageEvent below
        // supplies one.
        EventBus.getDefault().register(this)
        initViews()
    }

    private fun initViews() {
        // Calls the superclass version because this class's own setContentView inflates into
        // contentLayout, which is only found on the next line.
        super.setContentView(R.layout.activity_base)
        contentLayout = findViewById<View>(R.id.ll_content_view) as LinearLayout
        titleBarLayout = findViewById<View>(R.id.title_view) as TitleBarLayout
        statusBar = findViewById<View>(R.id.title_status1)
        rootLayout = findViewById<View>(R.id.root_layout) as LinearLayout
        if (titleBarLayout != null) {
            // The back button goes through finishActivity, so subclasses can change what it does
            // by overriding that method.
            titleBarLayout!!.setLeftBtnListener { finishActivity() }
        }
    }

    /**
     * 初始化LoadService
     */
    private fun initLoadService() {
        // Runs at most once, since later calls see loadService already set; before initViews has
        // found contentLayout it does nothing.
        if (loadService == null && contentLayout != null) {
            loadService =
                LoadSir.getDefault()
                    .register(contentLayout, object : Callback.OnReloadListener {
                        override fun onReload(v: View?) {
                            if (v != null) {
                                // Repeat taps that ClickThrottle counts as rapid are dropped, so a
                                // burst of taps starts one reload.
                                if (ClickThrottle.isRapidClickDefault()) {
                                    return
                                }
                                runOnUiThread { onReload() }
                            }
                        }
                    })
        }
    }

    open fun onReload() {}

    // Name the activities call initLoadService by: a tap on the empty or error page then reloads.
    fun observeLoadState() = initLoadService()

    /**
     * Whether the title bar shows its back button. Only the dark style gives it an icon, so showing
     * it on a light bar gives it the plain back shape.
     */
    var backVisible: Boolean
        get() = titleBarLayout?.findViewById<View>(R.id.rl_left)?.visibility == View.VISIBLE
        set(visible) {
            // With no title bar the setter does nothing and the getter returns false.
            val bar = titleBarLayout ?: return
            // A back icon is set only when the left image is empty, so an icon set earlier is
            // kept.
            if (visible && bar.leftIv.drawable == null) bar.setLeftBack(R.drawable.ic_home_back)
            bar.findViewById<View>(R.id.rl_left).visibility = if (visible) View.VISIBLE else View.GONE
        }


    override fun setContentView(layoutResID: Int) {
        // Because contentLayout is passed as the root, inflate attaches the new views to it, so
        // subclass layouts sit under the title bar instead of replacing the base layout.
        LayoutInflater.from(this).inflate(
            layoutResID, contentLayout
        )
    }

    open fun onViewClick(id: Int) {

    }

    /**
     * Each show method first makes sure the LoadService exists, then switches the content area;
     * showContent brings back the real views.
     */
    open fun showLoading() {
        initLoadService()
        if (loadService != null) {
            loadService!!.showCallback(LoadingCallback::class.java)
        }
    }

    open fun showContent() {
        initLoadService()
        if (loadService != null) {
            loadService!!.showSuccess()
        }
    }

    open fun showEmpty() {
        initLoadService()
        if (loadService != null) {
            loadService!!.showCallback(EmptyCallback::class.java)
        }
    }

    open fun showError() {
        initLoadService()
        if (loadService != null) {
            loadService!!.showCallback(ErrorCallback::class.java)
        }
    }

    open fun addContentView(layoutResID: View?) {
        // Throws if called before initViews has set contentLayout; the view fills the content
        // area's width and height.
        contentLayout!!.addView(layoutResID, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * The EventBus registration made in onCreate is removed here, and in onDestroy if still held.
     */
    override fun finish() {
        EventBus.getDefault().unregister(this)
        super.finish()
    }

    override fun onClick(v: View?) {
        // 过滤掉无效点击事件
        v?.run {
            // Subclasses that pass this activity as a click listener get the view id through
            // onViewClick.
            onViewClick(v.id)
        }
    }

    override fun onDestroy() {
        // Checked because finish may already have unregistered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()

    }

    /**
     * POSTING delivers the event on whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun onMessageEvent(event: IndexEvent.emptyEvent?) {

    }

    override fun onPause() {
        super.onPause()
        // Analytics timing runs only once the privacy agreement has been shown, and onResume
        // checks the same flag, so the two calls stay paired.
        if (AppPrefs.isPrivacyAgreementShown()) {
            MobclickAgent.onPause(this) // 统计时长)
        }
        // Cleared on every pause, but onResume adds it back only after the agreement, so until
        // then the screen is allowed to sleep.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    protected open fun finishActivity() {
        // mActivity is this activity, so this goes through the finish override above and its
        // EventBus unregister.
        mActivity!!.finish()
    }

    override fun onResume() {
        super.onResume()
        if (AppPrefs.isPrivacyAgreementShown()) {
            MobclickAgent.onResume(this) // 统计时长
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

}

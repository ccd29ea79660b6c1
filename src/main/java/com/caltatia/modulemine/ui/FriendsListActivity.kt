/*
 * Shows three tabbed friend lists in a ViewPager under a MagicIndicator tab strip, opening on the
 * tab chosen by the routed position. initData calls initViews, which builds the parallel titles
 * and fragments lists and then calls setupTabs. setupTabs reads both lists with !!, so it must run
 * only after they are filled. A tap on the root relativeLayout hides the soft keyboard and
 * finishes the activity, rate-limited by a timestamp kept on ClickTimeTracker.
 */
package com.caltatia.modulemine.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.config2.AppConfig
import mine.databinding.FriendsListBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.ktx.ClickTimeTracker
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.utils.PagerAdapterFactory
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.modulemine.R
import com.caltatia.modulemine.ui.fragment.FriendsListFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * 关注列表 ；粉丝列表
 */
@Route(path = "/mine/FriendsListActivity")
class FriendsListActivity : BaseVmActivity<FriendsListBinding>() {

    /**
     * Tab index to open first; the generated Autowired class sets it from the intent, and
     * setupTabs applies it last.
     */
    @Autowired
    @JvmField
    var position: Int = 0

    /**
     * Tab labels; index i must match index i of fragments, because the adapter pairs the two lists
     * by position.
     */
    private var titles: MutableList<String>? = null

    private var fragments: MutableList<Fragment>? = null

    override fun initData() {
        initViews()
    }


    /**
     * Builds the lists before setupTabs because the navigator adapter and the pager adapter both
     * read them.
     */
    fun initViews() {
        rootLayout?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_141519))
        mBinding?.let { binding ->
            val layout = binding.relativeLayout
            // The lambda ignores the clicked view and closes the screen once the listener lets the
            // click through.
            layout.setOnClickListener(HideKeyboardClickListener(layout) {
                finish()
            })
        }
        titles = mutableListOf()
        titles?.add(getString(R.string.friend))
        titles?.add(getString(R.string.follow))
        titles?.add(getString(R.string.fans1))

        // Order of the newInstance arguments 3, 1, 2 follows the friend, follow and fans titles
        // above.
        fragments = mutableListOf<Fragment>()
        fragments?.add(FriendsListFragment.newInstance(3))
        fragments?.add(FriendsListFragment.newInstance(1))
        fragments?.add(FriendsListFragment.newInstance(2))

        setupTabs()
    }

    private fun setupTabs() {
        val tabs = findViewById<MagicIndicator>(R.id.mi_friend_list)
        val viewPager = findViewById<ViewPager>(R.id.vp_friend_list)
        // A limit of 3 with only 3 pages keeps every tab's fragment alive once it has been
        // created.
        viewPager.offscreenPageLimit = titles!!.size
        tabs.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        //直线宽度
                        lineHeight = ScreenUtils.dip2px(3f).toFloat()

                        //底部指示器的长度
                        lineWidth = ScreenUtils.dip2px(10f).toFloat()

                        //底部指示器圆角
                        roundRadius = ScreenUtils.dip2px(3f).toFloat()

                        //底部指示器颜色
                        setColors(this@FriendsListActivity.resources.getColor(R.color.font_color_1))
                    }
                }

                // index comes from the navigator and indexes titles, so it stays below getCount's
                // titles.size.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ClipPagerTitleView(context, 16).apply {
                        text = titles!![index]
                        //选中颜色
                        clipColor = ContextCompat.getColor(context, R.color.wanyu_white)
                        //默认颜色
                        textColor = ContextCompat.getColor(context, R.color.wanyu_white_opacity_50)
                        // Tapping a title only moves the pager; ViewPagerHelper then moves the
                        // indicator.
                        setOnClickListener {
                            selectPage(viewPager, index, it)
                        }
                    }
                }

                override fun getCount(): Int {
                    return titles!!.size
                }

                //点击事件
                private fun selectPage(pager: ViewPager, i: Int, view: View) {
                    pager.currentItem = i
                }
            }
        }
        // Fragments and titles are handed over together, so a length mismatch between them would
        // misalign pages and labels.
        viewPager.adapter = PagerAdapterFactory.createPagerAdapter(getHostActivity()?.supportFragmentManager, fragments, titles)
        // Forwards the pager's scroll and selection events to the tab strip so the underline
        // follows swipes.
        ViewPagerHelper.bind(tabs, viewPager)
        // Set after the adapter exists; ViewPager clamps out-of-range values, so position 5 opens
        // the last tab (index 2) and a negative value opens tab 0.
        viewPager.currentItem = position
    }

    // 防重复点击（500ms 内只响应一次），点击时先收起软键盘再执行 action
    class HideKeyboardClickListener(private val clickView: View, private val action: (View) -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // The window counts from the last tap, not the last accepted one, and the time lives
            // on ClickTimeTracker, not on this listener.
            val allowed = currentTimeMillis - ClickTimeTracker.lastClickTime >= 500L
            // Stored even when a tap is rejected, so taps at 0, 400 and 800 ms fire only once:
            // each gap is 400 ms, under 500.
            ClickTimeTracker.lastClickTime = currentTimeMillis
            if (allowed) {
                // Uses the application context, with the window token taken from the clicked view.
                val imm = AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                action(view)
            }
        }
    }
}

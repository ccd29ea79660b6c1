// Stand-in for DslTabLayout (com.github.angcyo:DslTabLayout, not served): a horizontal tab strip whose
// child views are the tabs; a tap selects a tab, the config's callbacks hear it, and a linked
// ViewPager / ViewPager2 follows through the ViewPagerDelegate.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /** The pager linked by ViewPager1Delegate / ViewPager2Delegate. */
    var _viewPagerDelegate: ViewPagerDelegate? = null

    var tabLayoutConfig: DslTabLayoutConfig? = null

    /** Index of the selected tab, -1 while none is. */
    var currentItemIndex: Int = -1
        private set

    private val badges = HashMap<Int, TabBadgeConfig>()
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        if (tabLayoutConfig == null) {
            tabLayoutConfig = DslTabLayoutConfig(this)
        }
        tabLayoutConfig?.config()
        updateTabStyle()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        if (child.layoutParams is LayoutParams && (child.layoutParams as LayoutParams).weight == 0f) {
            // Tabs share the strip's width equally.
            child.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (currentItemIndex >= childCount) {
            currentItemIndex = -1
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (currentItemIndex < 0 && childCount > 0) {
            setCurrentItem(0, true, false)
        }
    }

    /** Selects the tab at [index]; [notify] runs the config's callbacks, [fromUser] marks a tap. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val fromIndex = currentItemIndex
        val reselect = fromIndex == index
        currentItemIndex = index
        updateTabStyle()
        if (notify) {
            val config = tabLayoutConfig
            if (config != null) {
                config.onSelectViewChange(if (fromIndex in 0 until childCount) getChildAt(fromIndex) else null,
                    listOf(getChildAt(index)), reselect, fromUser)
                config.onSelectIndexChange(fromIndex, listOf(index), reselect, fromUser)
            } else {
                _viewPagerDelegate?.onSetCurrentItem(fromIndex, index, reselect, fromUser)
            }
        }
    }

    /** Called by the pager delegate when its page changes. */
    fun onPageSelected(position: Int) {
        if (position != currentItemIndex) {
            setCurrentItem(position, true, false)
        }
    }

    fun updateTabBadge(index: Int, config: TabBadgeConfig.() -> Unit) {
        val badge = badges.getOrPut(index) { TabBadgeConfig() }
        badge.config()
        invalidate()
    }

    private fun updateTabStyle() {
        val config = tabLayoutConfig
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val selected = i == currentItemIndex
            child.isSelected = selected
            if (config != null && config.tabEnableTextColor && child is TextView) {
                child.setTextColor(if (selected) config.tabSelectColor else config.tabDeselectColor)
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for ((index, badge) in badges) {
            val text = badge.badgeText ?: continue
            if (index >= childCount) continue
            val child = getChildAt(index)
            val radius = badge.badgeCircleRadius
            val cx = child.right - radius
            val cy = child.top + radius
            badgePaint.color = badge.badgeSolidColor
            canvas.drawCircle(cx, cy, if (text.isEmpty()) radius / 2 else radius, badgePaint)
            if (text.isNotEmpty()) {
                badgePaint.color = badge.badgeTextColor
                badgePaint.textSize = radius * 1.3f
                badgePaint.textAlign = Paint.Align.CENTER
                canvas.drawText(text, cx, cy - (badgePaint.descent() + badgePaint.ascent()) / 2, badgePaint)
            }
        }
    }
}

/** What the tab layout tells its user: the views/indices selected and whether a tap did it. */
open class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    var onSelectViewChange: (fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { fromIndex, selectIndexList, reselect, fromUser ->
            tabLayout._viewPagerDelegate?.onSetCurrentItem(fromIndex, selectIndexList.first(), reselect, fromUser)
        }

    var tabEnableTextColor: Boolean = false
    var tabSelectColor: Int = Color.WHITE
    var tabDeselectColor: Int = Color.GRAY
}

/** Badge shown at a tab's top right corner; a null text hides it, an empty one shows a dot. */
open class TabBadgeConfig {
    var badgeText: String? = null
    var badgeSolidColor: Int = Color.RED
    var badgeTextColor: Int = Color.WHITE
    var badgeCircleRadius: Float = 16f
}

interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}

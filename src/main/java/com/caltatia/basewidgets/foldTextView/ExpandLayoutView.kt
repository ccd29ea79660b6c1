/*
 * A vertical container that inflates a content ExpandTextView with a tip TextView under it, and
 * styles both from the ExpandLayout XML attributes. The constructor first reads every attribute
 * into the fields below through parseAttributes. It then inflates the layout and pushes size,
 * color, ellipsis, line limit, gravity and top margin onto the two children. Sizes are kept in
 * pixels and turned back into sp only when they are applied.
 */
package com.caltatia.basewidgets.foldTextView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.caltatia.basewidgets.R
import util.density.DensityUtils

/**
 * 可折叠的TextView
 * 多属性自定义
 */
class ExpandLayoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var mEtvContent: ExpandTextView
    var mTvTip: TextView
    /**
     * Starts at 3, but parseAttributes overwrites it before init hands it to the content view, so
     * the XML value wins.
     */
    var maxCollapsedLines = 3

    /*内容属性*/
    private var contentTextSize = 14f
    private var contentTextColor: Int = 0

    private var expandText = ""
    private var collapseText = ""

    private var expandCollapseTextSize = 14f
    private var expandCollapseTextColor: Int = 0

    /**
     * Coded as 1 for centered and 2 for right-aligned; any other value gives left alignment in
     * init.
     */
    private var expandCollapseTextGravity: Int = 0

    private var ellipsizeText = "..."

    /**
     * In pixels, and used as the tip's top margin, which sets the gap between content and tip.
     */
    private var middlePadding = 0f
    /**
     * Only stores the count in the child, which does not request a layout, so the new limit shows
     * at the child's next measure.
     */
    fun setMaxLine(max: Int) {
        mEtvContent.setMaxLineCount(max)
    }

    init {
        // Must run before the children are styled, or they would get the field defaults instead of
        // the XML values.
        parseAttributes(context, attrs, defStyleAttr)
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_expand_view, this)
        mEtvContent = findViewById(R.id.etv_content)
        mTvTip = findViewById(R.id.tv_tip)
        findViewById<ExpandTextView>(R.id.etv_content).apply {
            setMaxLineCount(maxCollapsedLines)
            // contentTextSize holds pixels from getDimension, while the textSize setter takes sp,
            // hence the conversion back.
            textSize = DensityUtils.pxToSp(context, contentTextSize)
            setTextColor(contentTextColor)
            setEllipsizeText(ellipsizeText)
        }
        val tipView = findViewById<TextView>(R.id.tv_tip).apply {
            // The params are LinearLayout params because the tip is inflated into this
            // LinearLayout; reassigning them makes the new margin apply.
            var params = layoutParams as LayoutParams
            params.topMargin = middlePadding.toInt()
            layoutParams = params
            textSize = DensityUtils.pxToSp(context, expandCollapseTextSize)
            setTextColor(expandCollapseTextColor)
            gravity = when (expandCollapseTextGravity) {
                1 -> Gravity.CENTER
                2 -> Gravity.RIGHT
                else -> Gravity.LEFT
            }
        }
        let {
            mEtvContent.requestLayout()
            tipView.requestLayout()
        }
    }

    /**
     * 解析自定义属性
     * @param context
     * @param attrs
     */
    private fun parseAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandLayout)
        //主内容属性
        maxCollapsedLines = typedArray.getInt(R.styleable.ExpandLayout_maxCollapsedLines, 3)
        // The 14sp default is converted to pixels so that every stored size uses one unit.
        contentTextSize = typedArray.getDimension(R.styleable.ExpandLayout_contentTextSize, DensityUtils.spToPx(context, 14f).toFloat())
        contentTextColor = typedArray.getColor(R.styleable.ExpandLayout_contentTextColor, resources.getColor(R.color.wanyu_color_333333))
        //全文收起属性
        expandText = if (typedArray.getString(R.styleable.ExpandLayout_expandText).isNullOrEmpty()) "全文" else typedArray.getString(R.styleable.ExpandLayout_expandText).toString()
        collapseText = if (typedArray.getString(R.styleable.ExpandLayout_collapseText).isNullOrEmpty()) "收起" else typedArray.getString(R.styleable.ExpandLayout_collapseText).toString()
        expandCollapseTextSize = typedArray.getDimension(R.styleable.ExpandLayout_expandCollapseTextSize, DensityUtils.spToPx(context, 18f).toFloat())
        expandCollapseTextColor = typedArray.getColor(R.styleable.ExpandLayout_expandCollapseTextColor, resources.getColor(R.color.wanyu_color_1FABA2))
        expandCollapseTextGravity = typedArray.getColor(R.styleable.ExpandLayout_expandCollapseTextGravity, 0)
        //"..."
        ellipsizeText = if (typedArray.getString(R.styleable.ExpandLayout_ellipsizeText).isNullOrEmpty()) "..." else typedArray.getString(R.styleable.ExpandLayout_ellipsizeText).toString()
        middlePadding = typedArray.getDimension(R.styleable.ExpandLayout_middlePadding, 0f)
        // Recycled only after the last read, since the array may not be used afterwards.
        typedArray.recycle()
    }
}

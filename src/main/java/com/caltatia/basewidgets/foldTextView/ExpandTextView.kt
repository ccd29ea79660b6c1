/*
 * A TextView that keeps the caller's full text and decides at each measure whether to show it
 * whole or cut to maxLineCount lines ending in the ellipsis. onMeasure lays the full text out with
 * a StaticLayout at the view's inner width. When collapsed and too long, it shows the earlier
 * lines plus a shortened last line. It then sets the height from the first line's height times the
 * visible line count. setChanged flips between the two states and requests a new measure.
 */
package com.caltatia.basewidgets.foldTextView

import android.content.Context
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {
    private var text: String = ""
    private var expanded: Boolean = false
    private var maxLineCount = 3 // 最大行数
    private var ellipsizeText: String = "..." // 省略号
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Lays out the stored full text, not the shown one, so each measure works from the whole
        // text at the current inner width.
        val layout = StaticLayout(
            this.text,
            this.paint,
            this.measuredWidth - this.paddingLeft - this.paddingRight,
            Layout.Alignment.ALIGN_CENTER,
            1.0f,
            0.0f,
            true
        )
        var lineCount = layout.lineCount
        if (lineCount > maxLineCount) {
            if (expanded) {
                setText(text)
            } else {
                val ellipsizeStringWidth: Float = paint.measureText(ellipsizeText)
                val lastLine = maxLineCount - 1
                val lineStart = layout.getLineStart(lastLine)
                val lineEnd = layout.getLineEnd(lastLine)
                val lastLineStr = text.substring(lineStart, lineEnd)
                var removeLength = 0
                // Walks suffixes of the last line from its end, one character longer each step,
                // until one is at least as wide as the ellipsis. With last line "abcdef" and "ef"
                // as wide as "...", it stops at i=4 and keeps "abcd". If no suffix is wide enough,
                // removeLength stays 0 and the whole last line gives way to the ellipsis.
                for (i in lastLineStr.length - 1 downTo -1 + 1) {
                    val result = lastLineStr.substring(i, lastLineStr.length)
                    if (paint.measureText(result) >= ellipsizeStringWidth) {
                        removeLength = i
                        break
                    }
                }
                var newLastLineStr: String = lastLineStr.substring(0, removeLength)
                newLastLineStr += ellipsizeText
                // All lines before the last visible one are kept whole.
                val newStr = text.substring(0, lineStart)
                // Through super, so the full text stays kept for expanding.
                super.setText(newStr + newLastLineStr, TextView.BufferType.NORMAL)
                // Restricts the height below to the visible lines only.
                lineCount = maxLineCount
            }
        }else{
            setText(this.text!!)
        }

        //获取实际高度
        var height = 0.0f
        if (lineCount > 0) {
            val boundRect = Rect()
            layout.getLineBounds(0, boundRect)
            // Every line is taken to be as tall as the first; for example 3 lines of 40px give
            // 120, plus padding and the extra 10px added below.
            height += boundRect.height() * lineCount
        }
        val textShowHeight: Float = height + (this.paddingTop + this.paddingBottom)
        this.setMeasuredDimension(
            this.measuredWidth,  Math.ceil(textShowHeight.toDouble()).toInt() + 10
        )
    }

    /**
     * Keeps the text a caller sets as the full text that onMeasure shows whole or cut.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // A null text is stored as an empty string, so onMeasure always has a string to lay out.
        this.text = text?.toString() ?: ""
        super.setText(text, type)
    }

    /**
     * True shows the full text and false the cut version; requestLayout runs onMeasure, which
     * applies the choice.
     */
    public fun setChanged(isChanged: Boolean) {
        expanded = isChanged
        requestLayout()
    }

    /**
     * 设置省略符
     * @param text 省略符
     */
    public fun setEllipsizeText(text: String) {
        this.ellipsizeText = text
    }

    /**
     * 设置最大行数
     * @param line 最大行数
     */
    public fun setMaxLineCount(line: Int) {
        // Does not request a layout, so it takes effect at the next measure.
        this.maxLineCount = line
    }
}

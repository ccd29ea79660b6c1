/*
 * Shows a numeric glamour level as text over a tier background, or hides itself for levels of zero
 * and below. Construction inflates layout_user_glamour into this LinearLayout and keeps the
 * container and the text view. setLevel then picks one of twelve background drawables by dividing
 * the level by 20 and writes the number into the text view. setLevel dereferences the stored views
 * and context with !!, so it relies on init having run first.
 */
package com.caltatia.basewidgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * 魅力等级
 */
class GlamourView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Set once in initView during construction and used by setLevel to load background drawables;
     * setLevel throws if it is still null.
     */
    private var context: Context? = null
    private var itemLayout: FrameLayout? = null
    private var levelText: TextView? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        this.context = context
        // Passing this as root with attachToRoot true adds the layout's children to this view and
        // returns this view, so the lookups below search those children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_user_glamour, this, true)
        itemLayout = view.findViewById(R.id.item_layout)
        levelText = view.findViewById(R.id.tv_user_level)
    }

    fun setLevel(level: Int) {
        // Visibility is reset first so that a view hidden by an earlier non-positive level shows
        // again when a positive level arrives.
        setVisibility(View.VISIBLE)
        // Integer division by 20 sets the tier: 1 to 19 gives 0, 20 to 39 gives 1, and so on,
        // while zero or a negative level gives -1. For example, 45 / 20 = 2 selects gr_level_41.
        val levelGroup = if (level > 0) {
            level / 20
        } else {
            -1
        }
        visibility = View.VISIBLE
        when (levelGroup) {
            -1 -> {
                // Only hides the view; the background and text from the previous call stay in
                // place.
                visibility = View.GONE
            }

            0 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.gr_level_1)
                levelText!!.text = level.toString()
            }

            1 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.gr_level_21)
                levelText!!.text = level.toString()
            }

            2 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.gr_level_41)
                levelText!!.text = level.toString()
            }

            3 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.gr_level_61)
                levelText!!.text = level.toString()
            }

            4 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.gr_level_81)
                levelText!!.text = level.toString()
            }

            5 -> {
                itemLayout!!.background =
                    ContextCompat.getDrawable(context!!, R.drawable.gr_level_101)
                levelText!!.text = level.toString()
            }

            6 -> {
                itemLayout!!.background =
                    ContextCompat.getDrawable(context!!, R.drawable.gr_level_121)
                levelText!!.text = level.toString()
            }

            7 -> {
                itemLayout!!.background =
                    ContextCompat.getDrawable(context!!, R.drawable.gr_level_141)
                levelText!!.text = level.toString()
            }

            8 -> {
                itemLayout!!.background =
                    ContextCompat.getDrawable(context!!, R.drawable.gr_level_161)
                levelText!!.text = level.toString()
            }

            9 -> {
                itemLayout!!.background =
                    ContextCompat.getDrawable(context!!, R.drawable.gr_level_181)
                levelText!!.text = level.toString()
            }

            10 -> {
                itemLayout!!.background =
                    ContextCompat.getDrawable(context!!, R.drawable.gr_level_201)
                levelText!!.text = level.toString()
            }

            11 -> {
                itemLayout!!.background =
                    ContextCompat.getDrawable(context!!, R.drawable.gr_level_221)
                levelText!!.text = level.toString()
            }

            else -> {
                // Levels from 240 upward give a group of 12 or more and reuse the top background,
                // the same one group 11 (220 to 239) uses.
                itemLayout!!.background =
                    ContextCompat.getDrawable(context!!, R.drawable.gr_level_221)
                levelText!!.text = level.toString()
            }
        }
    }

}

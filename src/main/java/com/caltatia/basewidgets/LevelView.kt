/*
 * Shows a user level as an icon, a number and a tier background, or hides itself for levels of
 * zero and below. Construction inflates layout_user_level into this LinearLayout and keeps the
 * container, icon and text views. setLevel then maps the level to one of eleven tiers and sets all
 * three together. setLevel dereferences those stored views and the context with !!, so it relies
 * on init having run first.
 */
package com.caltatia.basewidgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class LevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Assigned in initView and used by setLevel to load background drawables.
     */
    private var context: Context? = null
    private var itemLayout: FrameLayout? = null
    private var levelIcon: ImageView? = null
    private var levelText: TextView? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        this.context = context
        // Attaching to this view means the returned view is this one, and the three lookups below
        // find the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_user_level, this, true)
        itemLayout = view.findViewById(R.id.item_layout)
        levelIcon = view.findViewById(R.id.iv_user_level)
        levelText = view.findViewById(R.id.tv_user_level)

    }

    /**
     * (level - 1) / 10 picks the style: 1 to 10 is bucket 0, 11 to 20 is bucket 1, and so on, and
     * 100 or more is bucket 10. For example, (35 - 1) / 10 = 3 selects level_31 and icon_level_31.
     * A level of zero or below hides the view.
     */
    fun setLevel(level: Int) {
        // Reset first so a view hidden by an earlier non-positive level appears again for a
        // positive one.
        setVisibility(View.VISIBLE)
        // The check for 100 comes before the division so every level from 100 up shares bucket 10;
        // without it 250 would give (250 - 1) / 10 = 24. At the other end 99 gives 98 / 10 = 9,
        // which selects level_91.
        val levelGroup = if (level >= 100) {
            10
        } else if (level > 0) {
            (level - 1) / 10
        } else {
            -1
        }
        when (levelGroup) {
            -1 -> {
                // The background is set to level_0 before hiding, while the icon and text keep
                // whatever the previous call left.
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_0)
                visibility = View.GONE
            }
            0 -> {
                // Each bucket sets background, icon and text together, so a later call fully
                // replaces the look of an earlier one except in the hidden case.
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_1)
                levelIcon!!.setImageResource(R.drawable.icon_level_1)
                levelText!!.text = level.toString()
            }
            1 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_11)
                levelIcon!!.setImageResource(R.drawable.icon_level_11)
                levelText!!.text = level.toString()
            }
            2 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_21)
                levelIcon!!.setImageResource(R.drawable.icon_level_21)
                levelText!!.text = level.toString()
            }
            3 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_31)
                levelIcon!!.setImageResource(R.drawable.icon_level_31)
                levelText!!.text = level.toString()
            }
            4 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_41)
                levelIcon!!.setImageResource(R.drawable.icon_level_41)
                levelText!!.text = level.toString()
            }
            5 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_51)
                levelIcon!!.setImageResource(R.drawable.icon_level_51)
                levelText!!.text = level.toString()
            }
            6 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_61)
                levelIcon!!.setImageResource(R.drawable.icon_level_61)
                levelText!!.text = level.toString()
            }
            7 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_71)
                levelIcon!!.setImageResource(R.drawable.icon_level_71)
                levelText!!.text = level.toString()
            }
            8 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_81)
                levelIcon!!.setImageResource(R.drawable.icon_level_81)
                levelText!!.text = level.toString()
            }
            9 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_91)
                levelIcon!!.setImageResource(R.drawable.icon_level_91)
                levelText!!.text = level.toString()
            }
            // Bucket 10 covers levels 100 and above.
            10 -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_100)
                levelIcon!!.setImageResource(R.drawable.icon_level_100)
                levelText!!.text = level.toString()
            }
            else -> {
                itemLayout!!.background = ContextCompat.getDrawable(context!!, R.drawable.level_1)
                levelIcon!!.setImageResource(R.drawable.icon_level_1)
                levelText!!.text = level.toString()
            }
        }
    }

}

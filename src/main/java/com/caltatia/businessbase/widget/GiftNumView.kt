/*
 * Draws an integer as a row of digit images rather than text. During init the layout is inflated
 * into this FrameLayout, five ImageViews are looked up and all of them are hidden. setText hides
 * views 2 to 4, then picks a branch from the number's decimal length. Each branch shows the views
 * it needs from left to right, taking each drawable from numberDrawables by the value of that
 * digit. Numbers of five or more characters are shown capped as 9999.
 */
package com.caltatia.businessbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.R

class GiftNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    private val digit1View: ImageView
    private val digit2View: ImageView
    private val digit3View: ImageView
    private val digit4View: ImageView
    private val digit5View: ImageView

    /**
     * The list index is the digit shown, so position 7 holds the image for 7.
     */
    private val numberDrawables = arrayListOf(
        R.drawable.wanyu_gift_num_0, R.drawable.wanyu_gift_num_1,
        R.drawable.wanyu_gift_num_2, R.drawable.wanyu_gift_num_3,
        R.drawable.wanyu_gift_num_4, R.drawable.wanyu_gift_num_5,
        R.drawable.wanyu_gift_num_6, R.drawable.wanyu_gift_num_7,
        R.drawable.wanyu_gift_num_8, R.drawable.wanyu_gift_num_9
    )

    init {
        // Because attachToRoot is true, the returned view is this layout, and the IDs are found
        // inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gift_num_view, this, true)
        digit1View = view.findViewById(R.id.iv_gift_num_1)
        digit2View = view.findViewById(R.id.iv_gift_num_2)
        digit3View = view.findViewById(R.id.iv_gift_num_3)
        digit4View = view.findViewById(R.id.iv_gift_num_4)
        digit5View = view.findViewById(R.id.iv_gift_num_5)
        digit1View.visibility = View.GONE
        digit2View.visibility = View.GONE
        digit3View.visibility = View.GONE
        digit4View.visibility = View.GONE
        digit5View.visibility = View.GONE
    }

    /**
     * digit1View is shown in every branch, and digit5View is never made visible here.
     */
    fun setText(number: Int) {
        digit2View.gone()
        digit3View.gone()
        digit4View.gone()
        // The branch is chosen by the character count of the number's string form.
        when(number.toString().length) {
            1 -> {
                digit1View.visible()
                digit1View.setImageResource(numberDrawables[number])
            }
            2 -> {
                digit1View.visible()
                // For 47, 47 / 10 = 4 and 47 % 10 = 7.
                digit1View.setImageResource(numberDrawables[number / 10])
                digit2View.visible()
                digit2View.setImageResource(numberDrawables[number % 10])
            }
            3 -> {
                digit1View.visible()
                digit1View.setImageResource(numberDrawables[number / 100])
                digit2View.visible()
                // This subtraction isolates the tens digit: for 358, 35 - 3 * 10 = 5.
                digit2View.setImageResource(numberDrawables[number / 10 - number / 100 * 10])
                digit3View.visible()
                digit3View.setImageResource(numberDrawables[number % 10])
            }
            4 -> {
                digit1View.visible()
                digit1View.setImageResource(numberDrawables[number / 1000])
                digit2View.visible()
                // For 2718 the hundreds digit is 27 - 2 * 10 = 7, and on the next image line the
                // tens digit is 271 - 27 * 10 = 1.
                digit2View.setImageResource(numberDrawables[number / 100 - number / 1000 * 10])
                digit3View.visible()
                digit3View.setImageResource(numberDrawables[number / 10 - number / 100 * 10])
                digit4View.visible()
                digit4View.setImageResource(numberDrawables[number % 10])
            }
            else -> {
                digit1View.visible()
                digit1View.setImageResource(numberDrawables[9])
                digit2View.visible()
                digit2View.setImageResource(numberDrawables[9])
                digit3View.visible()
                digit3View.setImageResource(numberDrawables[9])
                digit4View.visible()
                digit4View.setImageResource(numberDrawables[9])
                // The fifth view stays hidden even though it gets an image, so the cap shows four
                // nines.
                digit5View.gone()
                digit5View.setImageResource(numberDrawables[9])
            }
        }
    }
}

/*
 * Converts between pixels and scale-independent pixels using the context's display metrics.
 */
package util.density

import android.content.Context
import android.util.TypedValue

class DensityUtils {

    companion object {
        fun pxToSp(context: Context, pxVal: Float): Float {
            return pxVal / context.resources.displayMetrics.scaledDensity
        }

        fun spToPx(context: Context, spVal: Float): Int {
            // toInt truncates toward zero, so a result of 10.7 px becomes 10.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, spVal,
                context.resources.displayMetrics
            ).toInt()
        }
    }
}

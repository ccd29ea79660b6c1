/*
 * Converts dp to pixels by the system display density, truncating: 10 dp at density 2.75 gives 27
 * px.
 */
package ui.anim;

import android.content.res.Resources;

public class DensityUtil {

    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

}

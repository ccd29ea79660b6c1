/*
 * Shrinks pages vertically with distance from centre: max(0.9, 1 - |p|) stays at 0.9 once |p|
 * reaches 0.1, so only near-centred pages are taller, e.g. 0.95 at 0.05.
 */
package ui.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleYPageTransformer implements ViewPager.PageTransformer {


    public ScaleYPageTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            page.setScaleY(0.9f);
        } else if (position <= 1) { // [-1,1]
            page.setScaleY(Math.max(0.9f, 1 - Math.abs(position)));
        } else { // (1,+Infinity]
            page.setScaleY(0.9f);
        }
    }
}

/*
 * Stacks ViewPager pages: pages to the right slide back over the current one and are shrunk and
 * dimmed, and pages leaving to the left fade out. Any nonzero reverse counts as true.
 */
package ui.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class FadePageTransformer implements ViewPager.PageTransformer {
    private final float baseScale = 1f;
    private final float distance = 50;
    private final float offset = 0;
    private boolean reverse = false;
    private final ViewPager viewPager;

    public FadePageTransformer(ViewPager viewPager, int reverse) {
        this.viewPager = viewPager;
        this.reverse = reverse != 0;
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        int w = viewPager.getWidth();
        if (position == -1) {
            page.setVisibility(View.GONE);
        } else {
            page.setVisibility(View.VISIBLE);
        }
        if (position >= 0) {
            // With width 1000, position 0.5 gives (50 - 1000) * 0.5 = -475, or 50 - 500 = -450
            // when reversed.
            page.setTranslationX(reverse ? distance - w * position : (distance - w) * position);
        }
        if (position == 0) {
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            // At 0.5 scale and alpha are 0.85; negative positions are capped at scale 1.
            final float scaleFactor = Math.min(baseScale - 0.3f * position, baseScale);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setAlpha(scaleFactor);
        }
        if (position < 0 && position > -1) {
            page.setRotation(offset * position);
            // Replaces the alpha set above: at -0.4 it is 0.6.
            page.setAlpha(1 - Math.abs(position));
        }

        // 滑动中间添加的旋转功能
        if (position > 0 && position < 1) {
            page.setRotation(0);
        }
    }
}

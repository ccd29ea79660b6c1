/*
 * Scales and shifts ViewPager pages so the centred page is full size and its neighbours are drawn
 * at 0.9, pulled inward to close the gap that scaling leaves. The position is first corrected for
 * the pager's left padding. The padding ratio and the page width are each measured once and
 * cached.
 */
package ui.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomPageTransformer implements ViewPager.PageTransformer {
    private ViewPager viewPager;
    //Item App间距
    private int gap;
    //assume 所有Item 一样宽
    private float shift = 0;
    private float pageWidth = 0;
    private float pageOffset = 0;
    private float maxScale = 1f;
    private float minScale = 0.9f;

    public ZoomPageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        if (pageOffset == 0) {
            float paddingLeft = viewPager.getPaddingLeft();
            float paddingRight = viewPager.getPaddingRight();
            // For example, left and right padding of 100 in a 1000 px pager gives 100 / 800 =
            // 0.125; while the ratio stays 0 it is recomputed on each call.
            pageOffset = paddingLeft / (viewPager.getMeasuredWidth() - paddingLeft - paddingRight);
        }
        position = position - pageOffset;
        if (pageWidth == 0) {
            pageWidth = page.getWidth();
            // For a 1000 px page, shift = 1000 * (2 - 1 - 0.9) / 2 = 50.
            shift = pageWidth * (2 - maxScale - minScale) / 2;
        }
        if (position <= -1f) {    // (-Infinity,-1]
            page.setTranslationX(shift + gap);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1f) { // (-1,1]
            // At position 0.5, scale is 0.9 + 0.1 * 0.5 = 0.95.
            float scay = (maxScale - minScale) * Math.abs(1 - Math.abs(position));
            float translation = -shift * position;

            if (position <= -0.5f) {
                page.setTranslationX(translation + gap * Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            } else if (position <= 0f) {
                page.setTranslationX(translation);
            } else if (position >= 0.5f) {
                page.setTranslationX(translation - gap * Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            } else {
                page.setTranslationX(translation);
            }

            page.setScaleX(minScale + scay);
            page.setScaleY(minScale + scay);

        } else { // (1,+Infinity)
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setTranslationX(-shift - gap);
        }
    }
}

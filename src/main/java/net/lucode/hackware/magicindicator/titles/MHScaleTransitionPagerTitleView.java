/*
 * Page title that keeps the colour transition of ColorTransitionPagerTitleView and sizes its text
 * linearly from 14 to 20 as its page is entered, shrinking back as it is left, while staying bold
 * throughout.
 */
package net.lucode.hackware.magicindicator.titles;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MHScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float minScale = 1.14f;

    public MHScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // enterPercent 0.5 gives 14 + 0.5 × 6 = 17, in the TextView default unit, sp.
        setTextSize(14.0f+enterPercent*(20.0f-14.0f));
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // leavePercent 0 keeps 20 and 1 returns to 14; the null typeface gives the default bold
        // face instead of the current family.
        setTextSize(14.0f+(1.0f - leavePercent)*(20.0f-14.0f));
        setTypeface(null, Typeface.BOLD);
    }
}

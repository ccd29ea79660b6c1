/*
 * Builds rounded rectangle GradientDrawables from a hex colour and four corner radii given in dp.
 */
package com.caltatia.basewidgets;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.SizeUtils;

public final class ShapeDrawableFactory {

    public static Drawable createShapeDrawable(String colorHex, float topLeftRadius,
                                               float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // An empty string leaves the fill unset; otherwise colorHex must be a format
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        if (!colorHex.isEmpty()) {
            drawable.setColor(Color.parseColor(colorHex));
        }
        // setCornerRadii takes an x/y pair per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so bottom-right comes before bottom-left here.
        drawable.setCornerRadii(new float[]{SizeUtils.dp2px(topLeftRadius), SizeUtils.dp2px(topLeftRadius),
                SizeUtils.dp2px(topRightRadius), SizeUtils.dp2px(topRightRadius),
                SizeUtils.dp2px(bottomRightRadius), SizeUtils.dp2px(bottomRightRadius),
                SizeUtils.dp2px(bottomLeftRadius), SizeUtils.dp2px(bottomLeftRadius)});
        return drawable;
    }

}

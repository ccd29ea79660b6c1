package com.caltatia.basewidgets;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounded-rectangle backgrounds drawn in code.
 */
public class ShapeUtils {

    /**
     * Gives the view a rounded background: fill colour and corner radius, a stroke of the given
     * colour and width, and the given elevation. Sizes are in dp.
     */
    public static void setShapeBackground(View view, int solidColor, int radiusDp, int strokeColor,
                                          int strokeRadiusDp, int strokeWidthDp, int elevationDp) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        drawable.setCornerRadius(Math.max(radiusDp, strokeRadiusDp) * density);
        drawable.setStroke((int) (strokeWidthDp * density), strokeColor);
        view.setBackground(drawable);
        view.setElevation(elevationDp * density);
    }
}

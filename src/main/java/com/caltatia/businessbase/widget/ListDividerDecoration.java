/*
 * Draws a divider drawable directly below each visible child of the RecyclerView. Each divider
 * spans the list's padded width, sits on top of the item content and is as thick as the drawable's
 * intrinsic height.
 */
package com.caltatia.businessbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * - #Description:列表的分割线
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable drawable;

    public ListDividerDecoration(Context context, int resId) {
        drawable = context.getResources().getDrawable(resId);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Horizontal bounds are the same for every divider: the list width minus left and right
        // padding. For example, width 1080 with 16 padding on each side gives 16 to 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + drawable.getIntrinsicHeight();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }
}

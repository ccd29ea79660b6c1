package com.caltatia.basewidgets.rv_gallery;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GalleryRecyclerView's item decoration: it measures the distance from one item to the next (the item's width, or
 * height in a vertical list) and hands it to the list once known, for a scroll that waits on it.
 */
public class GalleryDecoration extends RecyclerView.ItemDecoration {
    private Attachable attachable;
    private int distance;

    public void attachTo(Attachable attachable) {
        this.attachable = attachable;
    }

    /** Runs after each layout, when the items' sizes are known. */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getChildCount() == 0) {
            return;
        }
        View child = parent.getChildAt(0);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int size = manager != null && manager.canScrollVertically() ? child.getHeight() : child.getWidth();
        if (size > 0 && size != distance) {
            distance = size;
            if (attachable != null) {
                attachable.applyPendingScroll(distance);
            }
        }
    }

    public interface Attachable {
        /** Scrolls by the pending number of items, each distance pixels apart. */
        void applyPendingScroll(int distance);
    }
}

package com.caltatia.basewidgets.rv_gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps GalleryRecyclerView's items to its centre and tells which item is centred. */
public class GallerySnapHelper {
    private final RecyclerView recyclerView;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public GallerySnapHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void attach() {
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /** The list starts at this item. */
    public void setInitialPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    /** The adapter position of the centred item, or 0 when none is laid out. */
    public int findScrolledPosition() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        View view = manager == null ? null : snapHelper.findSnapView(manager);
        return view == null ? 0 : Math.max(recyclerView.getChildAdapterPosition(view), 0);
    }
}

/*
 * Lays items out in one line, snaps the nearest item to the centre and reports it as selected.
 * attach wires the manager into a RecyclerView with a LinearSnapHelper and a scroll listener. Each
 * scroll frame and each finished layout passes every visible child's clamped offset from the
 * centre to the transformer. Selection is reported after a layout while nothing has been reported
 * yet, and afterwards each time scrolling goes idle on a new item.
 */
package com.caltatia.basewidgets.galleryrecycleview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery strip: a linear layout whose items snap to the centre. The item in the centre is the
 * selected one; the listener hears of it when scrolling settles, and the transformer is applied to
 * every visible item by its distance from the centre (-1 .. 1, 0 = centred).
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * -1 means nothing has been reported yet; onLayoutCompleted reports the selection only while
     * this holds.
     */
    private int selectedPosition = -1;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * Calling this more than once adds another scroll listener each time.
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                transformItems();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reported only once scrolling and snapping have stopped, not on every frame.
                    notifySelected();
                }
            }
        });
        // The first layout runs at this position, and onLayoutCompleted then sets the initial
        // selection.
        scrollToPosition(selectedPosition);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getCurrentSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
        if (selectedPosition == -1) notifySelected();
    }

    private void notifySelected() {
        View centre = snapHelper.findSnapView(this);
        // With no centred child, or before attach, there is nothing to report.
        if (centre == null || recyclerView == null) return;
        int position = getPosition(centre);
        // Settling on the same item again does not call the listener a second time.
        if (position == selectedPosition) return;
        selectedPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(recyclerView, centre, position);
        }
    }

    private void transformItems() {
        if (itemTransformer == null) return;
        boolean horizontal = getOrientation() == HORIZONTAL;
        float centre = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            // The offset is measured in item sizes: a 300 px item centred at 700 in a 1000 px list
            // gives (700 - 500) / 300 ≈ 0.67. A zero size gives 0 instead of dividing by zero.
            float fraction = size == 0 ? 0 : (childCentre - centre) / size;
            // Clamped, so every item more than one item away from the centre gets ±1.
            itemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }
}

/*
 * Rescales the RecyclerView items around a scroll position so that one item shrinks while its
 * neighbour grows, in step with positionOffset from 0 to 1. applyScale chooses the layout by mode,
 * and any value other than 1 uses mode zero. Both layouts need a layout manager on the
 * RecyclerView and skip positions whose views are not currently laid out.
 */
package ui.anim;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 工具：控制视觉效果
public class RecyclerScaleHelper {
    /**
     * Largest shrink: an item at the small end is drawn at 1 - 0.2 = 0.8 of its size.
     */
    private float scaleFactor = 0.2f;
    private int mode = 0;

    /**
     * position shrinks from 1 to 0.8 while position+1 grows from 0.8 to 1; at offset 0.5 both are
     * 0.9. position-1 follows the growing curve and position+2 the shrinking one.
     */
    private void applyModeZeroScale(RecyclerView recyclerView,int position, float positionOffset) {
        View previous = recyclerView.getLayoutManager().findViewByPosition(position);
        View next = recyclerView.getLayoutManager().findViewByPosition(position+1);
        View previousPrevious = recyclerView.getLayoutManager().findViewByPosition(position-1);
        View nextNext = recyclerView.getLayoutManager().findViewByPosition(position+2);

        if (previousPrevious != null) {
            previousPrevious.setScaleX(1 - scaleFactor + scaleFactor * positionOffset);
            previousPrevious.setScaleY(1 - scaleFactor + scaleFactor * positionOffset);
        }
        if (previous != null) {
            previous.setScaleX(1 - scaleFactor*positionOffset);
            previous.setScaleY(1 - scaleFactor*positionOffset);
        }
        if (next != null) {
            next.setScaleX(1 - scaleFactor + scaleFactor * positionOffset);
            next.setScaleY(1 - scaleFactor + scaleFactor * positionOffset);
        }

        if (nextNext != null) {
            nextNext.setScaleX(1 - scaleFactor*positionOffset);
            nextNext.setScaleY(1 - (positionOffset)*scaleFactor);
        }
    }

    /**
     * Here position grows from 0.8 to 1 and position+1 shrinks from 1 to 0.8, with position-1
     * shrinking and position-2 growing; at offset 0.25, position is 0.85 and position+1 is 0.95.
     */
    private void applyModeOneScale(RecyclerView recyclerView,int position, float positionOffset) {
        View previous = recyclerView.getLayoutManager().findViewByPosition(position);
        View next = recyclerView.getLayoutManager().findViewByPosition(position+1);
        View previousPrevious = recyclerView.getLayoutManager().findViewByPosition(position-1);
        View nextNext = recyclerView.getLayoutManager().findViewByPosition(position-2);

        if (previous != null) {
            previous.setScaleX(1 - scaleFactor + scaleFactor * positionOffset);
            previous.setScaleY(1 - scaleFactor + scaleFactor * positionOffset);
        }
        if (next != null) {
            next.setScaleX(1 - scaleFactor*positionOffset);
            next.setScaleY(1 - scaleFactor*positionOffset);
        }
        if (previousPrevious != null) {
            previousPrevious.setScaleX(1 - scaleFactor * positionOffset );
            previousPrevious.setScaleY(1 - scaleFactor * positionOffset );
        }

        if (nextNext != null) {
            nextNext.setScaleX(1 - scaleFactor + scaleFactor * positionOffset);
            nextNext.setScaleY(1 - scaleFactor + scaleFactor * positionOffset);
        }
    }

    public void applyScale(RecyclerView recyclerView,int position, float positionOffset) {
        switch (mode) {
            case 0:
                applyModeZeroScale(recyclerView, position, positionOffset);
                break;
            case 1:
                applyModeOneScale(recyclerView, position, positionOffset);
                break;
            default:
                applyModeZeroScale(recyclerView, position, positionOffset);
        }
    }
}

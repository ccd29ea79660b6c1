/*
 * Spreads a horizontal spacing across the columns of a grid by setting each item's left and right
 * offsets from its column, which is the adapter position modulo spanCount.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private boolean reversed;
    private int spacing;
    private int spanCount;
    private boolean includeEdge = true;

    public SpacingItemDecoration(int spanCount, int spacing, boolean reversed) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reversed = reversed;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3 and spacing 30, the columns get left/right 0/20, 10/10 and 20/0.
        // Reversed gives 30/10, 20/20 and 10/30, so each column's pair sums to 20, or to 40 when
        // reversed.
        int column = position % spanCount;
        if (reversed) {//反转左右边距
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (!includeEdge) {
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            }

        } else {
            // item column
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            if (!includeEdge) {
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }

    }

}

package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Grid spacing that leaves header views without offsets.
 */
public class AdapterSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean reversed;

    public AdapterSpacingItemDecoration(int spanCount, int spacing, boolean reversed) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reversed = reversed;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        int position = parent.getChildAdapterPosition(view);
        // The RecyclerView must hold a BaseQuickAdapter; any other or missing adapter fails here.
        BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
        // Column is counted from the position shifted by adapter.getHeaderLayoutCount(), not from the raw
        // adapter position.
        int column = (position - adapter.getHeaderLayoutCount()) % spanCount;
        // 268435729 is the adapter's header view type
        if(adapter.getItemViewType(position)!=268435729){
            if (reversed) {//反转左右边距
                // With 2 columns and 20 px this gives 20/10 then 10/20, so the outer edges get
                // full spacing.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

            } else {
                // item column
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;

            }
        }

    }

}

/*
 * Wraps one RecyclerView row; getView returns the same view passed to the constructor, which is
 * also the inherited itemView.
 */
package ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    private View view;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        view = itemView;
    }

    public View getView() {
        return view;
    }
}

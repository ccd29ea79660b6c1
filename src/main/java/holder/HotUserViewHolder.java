package holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one talent card of the hot-user carousel: the whole card is the clickable view and
 * carries the item's tag.
 */
public class HotUserViewHolder extends RecyclerView.ViewHolder {

    public HotUserViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getClickableView() {
        return itemView;
    }

    public View getConvertView() {
        return itemView;
    }
}

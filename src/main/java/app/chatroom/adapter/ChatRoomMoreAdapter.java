/*
 * Binds the entries of the more-options popup. Each item gives an icon resource id and a string
 * resource id, and either may be 0. A flag on the item shows or hides an extra open label.
 */
package app.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMoreData;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

/**
 * 点击更多弹窗
 */
public class ChatRoomMoreAdapter extends BaseQuickAdapter<ChatRoomMoreData, BaseViewHolder> {

    public ChatRoomMoreAdapter() {
        super(R.layout.item_chat_room_more);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChatRoomMoreData item) {
        // Any exception while binding, such as a resource id that doesn't resolve, is printed. The
        // cell is then left partly bound instead of the list crashing.
        try {
            ImageView ivIcon = holder.getView(R.id.iv_icon);
            if (item.getIconId() != 0) {
                ivIcon.setImageResource(item.getIconId());
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so cells without an icon stay
                // aligned with the others; the name below does the same.
                ivIcon.setVisibility(View.INVISIBLE);
            }

            TextView tvName = holder.getView(R.id.tv_name);
            if (item.getNameId() != 0) {
                tvName.setText(tvName.getContext().getString(item.getNameId()));
                tvName.setVisibility(View.VISIBLE);
            } else {
                tvName.setVisibility(View.INVISIBLE);
            }

            TextView tvMoreOpen = holder.getView(R.id.tv_more_open);
            if (item.isEnable()) {
                tvMoreOpen.setVisibility(View.VISIBLE);
            } else {
                tvMoreOpen.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

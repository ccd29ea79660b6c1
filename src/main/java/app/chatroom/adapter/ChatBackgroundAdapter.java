/*
 * Binds chat background options to list cells. Each item's thumbnail loads into the photo view,
 * and the cell frame's selected state follows the item. An item whose picture id is 0 is drawn as
 * a camera tile with a fixed 自定义 title instead of a photo.
 */
package app.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.businessbase.network.bean.chatroom.ChatBackgroundData;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

/**
 * 背景设置
 */
public class ChatBackgroundAdapter extends BaseQuickAdapter<ChatBackgroundData, BaseViewHolder> {

    public ChatBackgroundAdapter() {
        super(R.layout.item_chat_set_background);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChatBackgroundData item) {
        ImageView ivPhoto = holder.getView(R.id.riv_photo);

        ImageLoader.loadBlankPlaceholder(ivPhoto.getContext(), item.getThumbnailSrc(), ivPhoto);

        holder.getView(R.id.fl_main).setSelected(item.isSelected());

        holder.setText(R.id.tv_title, item.getTitle());
        // A picture id of 0 marks the custom entry. The title set just above is overwritten for
        // it, and its thumbnail is still requested but hidden. Both branches set both visibilities
        // because holders are recycled.
        if (item.getPicId() == 0){
            holder.getView(R.id.ll_camera).setVisibility(View.VISIBLE);
            holder.getView(R.id.riv_photo).setVisibility(View.GONE);
            holder.setText(R.id.tv_title, "自定义");
        } else {
            holder.getView(R.id.ll_camera).setVisibility(View.GONE);
            holder.getView(R.id.riv_photo).setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Binds each big-emoji item into the item_chat_room_amuse_big_emoji layout, showing its drawable
 * as an animated image above its title.
 */
package app.chatroom.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.businessbase.network.bean.system.ChatRoomAmuseBigEmojiBean;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc   : 大表情item
 * </pre>
 */
public class BigEmojiAdapter extends BaseQuickAdapter<ChatRoomAmuseBigEmojiBean, BaseViewHolder> {
    public BigEmojiAdapter() {
        super(R.layout.item_chat_room_amuse_big_emoji);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChatRoomAmuseBigEmojiBean item) {
        ImageView imageView = holder.getView(R.id.iv_icon);
        TextView tvName = holder.getView(R.id.tv_name);
        // The drawable is set directly first so the cell shows it at once. Glide then loads the
        // same resource id as a GIF, using the application context so the request is not bound to
        // the item view's context.
        imageView.setImageResource(item.getDrawableId());
        Glide.with(imageView.getContext().getApplicationContext()).asGif().load(item.getDrawableId()).into(imageView);
        tvName.setText(item.getTitle());
    }
}

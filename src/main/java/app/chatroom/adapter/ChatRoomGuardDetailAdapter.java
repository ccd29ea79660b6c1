/*
 * Binds gift card entries to a list of guard avatars. Each card's cover image is loaded, or a
 * bundled default avatar when the cover is missing.
 */
package app.chatroom.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserCardInfo;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

public class ChatRoomGuardDetailAdapter extends BaseQuickAdapter<ChatRoomUserCardInfo.GiftCard, BaseViewHolder> {

    public ChatRoomGuardDetailAdapter() {
        super(R.layout.item_chat_room_guard_detail);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChatRoomUserCardInfo.GiftCard item) {
        ImageView civ_avatar = holder.getView(R.id.civ_avatar);
        String cover = item.getCover();
        // TextUtils.isEmpty covers both null and empty strings, so either one falls back to the
        // bundled default avatar resource.
        if (TextUtils.isEmpty(cover)) {
            ImageLoader.loadResourceImage(civ_avatar.getContext(), R.mipmap.icon_guard_default_avatar, civ_avatar);
        } else {
            ImageLoader.loadBlankPlaceholder(civ_avatar.getContext(), cover, civ_avatar);
        }

    }
}

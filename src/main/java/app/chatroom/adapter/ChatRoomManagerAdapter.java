/*
 * Renders admin list rows with the item_chatroom_manager_user layout. Each cell switches between
 * an add slot and a user card, and the close and add views are registered for child-click
 * callbacks.
 */
package app.chatroom.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.network.bean.chatroom.AdminManager;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

/**
 * Shows AdminManager rows. An item with an empty or null room id is drawn as the add slot, not as a
 * user.
 */
public class ChatRoomManagerAdapter extends BaseQuickAdapter<AdminManager, BaseViewHolder> {
    public ChatRoomManagerAdapter() {
        super(R.layout.item_chatroom_manager_user);
        // BaseQuickAdapter reports taps on these two ids through its item child click listener, so
        // the hosting screen tells removing apart from adding by view id.
        addChildClickViewIds(R.id.iv_close, R.id.rl_add);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AdminManager item) {
        CircleImageView riv_photo = helper.getView(R.id.riv_photo);
        if (TextUtils.isEmpty(item.getRoomId())) {
            helper.getView(R.id.rl_add).setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden user card's space in the layout.
            helper.getView(R.id.rl_user).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.rl_add).setVisibility(View.GONE);
            helper.getView(R.id.rl_user).setVisibility(View.VISIBLE);
        }
        // Avatar and name are bound for every item, including the add slot whose user card is
        // hidden.
        ImageLoader.loadBlankPlaceholder(riv_photo.getContext(),item.getAvatarSrc(), riv_photo);
        helper.setText(R.id.tv_user_name, item.getUsername());
    }
}

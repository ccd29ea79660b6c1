/*
 * Binds admin list rows exactly as ChatRoomManagerAdapter does, with the same layout, the same
 * child-click ids and the same convert steps, so both render a given item identically.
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
 * 管理员列表 adapter
 */
public class ChatRoomManagerUserAdapter extends BaseQuickAdapter<AdminManager, BaseViewHolder> {
    public ChatRoomManagerUserAdapter() {
        super(R.layout.item_chatroom_manager_user);
        // Taps on the close and add views arrive through the adapter's item child click listener
        // and are told apart by view id.
        addChildClickViewIds(R.id.iv_close, R.id.rl_add);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AdminManager item) {
        CircleImageView riv_photo = helper.getView(R.id.riv_photo);
        // TextUtils.isEmpty treats null and "" alike, so either room id shows the add view and
        // hides the user card while keeping its space.
        if (TextUtils.isEmpty(item.getRoomId())) {
            helper.getView(R.id.rl_add).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_user).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.rl_add).setVisibility(View.GONE);
            helper.getView(R.id.rl_user).setVisibility(View.VISIBLE);
        }
        ImageLoader.loadBlankPlaceholder(riv_photo.getContext(),item.getAvatarSrc(), riv_photo);
        helper.setText(R.id.tv_user_name, item.getUsername());
    }
}

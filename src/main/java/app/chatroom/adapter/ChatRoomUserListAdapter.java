/*
 * Binds room online users to avatar cells with a contribution badge. A row whose uid is null or
 * empty is an empty seat, shown with a default photo and no badge. Badge backgrounds rank by list
 * position: one style for first, one for second, and a shared style for every later row.
 */
package app.chatroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOnlineListData;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

/**
 * 用户列表adapter
 */
public class ChatRoomUserListAdapter extends BaseQuickAdapter<ChatRoomOnlineListData, BaseViewHolder> {

    public ChatRoomUserListAdapter() {
        super(R.layout.item_chatroom_user_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChatRoomOnlineListData item) {
        CircleImageView avatarImageView = holder.getView(R.id.image_view_head);
        // A null or empty uid marks a placeholder seat rather than a user.
        if (item.getUid() != null && !item.getUid().equals("")) {
            // 不为空则是用户
            TextView tv_value = holder.getView(R.id.tv_value);
            ImageView iv_top = holder.getView(R.id.iv_top);
            // The badge hides when the contribution text is null, empty or exactly "0". Other zero
            // spellings such as "0.0" still show.
            tv_value.setVisibility(TextUtils.isEmpty(item.getContributionValueStr()) || item.getContributionValueStr().equals("0") ? View.GONE : View.VISIBLE);
            tv_value.setText(item.getContributionValueStr());

            // Position 0 gets the first-place background and 1 the second. Every later index, for
            // example 5, gets the third-place background.
            if (getItemPosition(item) == 0){
                tv_value.setBackgroundResource(R.drawable.top_1_bg);
            } else if (getItemPosition(item) == 1){
                tv_value.setBackgroundResource(R.drawable.top_2_bg);
            } else {
                tv_value.setBackgroundResource(R.drawable.top_3_bg);
            }

            float width = 86.0F;
            ImageLoader.loadImageWithWidth(avatarImageView.getContext(), item.getAvatarSrc(), avatarImageView, width);
        } else {
            // 虚位以待
            holder.getView(R.id.tv_value).setVisibility(View.GONE);
            // Placeholder seats pass an empty source together with the default photo resource.
            // Hiding the badge here keeps a recycled user cell from showing an old value.
            ImageLoader.loadImageWithDefault(getContext(), "", avatarImageView, R.mipmap.ic_default_photo);
        }
    }
}

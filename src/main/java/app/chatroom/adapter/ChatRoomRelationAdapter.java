/*
 * Binds user relation records to the same row layout the friend invite list uses, showing name,
 * level, gender and avatar. The share button is a child click view, so its taps reach the list's
 * child click listener.
 */
package app.chatroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

/**
 * 邀请好友列表
 */
public class ChatRoomRelationAdapter
        extends BaseQuickAdapter<UserRelationResponse, BaseViewHolder> {

    public ChatRoomRelationAdapter() {
        super(R.layout.item_invite_friend_list);
        addChildClickViewIds(R.id.tv_share);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, UserRelationResponse item) {
        CircleImageView avatar = holder.getView(R.id.civ_avatar);
        LevelView levelView = holder.getView(R.id.level_view);
        GenderView genderView = holder.getView(R.id.gender_age);

        holder.setText(R.id.tv_user_name, item.getUsername());
        levelView.setLevel(item.getLevel());
        genderView.setGender(item.getGender());

        ImageLoader.loadImage(getContext(), item.getAvatarSrc(), avatar);

        // 分享按钮
        holder.getView(R.id.tv_share).setEnabled(!item.isShare());
        // A shared record gets a disabled button labelled 已分享, and any other record an enabled 分享.
        // Both are set on every bind so recycled rows don't carry the previous state.
        holder.setText(R.id.tv_share, item.isShare() ? "已分享" : "分享");
    }
}

/*
 * Binds friend portraits to invite rows, showing name, level, gender and avatar. The share button
 * is registered as a child click view, so taps on it go to the list's child click listener rather
 * than the row.
 */
package app.chatroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

/**
 * 邀请好友列表
 */
public class ChatRoomInviteFriendAdapter extends BaseQuickAdapter<UserMiniPortraitVo, BaseViewHolder> {

    public ChatRoomInviteFriendAdapter() {
        super(R.layout.item_invite_friend_list);
        addChildClickViewIds(R.id.tv_share);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, UserMiniPortraitVo item) {
        CircleImageView avatar = holder.getView(R.id.civ_avatar);
        LevelView levelView = holder.getView(R.id.level_view);
        GenderView genderView = holder.getView(R.id.gender_age);

        holder.setText(R.id.tv_user_name, item.getUsername());
        levelView.setLevel(item.getLevel());
        genderView.setGender(item.getGender());

        ImageLoader.loadImage(getContext(), item.getAvatarSrc(), avatar);

        // 分享按钮
        holder.getView(R.id.tv_share).setEnabled(!item.isShare());
        // The label and the enabled state both follow isShare. A shared row shows 已分享 on a
        // disabled button, and an unshared row shows an enabled 分享. Both are set on every bind so
        // recycled rows never keep an old state.
        holder.setText(R.id.tv_share, item.isShare() ? "已分享" : "分享");
    }
}

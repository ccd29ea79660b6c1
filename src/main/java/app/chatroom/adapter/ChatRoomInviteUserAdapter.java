/*
 * Binds online room users to the invite-to-mic list, showing each user's name, level, gender and
 * avatar. Only the invite button is registered as a child click view, so taps on it reach the
 * list's child click listener. Rows carry no per-item state beyond what each bind sets.
 */
package app.chatroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOnlineListData;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

/**
 * 邀请上麦列表
 */
public class ChatRoomInviteUserAdapter extends BaseQuickAdapter<ChatRoomOnlineListData, BaseViewHolder> {

    public ChatRoomInviteUserAdapter() {
        super(R.layout.item_invite_user_list);
        // Registered once in the constructor. The id has to be present in item_invite_user_list
        // for the click to arrive.
        addChildClickViewIds(R.id.tv_invite_up_mic);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChatRoomOnlineListData item) {
        CircleImageView avatar = holder.getView(R.id.civ_avatar);
        LevelView levelView = holder.getView(R.id.level_view);
        GenderView genderView = holder.getView(R.id.gender_age);

        holder.setText(R.id.tv_user_name, item.getUsername());
        levelView.setLevel(item.getLevel());
        genderView.setGender(item.getGender());

        ImageLoader.loadImage(getContext(), item.getAvatarSrc(), avatar);
    }
}

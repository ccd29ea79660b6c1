/*
 * Binds the online users of a chat room into item_chatroom_all_online_user_list rows: name, level,
 * gender, charm level, avatar, an optional noble tag and a role badge. The noble tag and the role
 * badge are each set either shown or hidden on every bind, because recycled rows keep whatever
 * state the previous item left.
 */
package app.chatroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.GlamourView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOnlineListData;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

public class ChatRoomOnlineUserAdapter extends BaseQuickAdapter<ChatRoomOnlineListData, BaseViewHolder> {
    public ChatRoomOnlineUserAdapter() {
        super(R.layout.item_chatroom_all_online_user_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChatRoomOnlineListData item) {

        CircleImageView civ_avatar = helper.getView(R.id.civ_avatar);
        LevelView level_view = helper.getView(R.id.level_view);
        GlamourView glamour_view = helper.getView(R.id.glamour_view);
        ImageView iv_nobel = helper.getView(R.id.iv_nobel);
        GenderView gender_age = helper.getView(R.id.gender_age);

        helper.setText(R.id.tv_user_name, item.getUsername());
        level_view.setLevel(item.getLevel());
        gender_age.setGender(item.getGender());
        ImageLoader.loadImageWithWidth(getContext(),item.getAvatarSrc(), civ_avatar, 86.0F);


        // An empty or null tag URL collapses the badge with GONE. Otherwise the badge is shown
        // before the image load starts.
        if (TextUtils.isEmpty(item.getNobleTagSrc())) {
            iv_nobel.setVisibility(View.GONE);
        } else {
            iv_nobel.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(),item.getNobleTagSrc(), iv_nobel);
        }

        glamour_view.setLevel(item.getCharmLevel());

        ImageView iv_user_role = helper.getView(R.id.iv_user_role);

        // Role 0 hides the badge, and roles 1, 2 and 3 pick the owner, manager and mic icons, so a
        // role of 2 shows icon_role_manager_chat. Any other nonzero role shows the badge without
        // setting an image in this method.
        if (item.getUserRole() == 0) {
            iv_user_role.setVisibility(View.GONE);
        } else {
            iv_user_role.setVisibility(View.VISIBLE);
            if (item.getUserRole() == 1) {
                iv_user_role.setImageResource(R.mipmap.icon_house_owner);
            } else if (item.getUserRole() == 2) {
                iv_user_role.setImageResource(R.mipmap.icon_role_manager_chat);
            } else if (item.getUserRole() == 3) {
                iv_user_role.setImageResource(R.mipmap.icon_role_mic_chat);
            }
        }
    }
}

/*
 * Binds waiting users to the mic queue list, showing name, level, gender and avatar. A per-row
 * invite button appears only when the adapter-wide showInviteMic flag is set, and its taps go to
 * the child click listener.
 */
package app.chatroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaitUserData;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

/**
 * 上麦队列
 */
public class ChatRoomQueueAdapter extends BaseQuickAdapter<ChatRoomWaitUserData, BaseViewHolder> {

    /**
     * Shared by all rows and hidden by default.
     */
    private boolean showInviteMic = false;

    public ChatRoomQueueAdapter() {
        super(R.layout.item_chat_room_queue_list);
        addChildClickViewIds(R.id.tv_invite_up_mic);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChatRoomWaitUserData item) {
        CircleImageView avatar = holder.getView(R.id.civ_avatar);
        LevelView levelView = holder.getView(R.id.level_view);
        GenderView genderView = holder.getView(R.id.gender_age);

        holder.setText(R.id.tv_user_name, item.getUsername());
        levelView.setLevel(item.getLevel());
        genderView.setGender(item.getGender());

        ImageLoader.loadImage(getContext(), item.getAvatarSrc(), avatar);
        // The flag is read at bind time. After changing it, the caller has to refresh the list
        // before visible rows update.
        if (showInviteMic) {
            holder.setVisible(R.id.tv_invite_up_mic, true);
        } else {
            holder.setVisible(R.id.tv_invite_up_mic, false);
        }
    }

    /**
     * The boxed Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public void setShowInviteMic(Boolean show) {
        showInviteMic = show;
    }
}

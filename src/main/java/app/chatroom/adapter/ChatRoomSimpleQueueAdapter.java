/*
 * Binds waiting users to a compact queue list. Each row shows name, an avatar with a default photo
 * fallback, gender, level and a queue number counted from 1.
 */
package app.chatroom.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaitUserData;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

public class ChatRoomSimpleQueueAdapter extends BaseQuickAdapter<ChatRoomWaitUserData, BaseViewHolder> {

    private Activity activity;

    public ChatRoomSimpleQueueAdapter(Activity activity) {
        super(R.layout.item_chat_simple_queue);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChatRoomWaitUserData item) {

        holder.setText(R.id.tv_user_name, item.getUsername());
        ImageLoader.loadImageWithFallback(getContext(), item.getAvatarSrc(), (ImageView) holder.getView(R.id.user_photo), R.mipmap.icon_default_photo);

        GenderView genderView = holder.getView(R.id.user_info);
        genderView.setGender(item.getGender());
        LevelView levelView = holder.getView(R.id.user_level);
        levelView.setLevel(item.getLevel());

        // getItemPosition looks the item up in the data list, and 1 is added. The first entry
        // therefore shows 1 and the third shows 3.
        holder.setText(R.id.tv_no, "" + (getItemPosition(item) + 1));

    }
}

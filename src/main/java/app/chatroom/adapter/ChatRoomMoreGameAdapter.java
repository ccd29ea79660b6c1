/*
 * Binds BannerInfo items into item_chat_room_more cells, loading each cover into the icon view and
 * writing the title into the name view.
 */
package app.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.businessbase.network.bean.account.BannerInfo;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

public class ChatRoomMoreGameAdapter extends BaseQuickAdapter<BannerInfo, BaseViewHolder> {
    public ChatRoomMoreGameAdapter() {
        super(R.layout.item_chat_room_more);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BannerInfo item) {
        // Any exception from a binding step is printed and swallowed, so one bad item leaves its
        // cell partly bound instead of crashing the list. Each view is made visible only after its
        // own content step has run.
        try {
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            ImageLoader.loadImage(getContext(),item.getCoverSrc(), iv_icon);
            iv_icon.setVisibility(View.VISIBLE);

            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(item.getTitle());
            tv_name.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Binds ranked users into item_chatroom_rank_user_list rows with name, level, gender, formatted
 * rank value and avatar, and marks the top three positions with medal drawables. The rank comes
 * from the item's position in the adapter's data, not from a field on RankInfo, so the list order
 * is the ranking.
 */
package app.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.DINAlternateBoldTextView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.network.bean.rank.RankInfo;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

public class ChatRoomRankAdapter extends BaseQuickAdapter<RankInfo, BaseViewHolder> {
    public ChatRoomRankAdapter() {
        super(R.layout.item_chatroom_rank_user_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RankInfo item) {
        CircleImageView civ_avatar = helper.getView(R.id.civ_avatar);
        LevelView level_view = helper.getView(R.id.level_view);
        DINAlternateBoldTextView rank_value_format = helper.getView(R.id.rank_value_format);
        GenderView gender_age = helper.getView(R.id.gender_age);

        helper.setText(R.id.tv_user_name, item.getUsername());
        level_view.setLevel(item.getLevel());
        gender_age.setGender(item.getGender());
        rank_value_format.setText(item.getRankValueFormat());

        ImageLoader.loadImageWithWidth(getContext(),item.getAvatar(), civ_avatar, 86.0F);
        ImageView iv_rank = helper.getView(R.id.iv_rank);
        // The medal is hidden first so that a recycled row which once held a top-three item does
        // not keep its medal at position 3 or later.
        iv_rank.setVisibility(View.GONE);
        // getItemPosition gives the item's index in the data. Index 0 shows ic_rank_1, 1 shows
        // ic_rank_2 and 2 shows ic_rank_3. Any other index falls through with the icon still GONE.
        switch (getItemPosition(item)) {
            case 0:
                iv_rank.setImageResource(R.drawable.ic_rank_1);
                iv_rank.setVisibility(View.VISIBLE);
                break;
            case 1:
                iv_rank.setImageResource(R.drawable.ic_rank_2);
                iv_rank.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_rank.setImageResource(R.drawable.ic_rank_3);
                iv_rank.setVisibility(View.VISIBLE);
                break;
        }
    }
}

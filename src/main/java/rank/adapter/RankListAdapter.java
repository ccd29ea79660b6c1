/*
 * Fills each row of a rank list from a RankInfo, using two type strings fixed at construction.
 * listType chooses between the rank value and the gap to the previous rank. rankType chooses
 * between a room's cover and name or a user's avatar, name and level.
 */
package rank.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.network.bean.rank.RankInfo;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulerank.R;

import org.jetbrains.annotations.NotNull;

public class RankListAdapter extends BaseQuickAdapter<RankInfo, BaseViewHolder> {

    /**
     * Both type strings are compared with equals on every bind, so neither may be null.
     */
    private String rankType;
    private String listType;

    public RankListAdapter(String rankType, String listType) {
        super(R.layout.item_ranking_list);
        this.rankType = rankType;
        this.listType = listType;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RankInfo item) {

        LinearLayout llContain = helper.getView(R.id.ll_contain);

        // The rank number is formatted into the NO string resource.
        helper.setText(R.id.tv_rank,getContext().getString(R.string.NO,item.getRankNo()));


        // Room lists hide the value tip and show the rank value. Any other list shows the tip and
        // the gap to the previous rank. An empty value clears the text so a recycled row keeps no
        // stale number; a non-empty value gets a trailing space.
        if(listType.equals("room_rank_list")){
            helper.setGone(R.id.tv_value_tip,true);

            if(!TextUtils.isEmpty(item.getRankValueFormat())){
                helper.setText(R.id.tv_value,item.getRankValueFormat()+" ");
            }else{
                helper.setText(R.id.tv_value,"");
            }

        }else{
            helper.setGone(R.id.tv_value_tip,false);

            if(!TextUtils.isEmpty(item.getPrevUpGapValueFormat())){
                helper.setText(R.id.tv_value,item.getPrevUpGapValueFormat()+" ");
            }else{
                helper.setText(R.id.tv_value,"");
            }
        }

        // Only "rank_room" shows a room; every other rank type shows a user.
        if(rankType.equals("rank_room")){

            // setGone with true hides the description block and false shows it. Both branches set
            // it, so recycled rows are always reset.
            helper.setGone(R.id.ll_desc,true);
            CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
            ImageLoader.loadImage(getContext(), item.getRoomCoverSrc(), ivAvatar);
            helper.setText(R.id.tv_user_name,item.getRoomName());

        }else{
            helper.setGone(R.id.ll_desc,false);
            // 正常
            CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
            // User avatars load at width 86.0; room covers use the plain load.
            ImageLoader.loadImageWithWidth(getContext(), item.getAvatar(), ivAvatar, 86.0F);

            helper.setText(R.id.tv_user_name,item.getUsername());
            LevelView levelView = helper.getView(R.id.level_view);
            levelView.setLevel(item.getLevel());
        }

        String valueTip ="";

        switch (rankType) {
            case "rank_charm":
                valueTip =getContext().getString(R.string.charm);
                break;
            case "rank_rich":
                valueTip =getContext().getString(R.string.contribution);
                break;
            case "rank_new":
                    valueTip =getContext().getString(R.string.charm);
                break;
            case "rank_guard":
                valueTip =getContext().getString(R.string.guard);
                break;
            default:
                valueTip =getContext().getString(R.string.guard);
                break;
        }



    }
}

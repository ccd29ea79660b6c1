/*
 * Fills each row of the true-love ranking with rank number, value, noble tag, avatar, name, level,
 * charm level and gender. It also hides the divider line for one row near the end.
 */
package rank.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.GlamourView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.businessbase.network.bean.rank.RankInfo;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulerank.R;

import org.jetbrains.annotations.NotNull;

public class TrueLoveRankAdapter extends BaseQuickAdapter<RankInfo, BaseViewHolder> {

    public TrueLoveRankAdapter() {
        super(R.layout.item_true_love_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RankInfo item) {

        helper.setText(R.id.tv_rank,getContext().getString(R.string.NO,item.getRankNo()));

        // An empty value clears the text so a reused row keeps no old number; a non-empty one gets
        // a trailing space.
        if (!TextUtils.isEmpty(item.getRankValueFormat())) {
            helper.setText(R.id.tv_value,item.getRankValueFormat()+ " ");
        } else {
            helper.setText(R.id.tv_value,"");
        }

        // 正常
        helper.setGone(R.id.ll_desc, false);
        ImageView ivLabel = helper.getView(R.id.iv_nobel);
        // The noble tag shows only when noble info exists and its level is zero or more. Every
        // other case hides it, which also resets recycled rows.
        if (item.getNobleInfo()!= null) {

            if (item.getNobleInfo().getLevel() >= 0) {
                ivLabel.setVisibility(View.VISIBLE);
                ImageLoader.loadBlankPlaceholder(
                        getContext(),
                        item.getNobleInfo().getTagSrc(),
                        ivLabel
                );
            } else {
                ivLabel.setVisibility(View.GONE);
            }

        } else {
            ivLabel.setVisibility(View.GONE);
        }

        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // The avatar loads at width 86.0, as in the other rank list.
        ImageLoader.loadImageWithWidth(getContext(), item.getAvatar(), ivAvatar, 86.0F);

        helper.setText(R.id.tv_user_name,item.getUsername());
        LevelView levelView = helper.getView(R.id.level_view);
        levelView.setLevel(item.getLevel());
        GlamourView glamourView = helper.getView(R.id.glamour_view);
        glamourView.setLevel(item.getCharmLevel());
        GenderView genderView = helper.getView(R.id.gender_view);
        genderView.setGender(item.getGender());

        // 处理真爱分割线
        if (getItemCount() == getItemPosition(item) + 2) {
            // This branch runs when getItemCount() equals the item's position plus 2. For example,
            // with a count of 5, only the item at position 3 hides its line, and every other row
            // shows one.
            helper.setVisible(R.id.v_line, false);
        } else {
            helper.setVisible(R.id.v_line, true);
        }
    }
}

/*
 * Binds each user-relation record to an item_friends_list row, filling in the avatar, name and
 * gender/age badge. It shows a description block only when the user has a playing room, and it
 * sets the text, colour and background of the follow button from the relation code. The
 * constructor registers tv_admire and ll_follow as child-click targets, so taps on those views are
 * delivered through the adapter's child-click listener rather than as a row click.
 */
package mine.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderAndAgeView;
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse;
import com.caltatia.businessbase.utils.ImageLoader;
import com.caltatia.modulemine.R;

import org.jetbrains.annotations.NotNull;

/**
 * @desc: 好友适配器
 */
public class FriendsListAdapter extends BaseQuickAdapter<UserRelationResponse, BaseViewHolder> {

    private int mMode;

    private int mSourceType;

    public FriendsListAdapter(int type) {
        super(R.layout.item_friends_list);
        // The ids are registered once, before any row is bound, so every holder the adapter
        // creates routes clicks on these two views to the child-click listener.
        addChildClickViewIds(R.id.tv_admire, R.id.ll_follow);
        mSourceType = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, UserRelationResponse item) {
        CircleImageView imgHead = holder.getView(R.id.iv_avatar);
        GenderAndAgeView genderAndAgeView = holder.getView(R.id.gender_and_age_view);
        genderAndAgeView.setGenderAndAge(item.getGender(), item.getAge());
        ImageLoader.loadImage(getContext(), item.getAvatarSrc(), imgHead);
        holder.setText(R.id.tv_user_name, item.getUsername());
        // In this library setGone(id, false) makes a view visible and true hides it. Only ll_desc
        // depends on the playing room, while ll_follow is made visible in both branches. Both
        // branches set visibility explicitly because a recycled holder may still carry the state
        // of a different user.
        if (item.getPlayingRoom() != null) {
            holder.setGone(R.id.ll_desc, false);
            holder.setGone(R.id.ll_follow, false);
        } else {
            holder.setGone(R.id.ll_desc, true);
            holder.setGone(R.id.ll_follow, false);
        }
        //设置状态 0:未关注1: 已关注,2: 被关注，3:互相关注
        holder.setGone(R.id.tv_admire, false);
        // tv_admire is made visible just before this switch so a row hidden earlier by the default
        // branch reappears. Any relation outside 0–3 hides it again. Codes 1 and 3 share the grey
        // colour and background and differ only in label.
        switch (item.getRelation()) {
            case 1:
                holder.setText(R.id.tv_admire, "取消关注");
                holder.setTextColor(R.id.tv_admire, ContextCompat.getColor(getContext(), R.color.color_bfc3cf));
                holder.setBackgroundResource(R.id.tv_admire, R.drawable.shape_s_bfc3cf_r16);
                break;
            // Relation 2 shows the same follow label as 0, but with accent-coloured text and an
            // outlined shape instead of white text on shape_admire.
            case 2:
                holder.setText(R.id.tv_admire, "关注");
                holder.setTextColor(R.id.tv_admire, ContextCompat.getColor(getContext(), R.color.color_a87bff));
                holder.setBackgroundResource(R.id.tv_admire, R.drawable.shape_s_a87bff_r17);
                break;
            case 3:
                holder.setText(R.id.tv_admire, "互相关注");
                holder.setTextColor(R.id.tv_admire, ContextCompat.getColor(getContext(), R.color.color_bfc3cf));
                holder.setBackgroundResource(R.id.tv_admire, R.drawable.shape_s_bfc3cf_r16);
                break;
            case 0:
                holder.setText(R.id.tv_admire, "关注");
                holder.setTextColor(R.id.tv_admire, ContextCompat.getColor(getContext(), R.color.wanyu_white));
                holder.setBackgroundResource(R.id.tv_admire, R.drawable.shape_admire);
                break;
            default:
                holder.setGone(R.id.tv_admire, true);
                break;
        }

    }

    public void setMode(int mode) {
        this.mMode = mode;
    }
}

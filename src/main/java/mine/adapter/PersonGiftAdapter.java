/*
 * Binds received-gift entries to item_person_gift rows. Glide loads each cover into iv_gift,
 * showing the default photo as a placeholder while it loads. Each row also shows the gift's title
 * and its count prefixed with "x", so a count of 3 displays as "x3".
 */
package mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.businessbase.network.bean.account.UserDetailResponse;
import com.caltatia.modulemine.R;

import org.jetbrains.annotations.NotNull;

public class PersonGiftAdapter extends BaseQuickAdapter<UserDetailResponse.ReceiveGiftsBean.GiftListBean, BaseViewHolder> {

    public PersonGiftAdapter() {
        super(R.layout.item_person_gift);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, UserDetailResponse.ReceiveGiftsBean.GiftListBean item) {
        ImageView imgGift = holder.getView(R.id.iv_gift);
        Glide.with(getContext())
                .load(item.getCover())
                .placeholder(R.mipmap.icon_default_photo)
                .into(imgGift);
        holder.setText(R.id.tv_gift_name, item.getTitle());
        holder.setText(R.id.tv_gift_count, "x" + item.getGiftNum());
    }
}

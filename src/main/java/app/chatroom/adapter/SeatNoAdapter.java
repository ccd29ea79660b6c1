/*
 * Binds seat number items into item_chat_seat_no cells and marks the selected one.
 */
package app.chatroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caltatia.businessbase.network.bean.chatroom.SeatNoBean;
import com.caltatia.modulechatroom.R;

import org.jetbrains.annotations.NotNull;

/**
 * 区域号
 */
public class SeatNoAdapter extends BaseQuickAdapter<SeatNoBean, BaseViewHolder> {
    public SeatNoAdapter() {
        super(R.layout.item_chat_seat_no);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SeatNoBean item) {
        try {
            helper.setText(R.id.tv_seat_no, item.getSeatNo());
            // Only an isSelected value of 1 selects the view, so state-list drawables can style
            // it. Any other value clears a selection left on a recycled cell, and errors are
            // printed and swallowed.
            helper.getView(R.id.tv_seat_no).setSelected(item.getIsSelected() == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

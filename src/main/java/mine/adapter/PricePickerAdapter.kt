/*
 * Lists price options for calls or chats, each with a price label, a description and a selected or
 * unselected check image.
 */
package mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.CallChatPriceBean
import com.caltatia.modulemine.R

class PricePickerAdapter : BaseQuickAdapter<CallChatPriceBean, BaseViewHolder>(R.layout.item_choice_price) {

    override fun convert(holder: BaseViewHolder, item: CallChatPriceBean) {
        // Only the exact string "0" reads as free. A price of "20" shows "20饼干", and "0.0" would
        // show "0.0饼干".
        if (item.price.equals("0")) {
            holder.setText(R.id.tv_price, "免费")
        } else {
            holder.setText(R.id.tv_price, "${item.price}饼干")
        }

        holder.setText(R.id.tv_desc, item.desc)

        // The image follows each item's own isSelected flag. Keeping a single selection is left to
        // whoever sets the flags.
        if (item.isSelected) {
            holder.setImageResource(R.id.cb_price, R.drawable.icon_agree_selected2)
        } else {
            holder.setImageResource(R.id.cb_price, R.drawable.icon_agree_unselected2)
        }

    }
}

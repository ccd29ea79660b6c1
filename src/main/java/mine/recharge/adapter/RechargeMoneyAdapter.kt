/*
 * Binds recharge options into item_bottom_recharge rows. Each row shows the diamond amount and the
 * price, and isChoose is copied to the selected state of the row and both texts so selected
 * styling applies together.
 */
package mine.recharge.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.R
import com.caltatia.businessbase.network.bean.mine.RechargeMoneyBean

class RechargeMoneyAdapter : BaseQuickAdapter<RechargeMoneyBean, BaseViewHolder>(
    R.layout.item_bottom_recharge,
) {
    override fun convert(holder: BaseViewHolder, item: RechargeMoneyBean) {
        holder.getView<TextView>(R.id.tv_gold).isSelected = item.isChoose
        holder.getView<TextView>(R.id.tv_balance).isSelected = item.isChoose
        holder.getView<ConstraintLayout>(R.id.ctr_mine_recharge).isSelected = item.isChoose
        holder.setText(R.id.tv_gold, item.diamond)
        // The money is shown with a yuan sign before it; for example, 6 displays as "￥6".
        holder.setText(R.id.tv_balance, "￥" + item.money)
    }
}

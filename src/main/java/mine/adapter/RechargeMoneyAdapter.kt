/*
 * Binds recharge options whose selected look comes from item.isChoose. That value is applied to
 * the gold label, the price label and the container, so layouts can style them through
 * selected-state resources.
 */
package mine.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.RechargeMoneyBean
import com.caltatia.modulemine.R

class RechargeMoneyAdapter
    : BaseQuickAdapter<RechargeMoneyBean, BaseViewHolder>(R.layout.item_mine_recharge) {



    override fun convert(holder: BaseViewHolder, item: RechargeMoneyBean) {

        holder.getView<TextView>(R.id.tv_gold).isSelected = item.isChoose
        holder.getView<TextView>(R.id.tv_balance).isSelected = item.isChoose
        holder.getView<ConstraintLayout>(R.id.ctr_mine_recharge).isSelected = item.isChoose
        holder.setText(R.id.tv_gold,item.diamond)
        // The price is prefixed with a full-width yuan sign; for example, money 6 shows "￥6".
        holder.setText(R.id.tv_balance,"￥${item.money}")




    }
}

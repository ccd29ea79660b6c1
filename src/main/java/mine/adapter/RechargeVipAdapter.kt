/*
 * Binds VIP purchase options: title, original price, bonus coin text and savings text.
 * item.isChoose drives the selected state of three views and the visibility of the label image.
 */
package mine.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.RechargeVipBean
import com.caltatia.modulemine.R

class RechargeVipAdapter
    : BaseQuickAdapter<RechargeVipBean, BaseViewHolder>(R.layout.item_mine_buy_vip) {



    // Selection is read only from the item, so moving it means updating isChoose and rebinding the
    // affected rows.
    override fun convert(holder: BaseViewHolder, item: RechargeVipBean) {

        holder.getView<TextView>(R.id.tv_vip_name).isSelected = item.isChoose
        holder.getView<TextView>(R.id.tv_save_money).isSelected = item.isChoose
        holder.getView<ConstraintLayout>(R.id.ctr_mine_recharge).isSelected = item.isChoose
        holder.setText(R.id.tv_vip_name,item.title)
        holder.setText(R.id.tv_money,"${item.oriMoney}")
        // totalCoin is wrapped in fixed text; for example, totalCoin 100 shows "送100饼干".
        holder.setText(R.id.tv_add_gold,"送${item.totalCoin}饼干")
        holder.setText(R.id.tv_save_money,"${item.reduceDesc}")

        //是否选中
        holder.setVisible(R.id.iv_buy_vip_label,item.isChoose)

    }
}

/*
 * Binds VIP rights rows: each icon loads through ImageLoader's blank-placeholder path, and the
 * title and description texts come from the item. No child click views are registered.
 */
package mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.RespRechargeVipRightsList
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemine.R

class VipRightsAdapter : BaseQuickAdapter<RespRechargeVipRightsList, BaseViewHolder>(R.layout.item_vip_option) {

    override fun convert(holder: BaseViewHolder, item: RespRechargeVipRightsList) {

        ImageLoader.loadBlankPlaceholder(context,item.iconSrc,holder.getView(R.id.iv_icon))
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_sub_title,item.desc)
    }

}

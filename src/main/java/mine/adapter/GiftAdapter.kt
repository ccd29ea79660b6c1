/*
 * Binds each stock gift to a data-binding row with icon, title, price and a quantity label. If the
 * holder has no binding, the row is left unbound.
 */
package mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.caltatia.businessbase.network.bean.StockGoodsVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemine.R
import mine.databinding.ItemPacketGiftBinding

class GiftAdapter : BaseQuickAdapter<StockGoodsVo, BaseDataBindingHolder<ItemPacketGiftBinding>>(R.layout.item_packet_gift) {

    override fun convert(itemBindingHolder: BaseDataBindingHolder<ItemPacketGiftBinding>, item: StockGoodsVo) {
        item?.let { it ->
            itemBindingHolder.dataBinding?.apply {
                ImageLoader.loadDefaultImage(context, item.iconSrc, giftImage)
                nameText.text = item.title
                priceText.text = item.price
                // The quantity is prefixed with "x", so heapNum 3 shows "x3".
                countText.text = "x${item.heapNum}"
            }
        }

    }
}

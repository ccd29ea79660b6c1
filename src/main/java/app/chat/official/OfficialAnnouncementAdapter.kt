/*
 * Fills each announcement row from an OfficeHintData. The send time goes through the IM kit's
 * conversation-list date formatter. A null title or content becomes an empty string, so a recycled
 * row never keeps old text.
 */
package app.chat.official

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.chat.OfficeHintData
import com.caltatia.modulechat.R
import io.rong.imkit.utils.RongDateUtils

/**
 * Rows of the official announcements (sender 1003): title, text and the time it was sent.
 */
class OfficialAnnouncementAdapter : BaseQuickAdapter<OfficeHintData, BaseViewHolder>(R.layout.item_official_announcement) {

    override fun convert(holder: BaseViewHolder, item: OfficeHintData) {
        holder.setText(R.id.tv_time, RongDateUtils.getConversationListFormatDate(item.sendTime, holder.itemView.context))
        holder.setText(R.id.tv_title, item.title ?: "")
        holder.setText(R.id.tv_content, item.content ?: "")
    }
}

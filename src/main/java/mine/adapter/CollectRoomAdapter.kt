/*
 * Binds room rows with cover, name, ID and hot count, plus a collect button whose text, color and
 * background follow item.isCollect. The button is registered as a child click view, so toggling
 * the collection is left to whoever listens for item-child clicks. After isCollect changes, the
 * row must be rebound to show the new state.
 */
package mine.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemine.R

class CollectRoomAdapter : BaseQuickAdapter<RoomMiniInfoVo, BaseViewHolder>(
    R.layout.item_my_collect_room) {

    init{
        addChildClickViewIds(R.id.tv_collect)
    }

    override fun convert(holder: BaseViewHolder, item: RoomMiniInfoVo) {
        // The hot icon is a fixed resource, but it is loaded through ImageLoader just like the
        // remote cover.
        ImageLoader.loadResourceImage(context, R.mipmap.ic_hot, holder.getView(R.id.iv_hot))
        ImageLoader.loadImage(context,item.coverSrc,holder.getView(R.id.iv_room_img))
        holder.setText(R.id.tv_room_name,item.roomName)
        holder.setText(R.id.tv_room_id,"ID ${item.roomId}")
        holder.setText(R.id.tv_room_hot,"${item.statistic.realHotNumStr}")

        // Both branches set text, color and background together, so a recycled holder never keeps
        // styling from the other state.
        if (item.isCollect) {
            holder.setText(R.id.tv_collect, "取消收藏")
            holder.setTextColor(R.id.tv_collect, ContextCompat.getColor(context, R.color.color_bfc3cf))
            holder.getView<TextView>(R.id.tv_collect).setBackgroundResource(R.drawable.shape_s_bfc3cf_r16)
        } else {
            holder.setText(R.id.tv_collect, "收藏")
            holder.setTextColor(R.id.tv_collect, ContextCompat.getColor(context, R.color.color_a87bff))
            holder.getView<TextView>(R.id.tv_collect).setBackgroundResource(R.drawable.shape_s_a87bff_r17)
        }

    }
}

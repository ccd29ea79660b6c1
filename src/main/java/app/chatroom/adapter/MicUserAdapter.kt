/*
 * Shows one avatar per mic seat in a row, forcing every item to the pixel width given at
 * construction and passing R.mipmap.ic_empty_seat as the default image. In this document,
 * RecommendRoomAdapter creates it with five seat entries per room.
 */
package app.chatroom.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.chatroom.RoomOnlineSimpleVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechatroom.R
import com.chad.library.adapter.base.module.LoadMoreModule
class MicUserAdapter(private var width: Int, onlineUsers: MutableList<RoomOnlineSimpleVo>) :
    BaseQuickAdapter<RoomOnlineSimpleVo, BaseViewHolder>(R.layout.item_expand_column_user, onlineUsers),
    LoadMoreModule {
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: RoomOnlineSimpleVo) {

        val img = holder.getView<ImageView>(R.id.uc_avater)
        // The item's existing layout params are changed and then assigned back, so the view asks
        // for a new layout at the new width. The code expects the item view to already have layout
        // params.
        val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams
        layoutParams.width = width
        holder.itemView.layoutParams = layoutParams
        // Placeholder seats built by RecommendRoomAdapter carry an empty avatarSrc.
        ImageLoader.loadImageWithDefault(
            holder.itemView.context,
            item.avatarSrc,
            img,
            R.mipmap.ic_empty_seat
        )
    }

}

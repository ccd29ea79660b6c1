/*
 * Binds room-classification choices with the name, the icon loaded through
 * ImageLoader.loadDefaultImage, and the container's selected state.
 */
package app.chatroom.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.chatroom.create.ParcelableRoomClassifyVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechatroom.R

class RoomTypeAdapter :
    BaseQuickAdapter<ParcelableRoomClassifyVo, BaseViewHolder>(R.layout.item_room_type1) {
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: ParcelableRoomClassifyVo) {
        item?.let {
            holder.setText(R.id.tv_room_type, item.classifyName)
            // The selected state follows isSelect and is set on every bind, so recycled rows never
            // keep another item's selection.
            holder.getView<LinearLayout>(R.id.fr_contain).isSelected = it.isSelect
            var imgIcon = holder.getView<ImageView>(R.id.iv_classify_icon)
            ImageLoader.loadDefaultImage(context, it.classifyIcon, imgIcon)
        }
    }
}

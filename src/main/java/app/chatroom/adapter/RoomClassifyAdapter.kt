/*
 * Binds room-type choices with their names and sets the container's selected state from each
 * item's isSelect flag.
 */
package app.chatroom.adapter

import android.annotation.SuppressLint
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo
import com.caltatia.modulechatroom.R

class RoomClassifyAdapter : BaseQuickAdapter<RoomClassifyVo, BaseViewHolder>(R.layout.item_room_type) {
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: RoomClassifyVo) {
        item?.let {
            holder.setText(R.id.tv_room_type, it.classifyName)

            holder.getView<FrameLayout>(R.id.fr_contain).isSelected = it.isSelect
            // The check icon is hidden with setVisible rather than gone, so it keeps its space and
            // the row does not shift when the selection changes.
            if (it.isSelect) holder.setVisible(R.id.iv_checked, true) else holder.setVisible(
                R.id.iv_checked,
                false
            )

        }

    }
}

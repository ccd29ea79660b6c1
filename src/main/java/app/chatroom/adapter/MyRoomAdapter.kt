/*
 * Binds the user's own rooms with the cover, an "ID" line, the room name and a label image chosen
 * by roomRole.
 */
package app.chatroom.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.chatroom.MyRoomListBean
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechatroom.R
import app.databinding.MyRoomItemBinding

/**
 * 我的房间列表，按房间角色显示标签
 */
class MyRoomAdapter : BaseQuickAdapter<MyRoomListBean,
        BaseDataBindingHolder<MyRoomItemBinding>>(R.layout.item_my_room) {
    override fun convert(
        holder: BaseDataBindingHolder<MyRoomItemBinding>,
        item: MyRoomListBean
    ) {
        item?.apply {

            holder.dataBinding?.apply {
                ImageLoader.loadImage(context,item.coverSrc,ivRoom)
                // roomCode is preferred and roomId is the fallback when roomCode is null or empty:
                // roomCode null with roomId 123 gives "ID 123", and roomCode "A8" gives "ID A8".
                tvRoomId.text="ID ${if (!item.roomCode.isNullOrEmpty()) item.roomCode else item.roomId}"
                tvRoomName.text="${item.roomName}"
                // Roles 0, 1, 2 and 4 each make the label visible with their own image. Any other
                // role value hides ivLabel.
                when(roomRole){
                    1 ->
                    {
                        // Each labelled branch makes the view visible again, because a recycled
                        // row may have been hidden by the else branch.
                        ivLabel.visible()
                        ivLabel.setImageResource(R.mipmap.ic_label_owner)
                    }
                    2 ->{
                    ivLabel.visible()
                    ivLabel.setImageResource(R.mipmap.ic_label_manager)
                    }
                    0 -> {
                        ivLabel.visible()
                        ivLabel.setImageResource(R.mipmap.ic_label_mine)
                    }

                    4 ->{
                        ivLabel.visible()
                        ivLabel.setImageResource(R.mipmap.ic_label_contract)
                    }
                    else -> ivLabel.visibility = View.GONE
                }
            }
        }
    }

}

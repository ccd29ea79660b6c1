package app.chatroom.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.bean.chatroom.RoomOnlineSimpleVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.modulechatroom.R
import com.chad.library.adapter.base.module.LoadMoreModule
class RecommendRoomAdapter :
    BaseQuickAdapter<RoomMiniInfoVo, BaseViewHolder>(R.layout.item_recommend_expand_column),
    LoadMoreModule {

    private var micAdapter: MicUserAdapter? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: RoomMiniInfoVo?) {
        item?.let {
            val img = holder.getView<ImageView>(R.id.iv_room)
            ImageLoader.loadBlankPlaceholder(holder.itemView.context, item.coverSrc, img)
            holder.setText(R.id.tv_room_name, item.roomName)
            holder.setText(R.id.tv_room_notice, item.roomNotice)

            // 计算每个麦位的宽度
            var width = ScreenUtils.getScreenWidth();
            val marginstart = ScreenUtils.sp2px(32);
            val itemMarginBottom = ScreenUtils.sp2px(24);
            // Splits the width left after both margins into 5 equal integer slots. For example,
            // 1080 px at 3 px per sp gives (1080 − 96 − 72) / 5 = 182 px. The margins are in sp,
            // so they grow with the font scale.
            width = (width - marginstart - itemMarginBottom) / 5;

            // 填充房间用户
            val onLineUserList: MutableList<RoomOnlineSimpleVo> = java.util.ArrayList()
            var onlineUsers = item.micUsers
            if (onlineUsers == null) {
                onlineUsers = java.util.ArrayList()
            }
            // Always builds exactly 5 entries. Missing or null users become blanks with uid 0 and
            // an empty avatar, and users past the fifth are dropped.
            for (i in 0 until 5) {
                if (onlineUsers.size == 0 || i >= onlineUsers.size || onlineUsers[i] == null) {
                    val onlineMicUser = RoomOnlineSimpleVo()
                    onlineMicUser.avatarSrc = ""
                    onlineMicUser.uid = 0
                    onlineMicUser.username = ""
                    onLineUserList.add(onlineMicUser)
                } else {
                    // Fields are copied into new objects, so the inner adapter never holds
                    // elements of item.micUsers.
                    val onlineMicUser = RoomOnlineSimpleVo()
                    onlineMicUser.avatarSrc = onlineUsers[i]!!.avatarSrc
                    onlineMicUser.uid = onlineUsers[i]!!.uid
                    onlineMicUser.username = onlineUsers[i]!!.username
                    onLineUserList.add(onlineMicUser)
                }
            }
            // A new adapter is created on every bind, and micAdapter only refers to the most
            // recently bound row.
            micAdapter = MicUserAdapter(
                width,
                onLineUserList
            )
            val userIcList = holder.getView<RecyclerView>(R.id.ry_on_line_users_list)
            userIcList?.let { rv ->
                val linearLayoutManager1 = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                rv.layoutManager = linearLayoutManager1
                rv.adapter = micAdapter
                // Hands inner-list touches to the row view so taps on avatars act on the whole
                // row. When that call returns true, the inner list does not handle the event
                // itself.
                rv.setOnTouchListener { _, event ->
                    holder.itemView.onTouchEvent(event)
                }
            }
        }
    }

}

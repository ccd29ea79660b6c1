package app.chatroom.adapter

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.bean.chatroom.RoomOnlineSimpleVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechatroom.R
import ui.decoration.SpacingItemDecoration
/**
 * 搜索结果的房间适配器
 */

class SearchRoomResultAdapter : BaseQuickAdapter<RoomMiniInfoVo, BaseViewHolder>(R.layout.item_search_result_room) {

	private var onlineUsersAdapter: OnlineUserAdapter? = null

	override fun convert(holder: BaseViewHolder, item: RoomMiniInfoVo?) {
		item?.let {
			val roomIcon = holder.getView<ImageView>(R.id.iv_result_room)
			ImageLoader.loadImageWithWidth(holder.itemView.context, it.coverSrc, roomIcon, 80f)

			holder.setText(R.id.tv_room_name, item.roomName)

			// The room code is shown when it is non-empty. Otherwise the numeric roomId is shown,
			// so the label always has a value.
			holder.setText(R.id.tv_room_id, "ID " + if (!TextUtils.isEmpty(item.roomCode)) item.roomCode else item.roomId.toString())

			// 设置在线用户
			val currentMics: MutableList<RoomOnlineSimpleVo> = it.micUsers ?: mutableListOf()
			// A new inner adapter is built on every bind. The field only ever holds the adapter of
			// the last bound row.
			onlineUsersAdapter = OnlineUserAdapter(currentMics)
			val onlineUsersList = holder.getView<RecyclerView>(R.id.cy_on_line_users_list)
			// reverseLayout is true, so the first mic user is placed at the end edge.
			onlineUsersList.layoutManager = LinearLayoutManager(onlineUsersList.context, RecyclerView.HORIZONTAL, true)
			// Recycled rows keep their decorations. This guard stops the spacing from being added
			// again on each rebind.
			if (onlineUsersList.itemDecorationCount == 0) {
				onlineUsersList.addItemDecoration(SpacingItemDecoration(100, 30))
			}
			onlineUsersList.adapter = onlineUsersAdapter
			// Touch events on the avatar strip are passed to the row, so row presses and clicks
			// still work over it.
			onlineUsersList.setOnTouchListener(TouchListener(holder))
		}
	}

	class TouchListener(private val holder: BaseViewHolder) : View.OnTouchListener {
		override fun onTouch(v: View?, event: MotionEvent?): Boolean {
			return holder.itemView.onTouchEvent(event)
		}
	}
}

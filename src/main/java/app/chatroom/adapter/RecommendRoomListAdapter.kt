/*
 * Binds recommended-room rows: hot icon, cover, name, an ID line, an optional classification tag,
 * a statistic text and a nested horizontal strip of mic users. Each bind builds a fresh
 * OnlineUserAdapter for that row's strip. A touch listener passes the strip's touches on to the
 * row view, so the row still reacts to them.
 */
package app.chatroom.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.basewidgets.RoomTypeView
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.bean.chatroom.RoomOnlineSimpleVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechatroom.R
import ui.decoration.SpacingItemDecoration
class RecommendRoomListAdapter : BaseQuickAdapter<RoomMiniInfoVo, BaseViewHolder>(R.layout.item_recommend_room) {
	/**
	 * Reassigned on every bind, so it only ever refers to the strip adapter of the row bound last.
	 */
	private var onlineUsersAdapter: OnlineUserAdapter? = null

	@SuppressLint("UseCompatLoadingForDrawables")
	override fun convert(holder: BaseViewHolder, item: RoomMiniInfoVo) {
		item?.let {
			ImageLoader.loadResourceImage(context, R.mipmap.ic_hot, holder.getView<ImageView>(R.id.iv_hot))
			val roomIcon = holder.getView<ImageView>(R.id.iv_room)
			ImageLoader.loadImageWithWidth(holder.itemView.context.applicationContext, it.coverSrc, roomIcon, 80f)

			holder.setText(R.id.tv_room_name, item.roomName)

			// Uses roomCode when it is non-empty and otherwise roomId; an empty code with roomId
			// 1024 gives "ID 1024".
			holder.setText(R.id.tv_room_id, "ID " + if (!TextUtils.isEmpty(item.roomCode)) item.roomCode else item.roomId.toString())

			// 设置房间所拥有的标签
			/**
			 *  classifyBgSrc    //背景图
			classifyColor    //文字颜色
			classifyIcon    //小图标
			classifyId    //id
			classifyName    //名称
			 */
			item.apply {
				// The tag is made visible and filled only when a classification exists; otherwise
				// it is set to gone, so a recycled row never keeps an earlier room's tag.
				if (roomClassify != null) {
					holder.getView<View>(R.id.iv_tag).visible()
					roomClassify?.let { classify ->
						holder.getView<RoomTypeView>(R.id.iv_tag).setTagInfo(
							classify.classifyBgSrc,
							classify.classifyName,
							classify.classifyColor,
							classify.classifyIcon,
						)
					}
				} else {
					holder.getView<View>(R.id.iv_tag).gone()
				}


			}
			// 房间统计
			item.run {
				// The statistic text is written when statistic is non-null and cleared otherwise.
				statistic?.let { vo ->
					holder.setText(R.id.tv_statistic, vo.realHotNumStr.toString())
				} ?: holder.setText(R.id.tv_statistic, "")
			}

			// 设置在线用户
			val currentMics: MutableList<RoomOnlineSimpleVo> = it.micUsers ?: mutableListOf()
			// A null micUsers becomes an empty list, so the strip is cleared instead of keeping
			// users from a recycled row.
			onlineUsersAdapter = OnlineUserAdapter(currentMics)
			val onlineUsersList = holder.getView<RecyclerView>(R.id.cy_on_line_users_list)
			onlineUsersList.layoutManager = LinearLayoutManager(onlineUsersList.context, RecyclerView.HORIZONTAL, false)
			// Holders are reused, so this check adds the spacing only once and keeps it from
			// stacking on each rebind.
			if (onlineUsersList.itemDecorationCount == 0) {
				onlineUsersList.addItemDecoration(SpacingItemDecoration(100, 30, false))
			}

			onlineUsersList.adapter = onlineUsersAdapter
			onlineUsersList.setOnTouchListener(TouchListener(holder))
		}
	}

	/**
	 * Hands every event to the row view's onTouchEvent and returns its result as the strip's
	 * consumed flag.
	 */
	class TouchListener(private val holder: BaseViewHolder) : View.OnTouchListener {
		override fun onTouch(v: View?, event: MotionEvent?): Boolean {
			return holder.itemView.onTouchEvent(event)
		}
	}
}

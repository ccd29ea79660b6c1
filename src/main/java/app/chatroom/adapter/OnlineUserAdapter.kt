/*
 * Binds one mic user per cell of a room row's horizontal strip, loading only the avatar at width
 * 87 through the application context. The list passed to the constructor is the adapter's data,
 * and LoadMoreModule turns on the base adapter's load-more support.
 */
package app.chatroom.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.chatroom.RoomOnlineSimpleVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechatroom.R
import com.chad.library.adapter.base.module.LoadMoreModule
class OnlineUserAdapter(onlineUsers: MutableList<RoomOnlineSimpleVo>) : BaseQuickAdapter<RoomOnlineSimpleVo, BaseViewHolder>(R.layout.item_recommend_room_online, onlineUsers), LoadMoreModule {
	@SuppressLint("UseCompatLoadingForDrawables")
	override fun convert(holder: BaseViewHolder, item: RoomOnlineSimpleVo) {

		ImageLoader.loadImageWithWidth(holder.itemView.context.applicationContext, item.avatarSrc, holder.getView(R.id.uc_avater), 87f)
	}
}

/*
 * Binds user search results: an avatar loaded at width 86, the username, an ID line and a gender
 * view.
 */
package app.chatroom.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.basewidgets.CircleImageView
import com.caltatia.basewidgets.GenderView
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechatroom.R

class SearchUserAdapter : BaseQuickAdapter<UserMiniPortraitVo, BaseViewHolder>(R.layout.item_search_result_user) {
	@SuppressLint("UseCompatLoadingForDrawables")
	override fun convert(holder: BaseViewHolder, item: UserMiniPortraitVo) {
		item?.let {
			val roomIcon = holder.getView<CircleImageView>(R.id.iv_user)
			val genderView = holder.getView<GenderView>(R.id.gender_view)
			ImageLoader.loadImageWithWidth(holder.itemView.context, it.avatarSrc, roomIcon, 86f)

			holder.setText(R.id.tv_user_name, item.username)

			// Prefers honourCode and falls back to uid when it is empty or null.
			holder.setText(R.id.tv_user_id, "ID " + if (!TextUtils.isEmpty(item.honourCode)) item.honourCode else item.uid)
			genderView.setGender(it.gender)
		}
	}


}

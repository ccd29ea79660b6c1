/*
 * Binds UserRelationResponse rows with avatar, name, an ID line and a gender badge. It registers
 * the remove button as a child click view, so taps on it go to the adapter's item-child click
 * listener instead of being handled here.
 */
package mine.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.basewidgets.CircleImageView
import com.caltatia.basewidgets.GenderView
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemine.R

class BlackListAdapter : BaseQuickAdapter<UserRelationResponse, BaseViewHolder>(R.layout.item_black_list) {

    init{
        addChildClickViewIds(R.id.tv_remove)
    }

    override fun convert(holder: BaseViewHolder, item: UserRelationResponse) {
        val ivProfile = holder.getView<CircleImageView>(R.id.iv_avatar)
        ImageLoader.loadImage(holder.itemView.context,item.avatarSrc,ivProfile)
        holder.setText(R.id.tv_name,item.username)
        // Prefers honourCode and falls back to uid when honourCode is null or empty. For example,
        // honourCode "" with uid 123 gives "ID 123".
        holder.setText(R.id.tv_user_id,"ID ${if(!TextUtils.isEmpty(item.honourCode)) { item.honourCode }else{item.uid}}")
        holder.getView<GenderView>(R.id.gender_age).setGender(item.gender)
    }
}

/*
 * Binds search results when adding users to a room: avatar, name and a display ID. The join button
 * is registered as a child-click view, so the item-child-click listener handles the add.
 */
package app.guild.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.caltatia.businessbase.network.bean.guild.OrgRoomsUserAddingSearch
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemyguild.R
import guild.binding.RoomMemberItemBinding

class RoomMemberSearchAdapter : BaseQuickAdapter<OrgRoomsUserAddingSearch, BaseDataBindingHolder<RoomMemberItemBinding>>(R.layout.item_room_member) {
    init {
        addChildClickViewIds(R.id.tv_join)
    }

    override fun convert(
            holder: BaseDataBindingHolder<RoomMemberItemBinding>,
            item: OrgRoomsUserAddingSearch
    ) {

        item?.let {
            holder.dataBinding?.run {
                ImageLoader.loadImage(context, it.avatarSrc, ivUser)
                tvUserName.text = it.username
                // Shows the honour code if it is non-empty and otherwise falls back to uid. Null
                // and "" both count as empty.
                tvUserId.text = "ID ${if (!TextUtils.isEmpty(it.honourCode)) it.honourCode else it.uid}"
            }
        }
    }

}

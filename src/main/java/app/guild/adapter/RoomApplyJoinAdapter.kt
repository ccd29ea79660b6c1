/*
 * Binds rooms the user can ask to join: the cover, name, an optional guild name and the member
 * count. It also sets up a join button whose label and enabled state follow the item's state. Taps
 * on that button go to the item-child-click listener, and only state 0 leaves it enabled.
 */
package app.guild.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.guild.RoomsForJoinListBean
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemyguild.R
import guild.binding.ItemGuildRoomApplyJoinBinding

/**
 * 申请加入房间
 */
class RoomApplyJoinAdapter : BaseQuickAdapter<RoomsForJoinListBean, BaseDataBindingHolder<ItemGuildRoomApplyJoinBinding>>(R.layout.item_guild_room_apply_join) {
    init {
        addChildClickViewIds(R.id.tv_join)
    }

    override fun convert(
            holder: BaseDataBindingHolder<ItemGuildRoomApplyJoinBinding>,
            item: RoomsForJoinListBean
    ) {
        item?.let {
            holder.dataBinding?.run {
                ImageLoader.loadImage(context, it.roomCover, ivRoom)
                tvRoomName.text = it.roomName
                // An empty orgName hides the guild label completely, so no blank line is shown.
                if (it.orgName.isEmpty()) {
                    tvGuildName.gone()
                } else {
                    tvGuildName.visible()
                    tvGuildName.text = it.orgName
                }
                tvRoomUserCnt.text = "成员：${it.roomUserCnt}人"
                // State 1 (applying) and state 2 (leaving) disable the button. Any other value
                // matches no branch and keeps whatever text and enabled state the recycled holder
                // last had.
                when (it.state) {
                    0 -> {
                        tvJoin.text = "加入"
                        tvJoin.isEnabled = true
                    }
                    1 -> {
                        tvJoin.text = "申请中"
                        tvJoin.isEnabled = false
                    }
                    2 -> {
                        tvJoin.text = "离开中"
                        tvJoin.isEnabled = false
                    }
                }


            }
        }
    }
}

/*
 * Fills each row of a guild's room list from an OrgRooms item: a fixed hot icon, the cover, name
 * and ID, then the stats block from roomStats and an optional category tag. Taps on the terminate
 * button and on the data area go to the item-child-click listener, which decides what happens
 * next.
 */
package app.guild.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.guild.OrgRooms
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemyguild.R
import guild.binding.GuildRoomItemBinding

/**
 * 公会名下房间列表数据
 */
class GuildRoomAdapter : BaseQuickAdapter<OrgRooms, BaseDataBindingHolder<GuildRoomItemBinding>>(R.layout.item_guild_room) {

    init {
        addChildClickViewIds(R.id.tv_break_off_an_engagement, R.id.ll_data)
    }

    override fun convert(
            holder: BaseDataBindingHolder<GuildRoomItemBinding>,
            item: OrgRooms
    ) {
        item?.let {
            holder.dataBinding?.run {
                ImageLoader.loadResourceImage(context, com.caltatia.modulemyguild.R.mipmap.ic_hot, ivHot)
                ImageLoader.loadImage(context, it.roomCover, ivRoom)
                tvRoomName.text = it.roomName
                tvRoomId.text = "ID ${it.roomId}"
                // The hot number is read from the room item itself, not from roomStats, even
                // though it is set inside this block.
                it.roomStats.let { room ->
                    tvRoomFlowTotalTime.text = room.totalMicDuration
                    tvTotalRoomFlow.text = room.totalIncome
                    tvRoomFlowMicNum.text = room.totalMicUser
                    tvNormalTotalRoomFlow.text = room.normalTotalIncome
                    // Shows the stats period as the two day values joined by " - ".
                    tvData.text = "${room.startDayTime} - ${room.endDayTime}"
                    tvRoomHot.text = it.realHotNum
                }
                // Both branches are needed because rows are recycled. Without gone(), a room with
                // no category would keep the tag of the room last bound to this holder.
                if (it.roomClassify != null) {
                    roomTypeView.visible()
                    roomTypeView.setTagInfo(
                            it.roomClassify!!.classifyBgSrc,
                            it.roomClassify!!.classifyName,
                            it.roomClassify!!.classifyColor,
                            it.roomClassify!!.classifyIcon
                    )
                }else{
                    roomTypeView.gone()
                }
            }
        }
    }

}

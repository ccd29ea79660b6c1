/*
 * Binds the member rows a room manager works with: avatar, name, display ID, owner badge, gender,
 * and the income and mic-time stats for a period. Freeze, data-area and terminate-agreement taps
 * go to the item-child-click listener. The freeze button's label follows the member's current
 * freeze state. The option row is hidden on the logged-in user's own row.
 */
package app.guild.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.guild.OrgManageRoomMembers
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemyguild.R
import guild.binding.RoomManagerMemberItemBinding

class RoomManagerMemberAdapter
    : BaseQuickAdapter<OrgManageRoomMembers, BaseDataBindingHolder<RoomManagerMemberItemBinding>>(R.layout.item_room_manager_member) {
    init {
        addChildClickViewIds(R.id.tv_freeze, R.id.ll_data, R.id.tv_terminate_agreement)
    }

    override fun convert(
            holder: BaseDataBindingHolder<RoomManagerMemberItemBinding>,
            item: OrgManageRoomMembers
    ) {
        item?.let {
            holder.dataBinding?.run {
                ImageLoader.loadImage(context, it.avatarSrc, ivUser)
                tvUserName.text = it.username
                // The honour code wins when present. TextUtils.isEmpty treats null and "" alike,
                // so honourCode "" with uid 1001 shows "ID 1001".
                tvUserId.text = "ID ${if (!TextUtils.isEmpty(it.honourCode)) it.honourCode else it.uid}"
                if (it.isRoomCreator == 1) {
                    tvOwner.visible()
                } else {
                    tvOwner.gone()
                }
                genderView.setGender(it.gender)
                it.userStats.let { user ->
                    tvRoomFlowTotalTime.text = user.totalMicDuration
                    tvTotalRoomFlow.text = user.totalIncome
                    tvData.text = "${user.startDayTime} - ${user.endDayTime}"
                }
                // The label names the opposite action: a frozen member (isFreeze 1) gets 解冻 to
                // unfreeze, and anyone else gets 冻结 to freeze.
                if (it.isFreeze == 1) {
                    tvFreeze.text = "解冻"
                } else {
                    tvFreeze.text = "冻结"
                }
                if (it.uid == AppPrefs.getUserId()) {
                    llOption.gone()
                } else {
                    llOption.visible()
                }
            }
        }
    }
}

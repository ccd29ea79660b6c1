package app.guild.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.guild.OrgMembers
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemyguild.R
import guild.binding.GuildMemberItemBinding

/**
 * Binds one guild member row: avatar, name, display ID, an owner badge, gender, microphone
 * duration and income stats, their date range, and a freeze toggle label. Clicks on the freeze,
 * terminate and data child views are registered up front, so the hosting screen receives them
 * through the adapter's child click listener.
 */
class GuildMemberAdapter : BaseQuickAdapter<OrgMembers?,
        BaseDataBindingHolder<GuildMemberItemBinding>>(R.layout.item_guild_member) {

    init {
        addChildClickViewIds(R.id.tv_freeze, R.id.tv_terminate_agreement, R.id.ll_data)
    }

    override fun convert(itemBindingHolder: BaseDataBindingHolder<GuildMemberItemBinding>, item: OrgMembers?) {
        // A null item returns before any binding, so the row keeps whatever the view showed
        // before.
        if (item == null) return

        itemBindingHolder.dataBinding?.let {
            ImageLoader.loadImage(context, item.avatarSrc, it.ivUser)
            it.tvUserName.text = item.username
            // honourCode is preferred when non-empty. For example, an empty honourCode with uid 42
            // shows "ID 42".
            it.tvUserId.text = "ID ${if (!TextUtils.isEmpty(item.honourCode)) item.honourCode else item.uid}"

            // Only the value 1 shows the owner badge. Both branches are set because rows are
            // reused for other members.
            if (item.isRoomCreator == 1) {
                it.tvOwner.visible()
            } else {
                it.tvOwner.gone()
            }
            it.genderView.setGender(item.gender)
            val stats = item.userStats

            it.tvRoomFlowTotalTime.text = stats.totalMicDuration
            it.tvTotalRoomFlow.text = stats.totalIncome

            it.tvData.setText("${stats.startDayTime} - ${stats.endDayTime}")

            // isFreeze 1 labels the button "unfreeze" (解冻); any other value labels it "freeze"
            // (冻结).
            if (item.isFreeze == 1) {
                it.tvFreeze.text = "解冻"
            } else {
                it.tvFreeze.text = "冻结"
            }
        }
    }
}

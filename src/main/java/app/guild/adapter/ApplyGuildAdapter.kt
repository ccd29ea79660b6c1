/*
 * Binds guild entries for a join list: each row shows the guild's cover, name and member count.
 * The join button is registered as a child-click view, so taps reach the item-child-click listener
 * instead of being handled here.
 */
package app.guild.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.caltatia.businessbase.network.bean.guild.OrgBean
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemyguild.R
import guild.binding.ItemApplyGuildBinding

/**
 * 申请加入公会
 */
class ApplyGuildAdapter : BaseQuickAdapter<OrgBean, BaseDataBindingHolder<ItemApplyGuildBinding>>(R.layout.item_apply_guild) {
    init {
        addChildClickViewIds(R.id.tv_join)
    }

    override fun convert(
            holder: BaseDataBindingHolder<ItemApplyGuildBinding>,
            item: OrgBean
    ) {
        item?.let {
            holder.dataBinding?.run {
                ImageLoader.loadImage(context, it.orgCover, ivGuild)
                tvGuildName.text = it.orgName
                // A count of 12 renders as 成员：12人.
                tvGuildUserCnt.text ="成员：${it.userCnt}人"
            }
        }
    }
}

package app.guild.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.network.bean.guild.OrgRoomBean
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemyguild.R
import guild.binding.ItemGuildApplyBinding

/**
 * Binds one room application row with the room cover, name and ID, plus refuse and agree buttons
 * chosen by applyStatus. The statuses are 1 for pending, 2 for refused and 3 for agreed. Refuse
 * and agree clicks are registered as child clicks, so the host screen decides what each one does.
 */
class RoomApplyAdapter(private var applyType: Int) : BaseQuickAdapter<OrgRoomBean?,
        BaseDataBindingHolder<ItemGuildApplyBinding>>(R.layout.item_guild_apply) {

    init {
        // Both action views must be registered for the adapter to report their clicks.
        addChildClickViewIds(R.id.tv_refuse, R.id.tv_agree)
    }

    override fun convert(itemBindingHolder: BaseDataBindingHolder<ItemGuildApplyBinding>, item: OrgRoomBean?) {
        if (item == null) return

        itemBindingHolder.dataBinding?.let {
            ImageLoader.loadImage(context, item.roomCover, it.ivAvatarSrc)
            it.tvName.text = item.roomName
            it.tvRoomId.text = "ID ${item.roomId}"

            // A status other than 1, 2 or 3 changes neither button, so a reused row keeps its
            // previous button state.
            when (item.applyStatus) {
                // Pending shows both buttons enabled and relabels them. This undoes the hidden,
                // disabled or relabelled state a reused row may carry from status 2 or 3.
                1 -> {
                    it.tvRefuse.visible()
                    it.tvAgree.visible()
                    it.tvRefuse.setEnabled(true)
                    it.tvAgree.setEnabled(true)
                    it.tvRefuse.setText("拒绝")
                    it.tvAgree.setText("同意")
                }

                // Refused keeps only a disabled refuse button reading "refused" (已拒绝). The hidden
                // agree button's text and enabled flag are left untouched.
                2 -> {
                    it.tvRefuse.visible()
                    it.tvAgree.gone()
                    it.tvRefuse.setText("已拒绝")
                    it.tvRefuse.setEnabled(false)
                }

                // Agreed keeps only a disabled agree button reading "agreed" (已同意), and hides the
                // refuse button.
                3 -> {
                    it.tvAgree.visible()
                    it.tvRefuse.gone()
                    it.tvAgree.setText("已同意")
                    it.tvAgree.setEnabled(false)
                }
            }
        }
    }
}

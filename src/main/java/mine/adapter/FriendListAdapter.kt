/*
 * Binds a paged list of related users to rows showing avatar, name, age, gender icon, online dot
 * and VIP badge. LoadMoreModule gives the adapter paging at the list end. The time column depends
 * on listType, which the screen sets through setListType before data is shown. Per the field's
 * comment, 1 is fans, 2 is following and 3 is mutual.
 */
package mine.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.DateUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemine.R
import com.chad.library.adapter.base.module.LoadMoreModule

class FriendListAdapter : BaseQuickAdapter<UserRelationResponse, BaseViewHolder>(R.layout.item_my_friend_list),
        LoadMoreModule {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: UserRelationResponse) {
        // The item type is non-null, so this block runs on every bind.
        item?.let {
            ImageLoader.loadBlankPlaceholder(holder.itemView.context, item.avatarSrc, holder.getView(R.id.iv_user_img))
            holder.setText(R.id.tv_user_name, item.username)
            holder.setText(R.id.tv_age, "${item.age}岁")

            // listType picks which timestamp is formatted. With the default 0 or any other value,
            // no branch runs and tv_time keeps whatever the layout or a recycled row left there.
            when (listType) {
                1 -> {
                    holder.setText(R.id.tv_time, DateUtils.formatRelativeTime(it.beFollowedTime))
                }
                2 -> {
                    holder.setText(R.id.tv_time, DateUtils.formatRelativeTime(it.followTime))
                }
                3 -> {
                    holder.setText(R.id.tv_time, DateUtils.formatRelativeTime(it.friendTime))
                }
            }

            // The online dot is shown only when online equals exactly 1.
            holder.setGone(R.id.iv_user_online, item.online != 1)

            holder.setImageResource(R.id.iv_sex, if (item.gender == 1) R.mipmap.ic_my_boy else R.mipmap.ic_my_girl)

            // The badge needs both a VIP type and isHide equal to 0, so a VIP who chose to hide it
            // shows no badge.
            if (AppPrefs.hasVipType(item.vipInfo) && item.vipInfo.isHide == 0) {
                holder.setGone(R.id.iv_vip, false)
            } else {
                holder.setGone(R.id.iv_vip, true)
            }

        }
    }

    /**
     * 1粉丝 2关注 3互勾
     */
    private var listType: Int = 0
    /**
     * Only stores the value and does not refresh, so rows already bound keep their old time until
     * they are bound again.
     */
    fun setListType(it : Int){
        listType = it
    }
}

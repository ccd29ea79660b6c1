/*
 * Binds user relation rows: avatar, name, gender and age, VIP and noble badges, visit counts, a
 * time-and-city line, and optional top-three rank badges. noRights chooses between a blurred
 * anonymous look and the full row. userRelationType decides which count and time fields fill the
 * texts, and listType turns rank badges on. The VIP, noble and rank badges are each shown or
 * hidden explicitly, so recycled holders do not carry them over from an earlier row.
 */
package mine.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.basewidgets.GenderAndAgeView
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.DateUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemine.R

/**
 * from is copied into listType. userRelationType is fixed for each adapter instance, so one
 * instance always fills its texts from the same count and time fields.
 */
class GuestAdapter(from: Int,private val userRelationType:Int) : BaseQuickAdapter<UserRelationResponse, BaseViewHolder>(
    R.layout.item_my_guests) {

    private var listType = from

    override fun convert(
        holder: BaseViewHolder,
        item: UserRelationResponse
    ) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_user_img)

        // noRights 1 blurs the avatar, hides the name, and shows the count in tv_visit_time1.
        // Other values show the sharp avatar, the name, and tv_visit_time.
        if (item.noRights == 1) {
            holder.setVisible(R.id.iv_word_blur, true)
            holder.setGone(R.id.tv_user_name, true)
            holder.setGone(R.id.tv_visit_time, true)
            holder.setGone(R.id.tv_visit_time1, false)

            ImageLoader.loadBlurredImage(context, item.avatarSrc, ivAvatar, 25, 3)
        } else {
            holder.setGone(R.id.iv_word_blur, true)
            holder.setVisible(R.id.tv_user_name, true)
            holder.setGone(R.id.tv_visit_time, false)
            holder.setGone(R.id.tv_visit_time1, true)

            ImageLoader.loadImage(context, item.avatarSrc, ivAvatar)
        }
        // The name text is set in both branches, even when the view was just hidden.
        holder.setText(R.id.tv_user_name, item.username)
        val genderAgeView = holder.getView<GenderAndAgeView>(R.id.GenderAndAgeView)
        genderAgeView.setGenderAndAge(item.gender, item.age)

        if(AppPrefs.hasVipType(item.vipInfo)){
            holder.setGone(R.id.iv_vip,false)
        }else{
            holder.setGone(R.id.iv_vip,true)
        }

        when(userRelationType){
            4-> {
                holder.setText(R.id.tv_visit_time, "${item.visitCount}次")
                holder.setText(R.id.tv_visit_time1, "${item.visitCount}次")
                val relativeTime = DateUtils.formatRelativeTime(item.visitTime)
                holder.setText(R.id.tv_signature, "${relativeTime} ${item.city}")
            }

            // Type 5 forces tv_visit_time gone and tv_visit_time1 shown, whatever noRights set
            // above. Any type other than 4 or 5 leaves the counts and signature untouched.
            5->{
                holder.setGone(R.id.tv_visit_time,true)
                holder.setGone(R.id.tv_visit_time1,false)
                holder.setText(R.id.tv_visit_time, "${item.beVisitedCount}次")
                holder.setText(R.id.tv_visit_time1, "${item.beVisitedCount}次")
                val relativeTime = DateUtils.formatRelativeTime(item.beVisitedTime)
                holder.setText(R.id.tv_signature, "${relativeTime} ${item.city}")
            }
        }

        // A missing nobleInfo, or a level of 0 or below, hides the noble label; only a positive
        // level loads its tag image.
        item.nobleInfo?.let {
            if (it.level > 0) {
                holder.setGone(R.id.iv_nobel_label, false)
                ImageLoader.loadImage(context, it.tagSrc, holder.getView(R.id.iv_nobel_label))
            } else {
                holder.setGone(R.id.iv_nobel_label, true)
            }
        } ?: holder.setGone(R.id.iv_nobel_label, true)

        if (listType == 1) {
            holder.setVisible(R.id.iv_rank, true)
            // Only positions 0 to 2 get a rank image here. Later positions hide the badge.
            when (holder.layoutPosition) {
                0 -> holder.setImageResource(R.id.iv_rank, R.mipmap.ic_rank1)
                1 -> holder.setImageResource(R.id.iv_rank, R.mipmap.ic_rank2)
                2 -> holder.setImageResource(R.id.iv_rank, R.mipmap.ic_rank3)
                else -> holder.setVisible(R.id.iv_rank, false)
            }
        } else {
            holder.setVisible(R.id.iv_rank, false)
        }

        val frSayHi = holder.getView<FrameLayout>(R.id.fr_say_hi)
        val frContain = holder.getView<FrameLayout>(R.id.fr_contain)
        val mCardViewUser = holder.getView<CardView>(R.id.guest_card_View)



    }
}

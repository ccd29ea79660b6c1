/*
 * Binds visitor rows for two relation types given at construction. Type 4 shows how often the user
 * came to see me and when. Type 5 shows my visit count and time plus the user's city. Avatar,
 * name, gender and level are bound every time. A noble tag image is shown only for a positive
 * noble level.
 */
package mine.adapter

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.basewidgets.CircleImageView
import com.caltatia.basewidgets.GenderView
import com.caltatia.basewidgets.LevelView
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse
import com.caltatia.businessbase.utils.DateUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemine.R

class NewGuestAdapter(private var source: Int, private val relationType: Int) : BaseQuickAdapter<UserRelationResponse, BaseViewHolder>(R.layout.item_my_new_guests) {

    override fun convert(holder: BaseViewHolder, item: UserRelationResponse) {
        val ivImg = holder.getView<CircleImageView>(R.id.iv_user_img)
        // The name and visit-count views are made visible on each bind because type 5 hides
        // tv_visit_time and rows are recycled.
        holder.setVisible(R.id.tv_user_name, true)
        holder.setGone(R.id.tv_visit_time, false)
        ImageLoader.loadImage(context, item.avatarSrc, ivImg)
        holder.setText(
            R.id.tv_user_name,
            item.username
        )
        holder.getView<GenderView>(R.id.GenderAndAgeView).setGender(item.gender)
        holder.getView<LevelView>(R.id.level_view).setLevel(item.level)
        // Only 4 and 5 are handled. For other values, tv_signature and tv_visit_time stay as the
        // layout or a previous row left them.
        if (relationType == 4) {
            // The count is wrapped in a font tag, so visitCount 3 renders "TA来看过我", then a purple
            // 3, then "次".
            val s = "TA来看过我<font color=\"#8C7AFF\">${item.visitCount}</font>次"
            holder.getView<TextView>(R.id.tv_visit_time).text = Html.fromHtml(s)
            val visitTime = DateUtils.formatRelativeTime(item.visitTime)
            holder.setText(R.id.tv_signature, visitTime)
        } else if (relationType == 5) {

            holder.setGone(R.id.tv_visit_time, true)
            holder.setText(R.id.tv_visit_time, "${item.beVisitedCount}次")
            val lastVisitTime = DateUtils.formatRelativeTime(item.beVisitedTime)
            // The signature joins the relative time and the city with one space, such as the
            // formatted time followed by " " and the city name.
            holder.setText(R.id.tv_signature, "$lastVisitTime ${item.city}")
        }
        val nobleInfo = item.nobleInfo
        // The label is shown only when nobleInfo exists and its level is above 0. Otherwise it is
        // hidden, which also clears a label left on a recycled row.
        if (nobleInfo != null && nobleInfo.level > 0) {
            holder.setGone(R.id.iv_nobel_label, false)
            ImageLoader.loadImage(context, nobleInfo.tagSrc, holder.getView(R.id.iv_nobel_label))
        } else {
            holder.setGone(R.id.iv_nobel_label, true)
        }
    }
}

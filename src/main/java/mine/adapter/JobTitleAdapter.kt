/*
 * Lists profession names, shading a row's title background when its item is selected and using
 * white otherwise.
 */
package mine.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.ProfessionBean
import com.caltatia.modulemine.R

/**
 *职业称号适配器
 */
class JobTitleAdapter : BaseQuickAdapter<ProfessionBean, BaseViewHolder>(R.layout.item_job_title) {

    /**
     * Selection is read from item.isSelected, so changing it requires the row to be rebound. Both
     * branches set a color, so recycled rows never keep the other shade.
     */
    override fun convert(holder: BaseViewHolder, item: ProfessionBean) {
        holder.setText(R.id.tv_title, item.name)

        if (item.isSelected) {
            holder.setBackgroundColor(
                R.id.tv_title,
                ContextCompat.getColor(context, R.color.color_f5f5f5)
            )
        } else {
            holder.setBackgroundColor(
                R.id.tv_title,
                ContextCompat.getColor(context, R.color.wanyu_white)
            )
        }
    }


}

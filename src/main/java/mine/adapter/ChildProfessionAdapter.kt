/*
 * Binds a list of ProfessionBean.JonChildrenTitleBean entries to item_job_title rows; convert runs
 * each time a row is bound to a position and writes only the entry's name into tv_title.
 */
package mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.ProfessionBean
import com.caltatia.modulemine.R

/**
 * 职业二级标题适配器
 */
class ChildProfessionAdapter :
    BaseQuickAdapter<ProfessionBean.JonChildrenTitleBean, BaseViewHolder>(R.layout.item_job_title) {

    override fun convert(holder: BaseViewHolder, item: ProfessionBean.JonChildrenTitleBean) {
        holder.setText(R.id.tv_title, item.name)
    }
}

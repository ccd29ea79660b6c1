/*
 * Binds each profile entry to a row showing its title and its value, putting "--" in place of a
 * value that is null or empty.
 */
package mine.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.account.UserDetailResponse
import com.caltatia.modulemine.R

class BaseInfoAdapter : BaseQuickAdapter<UserDetailResponse.ProfileItemDataBean, BaseViewHolder>(R.layout.item_base_info) {

    override fun convert(holder: BaseViewHolder, item: UserDetailResponse.ProfileItemDataBean) {

        holder.setText(R.id.tv_name, item.title)
        // TextUtils.isEmpty treats null and "" alike, so both show the placeholder.
        holder.setText(R.id.tv_value, if(TextUtils.isEmpty(item.`val`)) "--" else item.`val`)

    }
}

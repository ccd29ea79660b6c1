/*
 * Binds call-record rows with the user's name, avatar and a relative call time. The type given at
 * construction picks the style for every row: 1 gives a red name and a fixed missed-call text, and
 * any other value gives a dark name and the formatted effectDuration. R.id.ll_call_video is
 * registered as a child-click view, so taps on it go to the host's child-click listener.
 */
package app.chat.official

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.caltatia.businessbase.network.bean.mine.CallListBean
import com.caltatia.businessbase.utils.DateUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulechat.R
import app.chat.databinding.ItemVideoUserBinding

class VideoUserAdapter(private var type: Int) :
    BaseQuickAdapter<CallListBean, BaseDataBindingHolder<ItemVideoUserBinding>>(R.layout.item_video_user) {
    init {
        // 点击发起视频通话
        addChildClickViewIds(R.id.ll_call_video)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVideoUserBinding>, item: CallListBean) {
        item?.apply {
            holder.dataBinding?.apply {
                tvName.text = item.username
                ImageLoader.loadImage(context, item.avatarSrc, ivUser)
                if (type == 1) {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.wanyu_color_FF564A))
                    tvDesc.text = "你未及时接听"
                    // callTime is converted to Long before formatting in both branches.
                    tvTime.text = DateUtils.formatRelativeTime(item.callTime.toLong())
                } else {
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.wanyu_color_010203))
                    tvTime.text = DateUtils.formatRelativeTime(item.callTime.toLong())
                    tvDesc.text = "通话时长:" + DateUtils.formatDuration(item.effectDuration)
                }
            }
        }

    }

}

/*
 * Lays out a user's photos as square tiles whose side is computed once from the screen width, then
 * loads each picture into its tile.
 */
package mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.account.UserDetailResponse
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.modulemine.R

class PersonImageAdapter : BaseQuickAdapter<UserDetailResponse.PicListBean, BaseViewHolder>(R.layout.item_person_detail_img) {

    /**
     * The spacing is taken off the width and the rest is split three ways. For example, width 1080
     * with sp2px(8)=24 and sp2px(16)=48 gives (1080-24-96)/3 = 320.
     */
    private var imageSize = (ScreenUtils.getScreenWidth() - ScreenUtils.sp2px(8) - ScreenUtils.sp2px(16) * 2) / 3
    override fun convert(holder: BaseViewHolder, item: UserDetailResponse.PicListBean) {
        var params = holder.itemView.layoutParams
        params.width = imageSize
        params.height = imageSize
        // The params are assigned back so the view asks for a new layout with the square size.
        holder.itemView.layoutParams = params
        // The 86f width is passed to the loader along with the source.
        ImageLoader.loadImageWithWidth(context, item.src, holder.getView(R.id.iv_img), 86f)
    }


}

/*
 * Shows the user's pictures and videos along with an add tile. Only media items are bound; the add
 * tile uses its layout as is. Each media item gets a play icon for videos, an audit banner and a
 * delete button. setDeletable controls whether the delete button shows on the next bind.
 */
package mine.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.UserPicture
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemine.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class PictureAdapter : BaseMultiItemQuickAdapter<UserPicture, BaseViewHolder>() {
    init {
        // Each item's type chooses its layout; ADD items use item_add_photo and convert sets
        // nothing on them.
        addItemType(UserPicture.IMAGE_OR_VIDEO, R.layout.item_my_picture)
        addItemType(UserPicture.ADD, R.layout.item_add_photo)

        // Delete taps go to the child-click listener, which receives the item position.
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: UserPicture) {
        if (holder.itemViewType == UserPicture.IMAGE_OR_VIDEO) {
            holder.setVisible(R.id.iv_play_video, item.isVideo)

            val checkTV = holder.getView<TextView>(R.id.tv_check_status)
            // The banner is made visible first on each bind because approved items hide it and
            // rows are recycled.
            checkTV.visibility = View.VISIBLE
            // Audit 1 means pending and 2 means rejected, each with its own mask and label; 3
            // hides the banner. Other values keep the banner with whatever text and background it
            // had.
            when (item.audit) {
                1 -> {//未审核
                    checkTV.background = ContextCompat.getDrawable(context, R.drawable.shape_bottom_mask_status1)
                    checkTV.text = "审核中"
                }
                2 -> { //审核不通过
                    checkTV.background = ContextCompat.getDrawable(context, R.drawable.shape_bottom_mask_status2)
                    checkTV.text = "审核失败"
                }
                3 -> { //审核通过
                    checkTV.visibility = View.GONE
                }
            }

            ImageLoader.loadBlankPlaceholder(holder.itemView.context, item.src, holder.getView(R.id.iv_profile_photo))
            holder.setVisible(R.id.iv_delete, canDelete)

        }

    }

    private var canDelete = false
    /**
     * Only stores the flag; rows already shown change only after the adapter rebinds them.
     */
    fun setDeletable(it: Boolean) {
        this.canDelete = it
    }
}

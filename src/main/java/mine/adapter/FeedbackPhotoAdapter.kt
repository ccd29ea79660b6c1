/*
 * Shows feedback pictures plus an add cell, with each item's layout chosen by its item type. Image
 * cells load the picture, show a play icon for videos, and show a delete button registered for
 * item-child clicks. The add cell is displayed exactly as its layout defines it.
 */
package mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.UserPicture
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemine.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class FeedbackPhotoAdapter :
    BaseMultiItemQuickAdapter<UserPicture, BaseViewHolder>() {
    private var showDeleteButton = false // 定义是否显示删除按钮的变量


    init {
        addItemType(UserPicture.IMAGE_OR_VIDEO, R.layout.item_feed_back_picture)
        addItemType(UserPicture.ADD, R.layout.item_feed_back_add_photo)
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: UserPicture) {

        when (holder.itemViewType) {
            UserPicture.IMAGE_OR_VIDEO -> {
                holder.setVisible(R.id.iv_play_video, item.isVideo)
                val ivCover = holder.getView<ImageView>(R.id.iv_profile_photo)

                ImageLoader.loadBlankPlaceholder(holder.itemView.context, item.src, ivCover)
                holder.setVisible(R.id.iv_delete, showDeleteButton) // 设置删除按钮的可见性
            }

        }
    }

    /**
     * Only stores the flag; delete buttons change the next time rows are bound, so callers must
     * refresh the adapter afterwards.
     */
    fun setShowDeleteButton(showDelete: Boolean) {
        this.showDeleteButton = showDelete
    }

}

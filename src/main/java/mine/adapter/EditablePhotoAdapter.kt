/*
 * Shows a grid of photo and video cells plus an add cell, picking each cell's layout from the
 * UserPicture item type and sizing every cell as an itemWidth square. Image cells load the picture
 * and show a play icon for videos, an audit label, and a delete button whose taps go to the
 * item-child click listener. The add cell changes its icon and upload text according to
 * addPhotoMode. DraggableModule lets the list be reordered through the library's drag support.
 */
package mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.UserPicture
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.modulemine.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule

class EditablePhotoAdapter @JvmOverloads constructor(
    data: MutableList<UserPicture>,
    private val itemWidth: Int,
    private val showCheckStatus: Boolean = true
) : BaseMultiItemQuickAdapter<UserPicture, BaseViewHolder>(data), DraggableModule {
    private var showDeleteButton = false // 定义是否显示删除按钮的变量
    /**
     * Zero means the add cell keeps the background from its layout.
     */
    private var backgroundResId = 0 // 默认背景资源ID
    private var addPhotoMode = false // 定义是否处于添加照片模式的变量

    init {
        addItemType(UserPicture.IMAGE_OR_VIDEO, R.layout.item_edit_or_add_photo_video)
        addItemType(UserPicture.ADD, R.layout.item_add_photo_or_video_icon)
        addChildClickViewIds(R.id.iv_delete)
    }


    override fun convert(holder: BaseViewHolder, item: UserPicture) {
        // The cast requires the RecyclerView to use a GridLayoutManager; layout params from any
        // other layout manager throw ClassCastException here. Width and height both take
        // itemWidth, so every cell is square.
        val lp: GridLayoutManager.LayoutParams = holder.itemView.layoutParams as GridLayoutManager.LayoutParams
        lp.width = itemWidth
        lp.height = itemWidth
        lp.bottomMargin = SizeUtils.dp2px(5F)
        holder.itemView.layoutParams = lp
        when (holder.itemViewType) {
            UserPicture.IMAGE_OR_VIDEO -> {
                holder.setVisible(R.id.iv_play_video, item.isVideo)
                val ivCover = holder.getView<ImageView>(R.id.iv_profile_photo)
                val tvCheckStatus = holder.getView<TextView>(R.id.tv_check_status)
                tvCheckStatus.visibility = if(showCheckStatus) View.VISIBLE else View.GONE
                // Audit 1 and 2 each set a colored label text. Audit 3 hides the label even when
                // showCheckStatus is true. Any other value leaves the text and color as they were.
                when (item.audit) {
                    1 -> {
                        tvCheckStatus.setTextColor(ContextCompat.getColor(tvCheckStatus.context, R.color.wanyu_color_FA6400))
                        tvCheckStatus.text = "审核中"
                    }
                    2 -> {
                        tvCheckStatus.setTextColor(ContextCompat.getColor(tvCheckStatus.context, R.color.font_color_1))
                        tvCheckStatus.text = "审核拒绝"
                    }
                    3 -> {
                        tvCheckStatus.setTextColor(ContextCompat.getColor(tvCheckStatus.context, R.color.wanyu_color_6BD75B))
                        tvCheckStatus.visibility = View.GONE
                    }
                }
                ImageLoader.loadBlankPlaceholder(holder.itemView.context, item.src, ivCover)
                holder.setVisible(R.id.iv_delete, showDeleteButton) // 设置删除按钮的可见性

                // This runs after the audit branch, so in add-photo mode the click-to-edit text
                // replaces the audit text. A label already hidden by audit 3 stays hidden.
                if(addPhotoMode){
                    tvCheckStatus.setTextColor(ContextCompat.getColor(tvCheckStatus.context, R.color.font_color_2))
                    tvCheckStatus.text = tvCheckStatus.resources.getString(R.string.click_edit)
                }
            }
            UserPicture.ADD -> {
                if (backgroundResId != 0) {
                    holder.itemView.background =
                        ContextCompat.getDrawable(holder.itemView.context, backgroundResId)
                }
                val ivBackground = holder.getView<ImageView>(R.id.iv_add_photo)
                if(addPhotoMode){
                    ivBackground.setImageResource(R.drawable.icon_camera)
                }
                holder.setGone(R.id.tv_upload_now, !addPhotoMode)
            }

        }
    }



}

/*
 * Binds each UserPicture into the iv_cover image of item_active_img by loading its src through
 * ImageLoader.
 */
package com.caltatia.moduleplaymate.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.mine.UserPicture
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.moduleplaymate.R

class UserPictureAdapter : BaseQuickAdapter<UserPicture, BaseViewHolder>(R.layout.item_active_img) {

    override fun convert(holder: BaseViewHolder, pictureInfo: UserPicture) {
        // The holder looks up the view on each bind, and there is no placeholder step, so each
        // bind only loads the new image.
        val view = holder.getView<ImageView>(R.id.iv_cover)
        // Passes the same 86f that HotLordanorAdapter uses for avatars.
        ImageLoader.loadImageWithWidth(holder.itemView.context, pictureInfo.src, view, 86f)
    }
}

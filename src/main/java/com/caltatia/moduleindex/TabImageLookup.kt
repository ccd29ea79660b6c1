/*
 * Finds the tab icon ImageView by the img_tab id in each tab item view; the position is ignored.
 */
package com.caltatia.moduleindex

import android.view.View
import android.widget.ImageView

object TabImageLookup : Function2<View, Int, ImageView>{
    override fun invoke(itemView: View, pos: Int): ImageView {
        return itemView.findViewById<ImageView>(R.id.img_tab)
    }
}

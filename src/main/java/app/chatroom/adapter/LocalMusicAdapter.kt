/*
 * Binds local music rows with the song title and, depending on isLoaded, either a checkbox or a
 * "loaded" label.
 */
package app.chatroom.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.db.backmusic.LocalMusicBean
import com.caltatia.modulechatroom.R

class LocalMusicAdapter :
    BaseQuickAdapter<LocalMusicBean, BaseViewHolder>(R.layout.item_local_music) {
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: LocalMusicBean) {
        item?.let {
            holder.setText(R.id.tv_music_title, item.song.title)
            // Both branches set both views, because holders are recycled and a row must not keep
            // the previous item's visibility.
            if (item.isLoaded) {
                holder.getView<CheckBox>(R.id.cb_check).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_loaded).visibility = View.VISIBLE
            } else {
                holder.getView<CheckBox>(R.id.cb_check).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_loaded).visibility = View.GONE
            }
            // The checked state is set even while the checkbox is hidden, so a recycled holder
            // never shows another row's check.
            holder.getView<CheckBox>(R.id.cb_check).isChecked = item.isChecked
        }

    }

}

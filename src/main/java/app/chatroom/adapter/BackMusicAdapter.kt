/*
 * Renders the background-music list, numbering rows from one and marking the row whose bean equals
 * the player's current music with a play icon and a highlight text color. Taps on each row's
 * remove button are registered as child clicks, so they reach the adapter's child-click listener
 * instead of the row click.
 */
package app.chatroom.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caltatia.businessbase.network.bean.db.backmusic.BackMusicBean
import com.caltatia.modulechatroom.R
import music.MusicPlayer

/**
 * 后台音乐列表的适配器
 */
class BackMusicAdapter(private val musicPlayerManager: MusicPlayer) :
	BaseQuickAdapter<BackMusicBean, BaseViewHolder>(R.layout.item_back_music) {

	init {
		addChildClickViewIds(R.id.btn_remove)
	}

	@SuppressLint("UseCompatLoadingForDrawables")
	override fun convert(holder: BaseViewHolder, item: BackMusicBean) {
		// The selected row is read from the player only while binding, so rows must be rebound
		// after the song changes. The index comes from the item's position in the data, so two
		// equal beans would both show the first one's number.
		item?.let {
			// 当前选中的状态
			val isSelect = it == musicPlayerManager.getCurrentMusic()
			// 播放状态
			holder.setGone(R.id.im_play_music, !isSelect)
			// 改变文字的颜色
			holder.setTextColor(
				R.id.tv_music_title, ContextCompat.getColor(
					context, if (isSelect) {
						R.color.wanyu_color_8c7aff
					} else {
						R.color.white
					}
				)
			)
			// 歌曲的索引
			holder.setText(R.id.tv_index, "${getItemPosition(item) + 1}")
			// 歌曲的名称
			holder.setText(R.id.tv_music_title, item.title)
		}
	}


}

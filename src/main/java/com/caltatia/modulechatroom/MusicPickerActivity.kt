/*
 * Shows the device's local songs in a list, lets the user check songs that are not already loaded,
 * and sends the checked songs to the chat room over the event bus before closing. The scan runs on
 * the IO dispatcher inside a coroutine tied to this activity. Its result becomes LocalMusicBean
 * rows, and rows whose media id is already loaded are marked. The title text acts as the confirm
 * button, and it is enabled only while at least one row is checked.
 */
package com.caltatia.modulechatroom

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.db.backmusic.LocalMusicBean
import com.caltatia.businessbase.network.bean.db.backmusic.MusicPicker
import com.caltatia.businessbase.network.bean.db.backmusic.Song
import com.caltatia.businessbase.utils.ToastUtils
import chatroom.databinding.MusicPickerBinding
import app.chatroom.adapter.LocalMusicAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/chatroom/MusicPickerActivity")
class MusicPickerActivity : BaseVmActivity<MusicPickerBinding>() {

    /**
     * Media ids that mark a scanned song as loaded. With the default empty list, no song is
     * marked.
     */
    @Autowired
    @JvmField
    var loadedMediaIds: ArrayList<Int> = arrayListOf()

    private val adapter: LocalMusicAdapter by lazy { LocalMusicAdapter() }

    /**
     * This scope owns the scan coroutine. It is cancelled in onDestroy so a scan that finishes
     * later does not fill the adapter of a closed screen.
     */
    private val uiScope = MainScope()

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
    }

    override fun initData() {
        titleBar?.run {
            setTitleBarVisible(true)
            setTitle("添加本地音乐")
            setTitleColor(R.color.white)
            setLeftBack(R.mipmap.icon_white_title_back)
            setDarkStyle()
        }

        mBinding?.run {
            pickerList.layoutManager = LinearLayoutManager(this@MusicPickerActivity)
            pickerList.adapter = adapter
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    baseQuickAdapter: BaseQuickAdapter<*, *>,
                    view: View,
                    i: Int
                ) {
                    val currentItem = adapter.getItem(i)
                    currentItem?.run {
                        // Loaded rows keep their state, and the row is not redrawn.
                        if (isLoaded)
                            return //去掉已经存在的点击交互
                        isChecked = !isChecked
                        // The checked rows are recounted on every toggle. Checking one row and
                        // then unchecking it leaves zero, which disables the confirm text.
                        val values = (adapter.data as List<LocalMusicBean?>).filter {
                            it?.isChecked == true
                        }
                        titleText.isEnabled = values.isNotEmpty()
                    }
                    adapter.notifyItemChanged(i)
                }
            })

            // A second tap within 500 ms is ignored, so the add event is posted only once.
            titleText.setOnClickListener(DebouncedClickListener(titleText) {
                val values = (adapter.data as List<LocalMusicBean?>).filter {
                    it?.isChecked == true
                }.mapNotNullTo(ArrayList()) { it?.song }
                BusUtils.getDefault().eventBusPost(ChatRoomEvent.MusicAddEvent(values))
                finish()
            })
        }

        uiScope.launch(Dispatchers.Main) {
            val list = pickSongs()
            // An empty scan only shows a toast and leaves the list empty.
            if (list.isEmpty()) {
                ToastUtils.showText("未扫描到本地音乐")
                return@launch
            }

            val data = list.map {
                // The second argument is true when this song's mediaId appears in loadedMediaIds.
                LocalMusicBean(it, loadedMediaIds.contains(it.mediaId))
            }

            adapter.setList(data)
        }
    }

    private suspend fun pickSongs(): List<Song> =
        withContext(Dispatchers.IO) {
            MusicPicker.pick(this@MusicPickerActivity)
        }

    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }
}

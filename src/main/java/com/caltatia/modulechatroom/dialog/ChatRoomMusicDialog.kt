/*
 * Runs a background-music console for a chat room. It loads saved tracks from a local greenDAO
 * table into a list, lets the user play, pause, skip, delete and add tracks, and sets the mixing
 * volume. A local MusicPlayer holds the playlist, current track, playing flag and volume; its
 * listener forwards each change to the BackMusicManager singleton, saves the selection in AppPrefs
 * and posts a ChatRoomMusicStatusEvent. Play, next, previous and item clicks first send a
 * ReqSeatPlayMusic through the view model and only touch the player once the observer receives
 * data. A Timer that lives from onStart to onStop polls the Agora mixing position every second,
 * and EventBus subscribers add picked songs, sync the current track and dismiss the dialog.
 */
package com.caltatia.modulechatroom.dialog

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.bugly.crashreport.CrashReport
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.req.ReqSeatPlayMusic
import com.caltatia.businessbase.network.bean.db.backmusic.BackMusicBean
import com.caltatia.businessbase.network.bean.db.backmusic.BackMusicBeanDao
import com.caltatia.businessbase.network.bean.db.backmusic.DaoMaster
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulechatroom.R
import com.caltatia.modulechatroom.utils.MusicPlayer as BackMusicManager
import app.viewmodel.ChatRoomViewModel
import chatroom.databinding.MusicConsoleBinding
import app.chatroom.adapter.BackMusicAdapter
import permission.PermissionUtils
import permission.PermissionResultListener
import app.router.ChatRoomRouter
import rtc.agora.AgoraManager
import music.MusicPlayer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatRoomMusicDialog : BaseDialog<MusicConsoleBinding>() {
    /**
     * Built in initViews around the player, so list rows and the player share one instance.
     */
    private var musicAdapter: BackMusicAdapter? = null
    /**
     * Used to load rows, to delete a row by id after confirmation, and to insert songs that arrive
     * in MusicAddEvent.
     */
    private var backMusicDao: BackMusicBeanDao? = null
    /**
     * Null until initViews runs; most handlers below dereference it with !!, so they rely on
     * initViews having created it.
     */
    private var player: MusicPlayer? = null
    /**
     * The track the listener callbacks hand to BackMusicManager.play; it is set by onMusicChanged,
     * by restoring the saved path after loading, and by ChatRoomMusicStartEvent.
     */
    private var currentMusic: BackMusicBean? = null
    /**
     * Exists only between onStart and onStop; onStop cancels it and sets both timer fields to
     * null.
     */
    private var timer: java.util.Timer? = null
    private var timerTask: java.util.TimerTask? = null
    /**
     * Cycles 0 → 1 → 2 → 0; the toast texts in onClick map 1 and 2 to their own labels and any
     * other value to the sequential-loop label. Loaded from and written back to AppPrefs.
     */
    private var playMode: Int = 0
    /**
     * Saved path read from AppPrefs; after loading, tracks whose path equals it become the current
     * track.
     */
    private var selectedMusicPath: String? = null
    private var musicList: List<BackMusicBean> = ArrayList()
    private val viewModel by viewModel<ChatRoomViewModel>()
    /**
     * Falls back to "0" when the arguments are missing or hold no "roomId"; sent with every
     * ReqSeatPlayMusic.
     */
    private var roomId = "0"
    /**
     * Storage permissions requested before the music picker is opened.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun getLayoutId(): Int {
        return R.layout.dialog_music_console
    }

    /**
     * Creates the player first because the adapter, the seek bar, the listener and the coroutine
     * all use it, then restores mode, selection, volume and playing state, and finally loads the
     * tracks asynchronously.
     */
    override fun initViews() {
        player = MusicPlayer()
        // Opens the track table through greenDAO's dev session helper under the given database
        // name.
        backMusicDao = DaoMaster.newDevSession(activity, "BACK_MUSIC_BEAN").backMusicBeanDao
        musicAdapter = BackMusicAdapter(player!!)
        playMode = AppPrefs.getSongPlayMethod()
        roomId = arguments?.getString("roomId", "0") ?: "0"
        val songPlayInfo = AppPrefs.getSongsPlayed()
        selectedMusicPath = songPlayInfo.selecedMusicPath
        // Mirrors the singleton's playing state, so the icon is right when the dialog reopens
        // while music is already playing.
        player?.setPlaying(BackMusicManager.getInstance().isPlaying())

        binding?.apply {
            playButton.setOnClickListener(this@ChatRoomMusicDialog)
            closeButton.setOnClickListener(this@ChatRoomMusicDialog)
            shuffleButton.setOnClickListener(this@ChatRoomMusicDialog)
            repeatButton.setOnClickListener(this@ChatRoomMusicDialog)
            nextButton.setOnClickListener(this@ChatRoomMusicDialog)
            prevButton.setOnClickListener(this@ChatRoomMusicDialog)
            playlistView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = musicAdapter
            }
            musicAdapter?.apply {
                setEmptyView(R.layout.base_layout_empty)
                emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.apply {
                    text = "还没有伴奏呢，快去上传吧~"
                    setTextColor(ContextCompat.getColor(activity, R.color.white))
                }
                // The empty view stays hidden until the load finds no rows, so it does not show
                // while the query is still running.
                isUseEmpty = false
                // The request's flag is 1 when the player is idle and 0 when it is playing; the
                // tapped track starts only when onDataChange fires.
                setOnItemClickListener { _, _, position ->
                    val item = (this@ChatRoomMusicDialog.musicAdapter?.getItem(position))
                    item?.let { music ->
                        player?.let { player ->
                            viewModel.playSeatMusic(
                                ReqSeatPlayMusic(
                                    roomId,
                                    if (!player.isPlaying()) 1 else 0
                                )
                            )
                                .observe(this@ChatRoomMusicDialog.viewLifecycleOwner, object :
                                    IStateObserver<Any>() {
                                    override fun onDataChange(data: Any?) {
                                        super.onDataChange(data)
                                        this@ChatRoomMusicDialog.player?.play(music)
                                    }
                                })
                        }
                    }
                }
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        // After confirmation the track is removed from the database, the player,
                        // the saved prefs, the singleton playlist and the adapter, in that order;
                        // !! on item means remove throws if getItem returned null.
                        R.id.btn_remove -> {
                            val item = this@ChatRoomMusicDialog.musicAdapter?.getItem(position)
                            val data = Bundle()
                            data.putString("intent_title", "要删除当前歌曲【${item?.title}】吗？")
                            data.putString("intent_submit", "确定")
                            data.putString("intent_cancel", "取消")
                            // The confirm dialog is hosted by whatever activity is on top, cast to
                            // FragmentActivity.
                            val create = BaseDialogFragment.createAndShow(
                                ActivityUtils.getTopActivity() as FragmentActivity,
                                CommonDialog::class.java,
                                data
                            )
                            (create as CommonDialog).setListener(object :
                                CommonDialog.ButtonClickListener {
                                override fun onSubmit() {
                                    this@ChatRoomMusicDialog.backMusicDao?.deleteByKey(item?.id)
                                    player?.remove(item)
                                    AppPrefs.removeSongPlayed(item?.path)
                                    BackMusicManager.getInstance().removeFromPlaylist(item)
                                    musicAdapter?.apply {
                                        remove(item!!)
                                    }
                                    // Shows the empty view once the last row is removed; a null
                                    // adapter or data counts as empty.
                                    musicAdapter?.isUseEmpty = musicAdapter?.data?.isEmpty() ?: true
                                }

                                override fun onCancel() {
                                }
                            })
                        }
                    }
                }
            }
            // Fills the bar and labels from the player before any track is loaded; the timer keeps
            // them current afterwards.
            setDuration(player!!.getCurrentDuration())
            setProgress(player!!.getProgress())
            updatePlayModeUi()
            updatePlayIcon()

            // The seek bar controls volume, not playback position.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Ignores changes set from code, such as updateProgress, so restoring the
                    // saved volume does not write it back to the engine and prefs.
                    if (!fromUser) {
                        return
                    }
                    // Dragging the bar clears the player's stopped flag before the new volume is
                    // applied.
                    player!!.setStopped(false)
                    player!!.setVolume(progress)
                    BackMusicManager.getInstance().setVolume(progress)
                    AgoraManager.rtcEngine.adjustAudioMixingVolume(progress)
                    // Local playout volume stays 0 while AgoraManager.isReady is set.
                    AgoraManager.rtcEngine.adjustAudioMixingPlayoutVolume(
                        if (!AgoraManager.isReady) progress else 0
                    )
                    // Saved so the next initViews restores the same value.
                    AppPrefs.setSongPlayVoiceVolume(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
        // Restores the saved volume; the fallback of 50 on the next line is used only when the
        // player is null.
        player?.setVolume(AppPrefs.getSongPlayVoiceVolume())
        BackMusicManager.getInstance().setVolume(player?.getVolume() ?: 50)
        // Moves the seek bar to the restored volume; the bar's listener returns early because the
        // change is not from the user.
        updateProgress()
        // onMusicChanged, onPause and onResume share one sequence: save the path, pass
        // currentMusic to BackMusicManager.play and read the result. Result 1 sets isAudioEnabled
        // true and playing false, result 0 sets isAudioEnabled false and playing true, and any
        // other value sets both false.
        player?.setListener(object : MusicPlayer.PlayerListener {
            override fun onMusicChanged(song: BackMusicBean?) {
                currentMusic = song
                // Nothing happens for a null song, apart from currentMusic being cleared.
                this@ChatRoomMusicDialog.currentMusic?.let {
                    AppPrefs.setSelectedMusicPath(it.path)
                    val result = BackMusicManager.getInstance().play(currentMusic)
                    BackMusicManager.isAudioEnabled = result == 1
                    player?.setPlaying(result == 0)
                    updatePlayIcon()
                    BusUtils.getDefault()
                        .eventBusPost(ChatRoomEvent.ChatRoomMusicStatusEvent(result))
                    // The duration is read after play so the bar and label match the newly set
                    // track.
                    this@ChatRoomMusicDialog.setDuration(player!!.getCurrentDuration())
                    musicAdapter?.notifyDataSetChanged()
                }
            }

            // Returns at once when no track has been chosen yet, so the singleton is never handed
            // null from here.
            override fun onPause() {
                currentMusic ?: return
                AppPrefs.setSelectedMusicPath(currentMusic?.path)
                val result = BackMusicManager.getInstance().play(this@ChatRoomMusicDialog.currentMusic)
                BackMusicManager.isAudioEnabled = result == 1
                player?.setPlaying(result == 0)
                updatePlayIcon()
                BusUtils.getDefault()
                    .eventBusPost(ChatRoomEvent.ChatRoomMusicStatusEvent(result))
                this@ChatRoomMusicDialog.setDuration(player!!.getCurrentDuration())
                musicAdapter?.notifyDataSetChanged()
            }

            // Same sequence as onPause, but without refreshing the list.
            override fun onResume() {
                currentMusic ?: return
                AppPrefs.setSelectedMusicPath(this@ChatRoomMusicDialog.currentMusic?.path)
                val result = BackMusicManager.getInstance().play(currentMusic)
                BackMusicManager.isAudioEnabled = result == 1
                player?.setPlaying(result == 0)
                updatePlayIcon()
                BusUtils.getDefault()
                    .eventBusPost(ChatRoomEvent.ChatRoomMusicStatusEvent(result))
                this@ChatRoomMusicDialog.setDuration(player!!.getCurrentDuration())
            }

            // The singleton is stopped even when the dialog is hidden; the views are reset and
            // status 0 is posted only while it is visible.
            override fun onStop() {
                BackMusicManager.getInstance().stop()
                if (!this@ChatRoomMusicDialog.isVisible) {
                    return
                }
                setDuration(0)
                setProgress(0)
                BackMusicManager.isAudioEnabled = true
                player?.setPlaying(false)
                updatePlayIcon()
                BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomMusicStatusEvent(0))
            }
        })
        // The query itself runs on the IO dispatcher inside loadMusicsFromDb; the views are
        // updated back on Main.
        GlobalScope.launch(Dispatchers.Main) {
            musicList = loadMusicsFromDb()
            // With no rows the empty view is shown and the player and singleton playlists are left
            // untouched.
            if (musicList.isEmpty()) {
                musicAdapter?.setList(musicList)
                musicAdapter?.isUseEmpty = true
                return@launch
            }
            player!!.setPlaylist(musicList)
            BackMusicManager.getInstance().setPlaylist(musicList as ArrayList<BackMusicBean>)
            // Every track whose path equals the saved one is applied in turn, so if two rows share
            // a path the later one (higher id) ends up current.
            if (!TextUtils.isEmpty(selectedMusicPath)) {
                musicList.forEach {
                    if (it.path == selectedMusicPath) {
                        player?.setCurrentMusic(it)
                        currentMusic = it
                    }
                }
            }
            musicAdapter?.setList(musicList)
            musicAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns the rows ordered by ascending Id, or an empty list when the DAO is null; the
     * blocking query runs on Dispatchers.IO.
     */
    private suspend fun loadMusicsFromDb(): List<BackMusicBean> {
        var list = mutableListOf<BackMusicBean>()
        withContext(Dispatchers.IO) {
            backMusicDao?.apply {
                list = queryBuilder()
                    .orderAsc(BackMusicBeanDao.Properties.Id)
                    .list()
            }
        }
        return list
    }

    /**
     * Picks the icon for the mode, with values outside 0–2 getting the mode-0 icon. It also saves
     * the mode and pushes it to the singleton, so calling it in initViews writes back the loaded
     * value.
     */
    private fun updatePlayModeUi() {
        binding?.nextButton?.setImageResource(
            when (playMode) {
                0 -> R.mipmap.ic_round_music
                1 -> R.mipmap.ic_single_music
                2 -> R.mipmap.ic_shufle_music
                else -> R.mipmap.ic_round_music
            }
        )
        AppPrefs.setSongPlayMethod(playMode)
        BackMusicManager.getInstance().setLoopMode(playMode)
    }

    /**
     * Treats time as milliseconds from the epoch in UTC, so 0 gives "00:00" and 95000 gives
     * "01:35".
     */
    private fun formatTime(time: Int): String {
        return SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(time.toLong()))
    }

    /**
     * The same value becomes the bar's maximum and the duration label.
     */
    private fun setDuration(duration: Int) {
        binding?.apply {
            progressBar.max = duration
            titleText.text = formatTime(duration)
        }
    }

    /**
     * An exception while setting the views is reported to Bugly instead of being thrown; the timer
     * calls this every second.
     */
    private fun setProgress(duration: Int) {
        try {
            binding?.apply {
                progressBar.progress = duration
                artistText.text = formatTime(duration)
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Shows the pause image while the player reports playing, otherwise the play image.
     */
    private fun updatePlayIcon() {
        binding?.repeatButton?.setImageResource(if (player!!.isPlaying()) R.mipmap.ic_pause_music else R.mipmap.ic_play)
    }

    /**
     * Chooses pause or playCurrent from the player's own flag, not the singleton's.
     */
    private fun togglePlayPause() {
        if (player!!.isPlaying()) {
            player!!.pause()
        } else {
            player!!.playCurrent()
        }
    }

    /**
     * A value outside 0–2 is left as it is, but updatePlayModeUi still saves it and passes it on.
     */
    private fun switchPlayMode() {
        when (playMode) {
            0 -> playMode = 1
            1 -> playMode = 2
            2 -> playMode = 0
        }
        updatePlayModeUi()
    }

    // Shows the current music volume on the seek bar.
    private fun updateProgress() {
        binding?.seekBar?.progress = player!!.getVolume()
    }

    /**
     * Every branch except the mode switch checks its own use of the player.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_mute_music -> {
                // Flips the player's stopped flag, then hands the player's volume to the singleton
                // and moves the seek bar to it.
                player!!.setStopped(!player!!.isStopped())
                BackMusicManager.getInstance().setVolume(player!!.getVolume())
                updateProgress()
            }

            R.id.btn_music_mode -> {
                // Leaves the mode unchanged if views are clicked before the player exists.
                if (player == null) {
                    return
                }
                switchPlayMode()
                ToastUtils.showText(
                    when (playMode) {
                        1 -> "单曲循环"
                        2 -> "随机播放"
                        else -> "顺序循环"
                    }
                )
            }

            // The request is sent first; only after data arrives does an empty playlist show a
            // toast, otherwise playback toggles.
            R.id.btn_play_music -> {
                player?.let { player ->
                    viewModel.playSeatMusic(
                        ReqSeatPlayMusic(
                            roomId,
                            if (!player.isPlaying()) 1 else 0
                        )
                    )
                        .observe(this@ChatRoomMusicDialog.viewLifecycleOwner, object :
                            IStateObserver<Any>() {
                            override fun onDataChange(data: Any?) {
                                super.onDataChange(data)
                                if (this@ChatRoomMusicDialog.player!!.getPlaylist().isEmpty()) {
                                    ToastUtils.showText("请先添加背景音乐")
                                    return
                                }
                                togglePlayPause()
                            }
                        })
                }
            }

            // Shows an explanation dialog first; the system request runs only if the user confirms
            // it.
            R.id.btn_add_music -> {
                PermissionDialogHelper.showPermissionDialog(
                    activity,
                    permissions,
                    getString(R.string.wanyu_tip_string_request_choose_music),
                    object : PermissionDialogHelper.PermissionDialogCallback {
                        override fun onConfirm() {
                            PermissionUtils.with(activity)
                                .permission(permissions)
                                .request(object : PermissionResultListener {
                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        doNotAskAgain: Boolean
                                    ) {
                                        super.onDenied(permissions, doNotAskAgain)
                                        // Only a denial marked do-not-ask-again opens the
                                        // permission settings page; a normal denial does nothing
                                        // more.
                                        if (doNotAskAgain) {
                                            ToastUtils.showText(getString(R.string.miss_permissions))
                                            PermissionUtils.startPermissionActivity(
                                                activity,
                                                permissions
                                            )
                                        }
                                    }

                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        allGranted: Boolean
                                    ) {
                                        // On a full grant the picker opens with the mediaId of
                                        // every current playlist track, converted with toInt().
                                        if (allGranted) {
                                            ChatRoomRouter.toMusicPickerActivity(
                                                ArrayList(player!!.getPlaylist()
                                                    .map { it.mediaId.toInt() })
                                            )
                                        }
                                    }
                                })
                        }

                        override fun onCancel() {
                        }
                    })
            }

            // Next and previous use the same request as play, with the flag taken from the
            // player's state before the switch.
            R.id.btn_next_music -> {
                player?.let { player ->
                    viewModel.playSeatMusic(
                        ReqSeatPlayMusic(
                            roomId,
                            if (!player.isPlaying()) 1 else 0
                        )
                    )
                        .observe(this@ChatRoomMusicDialog.viewLifecycleOwner, object :
                            IStateObserver<Any>() {
                            override fun onDataChange(data: Any?) {
                                super.onDataChange(data)
                                this@ChatRoomMusicDialog.player?.playNext()
                            }
                        })
                }
            }

            R.id.btn_pre_music -> {
                player?.let { player ->
                    viewModel.playSeatMusic(
                        ReqSeatPlayMusic(
                            roomId,
                            if (!player.isPlaying()) 1 else 0
                        )
                    )
                        .observe(this@ChatRoomMusicDialog.viewLifecycleOwner, object :
                            IStateObserver<Any>() {
                            override fun onDataChange(data: Any?) {
                                super.onDataChange(data)
                                this@ChatRoomMusicDialog.player?.playPrevious()
                            }
                        })
                }
            }
        }
    }

    /**
     * Clears the singleton's audio flag after the dialog is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearResources()
        BackMusicManager.isAudioEnabled = false
    }

    /**
     * Returns null before initViews has run.
     */
    fun getPlayer(): MusicPlayer? {
        return player
    }

    fun clearResources() {

    }

    /**
     * Runs off the main thread under EventBus's BACKGROUND mode, so the database insert does not
     * block the UI; player and singleton updates then run on Main.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun addMusic(event: ChatRoomEvent.MusicAddEvent) {
        val newMusicList = event.songs.map { BackMusicBean.fromSong(it) }
        backMusicDao?.insertInTx(newMusicList)
        GlobalScope.launch(Dispatchers.Main) {
            player?.addMusics(newMusicList)
            BackMusicManager.getInstance().setPlaylist(player?.getPlaylist() as ArrayList<BackMusicBean>?)
            // When the dialog is hidden the songs are still saved and added to the player; only
            // the list view skips the update.
            if (!isVisible) {
                return@launch
            }
            activity?.runOnUiThread { updateMusicAdapter(newMusicList) }
        }
    }

    /**
     * Appends the new rows and turns the empty view off, since the list now has at least the added
     * songs.
     */
    private fun updateMusicAdapter(newMusicList: List<BackMusicBean>) {
        musicAdapter?.apply {
            addData(newMusicList)
            isUseEmpty = false
            notifyDataSetChanged()
        }
    }

    /**
     * Always shows the pause image, then matches the event's path against the loaded tracks, and
     * the last match becomes current; an empty path only refreshes the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomMusicStartEvent) {
        binding?.apply {
            repeatButton.setImageResource(R.mipmap.ic_pause_music)
            musicAdapter?.apply {
                if (!TextUtils.isEmpty(event.path)) {
                    musicList.forEach {
                        if (it.path == event.path) {
                            player?.setCurrentMusic(it)
                            currentMusic = it
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A new Timer is made on each start and ticks every 1000 ms with no initial delay. Each tick
     * reads the Agora mixing position into the player on the timer thread and updates the views on
     * the UI thread.
     */
    override fun onStart() {
        super.onStart()
        timer = java.util.Timer()
        timerTask = object : java.util.TimerTask() {
            override fun run() {
                // Every Throwable is caught because an exception that escapes a TimerTask ends the
                // Timer's thread and stops all later ticks.
                try {
                    // Ticks while the singleton is idle change nothing, so the bar keeps its last
                    // position.
                    if (!BackMusicManager.getInstance().isPlaying()) {
                        return
                    }
                    player?.setProgress(AgoraManager.rtcEngine.audioMixingCurrentPosition)
                    activity?.runOnUiThread {
                        this@ChatRoomMusicDialog.setProgress(player?.getProgress() ?: 0)
                        this@ChatRoomMusicDialog.setDuration(player?.getCurrentDuration() ?: 0)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        timer?.schedule(timerTask, 0, 1000)
    }

    override fun onStop() {
        // timer!! relies on onStart having run first; cancelling before super.onStop stops the
        // ticks before the views can go away.
        timer!!.cancel()
        timer = null
        timerTask = null
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomMusicEndEvent) {
        // Skips the refresh once the views are gone.
        if (binding == null) {
            return
        }
        musicAdapter?.notifyDataSetChanged()
        val isMusicEnabled = BackMusicManager.isAudioEnabled
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomMusicDialogDismissEvent) {
        // Allows state loss so the dismiss still goes through if it arrives after the host
        // activity has saved its state.
        dismissAllowingStateLoss()
    }
}

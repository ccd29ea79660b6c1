/*
 * Renders one chat-room mic seat as a FrameLayout driven entirely by bus events. Once attached,
 * the view registers for events, and each handler filters by its seat index (or by user id) before
 * calling one of four update methods. updateSeat draws the name, avatar, badges, headwear and
 * music icon from a RoomSeatVo and rebuilds the ChatRoomWaveView; updateWave turns that wave state
 * into the speaking ripple; updateVote shows the vote counter; updateEmoji plays timed emoji and
 * game animations. Several handlers change the shared RoomSeatVo and wave object in place and then
 * re-run these updates, so the order of those calls matters. The view is also its own
 * LifecycleOwner, moving its registry on attach, window visibility changes and detach.
 */
package com.caltatia.modulechatroom.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import chatroom.databinding.ChatRoomSeatViewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.kotlin.ktx.ClickTimeTracker
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEmoijData
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatInfo
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatUserInfo
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaveView
import com.caltatia.businessbase.network.bean.chatroom.RoomSeatVo
import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent
import com.caltatia.businessbase.utils.AmuseNumberUtils
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.BigEmojiManager
import com.caltatia.businessbase.utils.DiceUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.RpsImageUtils
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.modulechatroom.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config2.AppConfig
import svga.SvgaLoader

class ChatRoomSeatView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr), LifecycleOwner {

    lateinit var mActivity: FragmentActivity
    /**
     * Inflated and attached to this view in init; every update method reaches the child views
     * through it and does nothing while it is null.
     */
    protected var mBinding: ChatRoomSeatViewBinding? = null
    /**
     * Latest seat data. The up/down-seat, music and mic handlers change its userInfo and seatInfo
     * in place and then redraw from it.
     */
    var mRoomSeatVo: RoomSeatVo? = null
    /**
     * Zero-based seat index read from the pos attribute, defaulting to 0. Handlers compare it with
     * event.pos or seatIndex so that only the matching seat reacts.
     */
    var mPos = 0
    /**
     * Replaced by a new object on every updateSeat call, so any flag set on it before that call is
     * lost. Handlers that edit it must do so after updateSeat.
     */
    var mChatRoomWaveView: ChatRoomWaveView? = null
    var mChatRoomSeatUserInfo: ChatRoomSeatUserInfo? = null
    /**
     * The GIF timer in updateEmoji compares this reference by identity to tell whether a newer
     * emoji has replaced the one that started it.
     */
    var mChatRoomMessageContent: ChatRoomMessageContent? = null

    /**
     * Kotlin runs this block before lifecycleRegistry (declared further down) is initialised, so
     * nothing here may touch getLifecycle.
     */
    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chat_room_seat_view, this, true)
        setBackgroundColor(Color.TRANSPARENT)
        clipChildren = false
        val typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ChatRoomSeatView)
        mPos = typedArray.getInt(R.styleable.ChatRoomSeatView_pos, 0)
        typedArray.recycle()
        mBinding?.run {
            // Announces this seat's avatar view with a one-based seat number, so the seat at pos 0
            // is reported as 1.
            BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomBindMicViewEvent(civHead, mPos + 1))
            // The listener is set on the seat view itself, so a tap anywhere on the seat posts a
            // click event with the current mPos and mRoomSeatVo.
            setOnClickListener {
                onSeatClick(it)
            }
        }
    }

    /**
     * Second stage of a game emoji, run 1900 ms after updateEmoji starts the loading animation. It
     * posts a copy while the type is still the game type, then sets the live content's type to -1,
     * swaps the animation for the result icon and hides it 900 ms later, about 2800 ms after the
     * start in total. It acts on whatever content the view holds when the delay ends. For the
     * three known tags, result must parse as an Int.
     */
    private fun showGameResult(
        view: ChatRoomSeatView,
        drawable: AnimationDrawable?,
        text: String?,
        viewBinding: ChatRoomSeatViewBinding,
        result: String?,
    ) {
        // 发送GameResult消息移除表情
        BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomEmoijEvent(view.copyMessageContent(view.mChatRoomMessageContent!!)))

        // 结束游戏
        view.mChatRoomMessageContent!!.setType(-1)

        // 停止动画
        drawable?.stop()
        // 显示对应结果
        when (text) {
            "[数字]" -> {
                viewBinding.speakIcon.setImageResource(AmuseNumberUtils.getNumberIcon(result!!.toInt()))
            }

            "[骰子]" -> {
                viewBinding.speakIcon.setImageResource(DiceUtils.getDiceIcon(result!!.toInt()))
            }

            "[猜拳]" -> {
                viewBinding.speakIcon.setImageResource(RpsImageUtils.getLeftImageId(result!!.toInt()))
            }

        }
        viewBinding.speakIcon.postDelayed({
            hideEmojiView(viewBinding)
        }, 900)
    }

    /**
     * Builds a new content with the same type, extra and emoji data, so that setType(-1) on the
     * live object does not change what was posted. The emoji data object itself is shared, not
     * copied.
     */
    private fun copyMessageContent(mChatRoomMessageContent: ChatRoomMessageContent): ChatRoomMessageContent {
        return ChatRoomMessageContent().apply {
            type = mChatRoomMessageContent.type
            extra = mChatRoomMessageContent.extra
            chatRoomEmoijData = mChatRoomMessageContent.chatRoomEmoijData
        }
    }

    private fun onSeatClick(view: View) {
        BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomSeatViewClickEvent(view, mPos, mRoomSeatVo))
    }

    /**
     * Stores the content and shows it on speakIcon by type: 104 plays a game draw and then its
     * result, 103 shows a GIF for 2000 ms, and any other type leaves the icon hidden because it is
     * set INVISIBLE first. A null content only updates the stored reference.
     */
    private fun updateEmoji(chatRoomMessageContent: ChatRoomMessageContent?) {
        this.mChatRoomMessageContent = chatRoomMessageContent
        mBinding?.run viewBinding@{
            chatRoomMessageContent?.run {
                // This reads back the value just stored, so it is the same emoji data as the
                // incoming content.
                val chatRoomEmoijData: ChatRoomEmoijData = this@ChatRoomSeatView.mChatRoomMessageContent!!.chatRoomEmoijData
                speakIcon.visibility = INVISIBLE
                when (type) {
                    // 游戏结果
                    104 -> {
                        speakIcon.visibility = VISIBLE
                        val view = this@ChatRoomSeatView
                        val text = chatRoomEmoijData.text
                        val result = chatRoomEmoijData.result
                        when (text) {
                            "[数字]" -> {
                                speakIcon.setImageResource(R.drawable.digit_game_loading)
                            }

                            "[骰子]" -> {
                                speakIcon.setImageResource(R.drawable.dice_game_loading)
                            }

                            "[猜拳]" -> {
                                speakIcon.setImageResource(R.drawable.shake_game_loading)
                            }

                        }
                        (speakIcon.drawable as AnimationDrawable).apply {
                            this.start()
                            speakIcon.postDelayed({
                                showGameResult(view, this, text, this@viewBinding, result)
                            }, 1900)
                        }
                    }

                    // GIF表情
                    103 -> {
                        speakIcon.visibility = VISIBLE
                        val gifLoopDrawable = BigEmojiManager.getGifDrawableId(chatRoomEmoijData.text)
                        ImageLoader.loadResourceImageArgb(speakIcon.context, gifLoopDrawable, speakIcon)
                        // The GIF's copy is posted at once, while the game result's copy is posted
                        // only when the result appears.
                        BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomEmoijEvent(this@ChatRoomSeatView.copyMessageContent(this@ChatRoomSeatView.mChatRoomMessageContent!!)))
                        val seatView = this@ChatRoomSeatView
                        val startedContent = this
                        // After 2000 ms this resets mChatRoomMessageContent only if it still holds
                        // the content that started the delay.
                        speakIcon.postDelayed({
                            // Example: a second GIF arriving 1500 ms after the first replaces the
                            // stored reference, so the first timer does nothing at 2000 ms and the
                            // second one hides the icon at 3500 ms.
                            if (seatView.mChatRoomMessageContent === startedContent) {
                                resetEmojiState(seatView, this@viewBinding)
                            }
                        }, 2000)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun hideEmojiView(viewBinding: ChatRoomSeatViewBinding) {
        viewBinding.run {
            speakIcon.visibility = INVISIBLE
        }
    }

    /**
     * Marks the content finished by setting its type to -1 and hides the icon; it expects
     * mChatRoomMessageContent to be non-null.
     */
    private fun resetEmojiState(view: ChatRoomSeatView, viewBinding: ChatRoomSeatViewBinding) {
        view.mChatRoomMessageContent!!.setType(-1)
        viewBinding.speakIcon.visibility = INVISIBLE
    }

    /**
     * Redraws the whole seat from roomSeatVo and then builds a new wave state from it. It does not
     * call updateWave, so the ripple view is unchanged until a later updateWave call.
     */
    private fun updateSeat(roomSeatVo: RoomSeatVo?) {
        this.mRoomSeatVo = roomSeatVo
        mBinding?.run {
            roomSeatVo?.run {
                // White text only for an occupied seat below index 10; empty seats and seats from
                // 10 up use the half-opacity white.
                nameText.setTextColor(ContextCompat.getColor(context, if (mPos < 10 && userInfo != null) R.color.white else R.color.wanyu_white_opacity_50))
                // An empty seat below index 7 is labelled by its one-based number, so mPos 2 gives
                // "3号麦"; the seat at index 7 and above gets "嘉宾位".
                nameText.text = if (userInfo == null) if (mPos < 7) "${mPos + 1}号麦" else "嘉宾位" else userInfo!!.username
                // Seat 7 always gets this colour, overriding the choice made above.
                if (mPos == 7) {
                    nameText.setTextColor(ContextCompat.getColor(context, R.color.color_FFD514))
                }
                // Headwear, mute and music indicators are cleared first so that values left from a
                // previous occupant never show through; the branches below turn them back on.
                ivHeadWearPng.visibility = View.GONE
                svgaView.visibility = View.GONE
                ivItemMuteMic.gone()
                ivItemMusicAuth.gone()
                // A full turn every 5000 ms about the icon's centre at a steady speed; a
                // repeatCount of -1 equals Animation.INFINITE.
                val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    fillAfter = true
                    duration = 5000
                    repeatCount = -1
                    repeatMode = -1
                    interpolator = LinearInterpolator()
                }
                // The music icon follows isMusic whether or not anyone is seated.
                if (1 == seatInfo.isMusic) {
                    ivItemMusicAuth.startAnimation(animation)
                    ivItemMusicAuth.visible()
                } else {
                    ivItemMusicAuth.gone()
                    ivItemMusicAuth.clearAnimation()
                }
                // Empty seat: a placeholder replaces the avatar, and the role badge is hidden.
                if (userInfo == null) {
                    hostIcon.visibility = VISIBLE
                    civHead.visibility = GONE
                    ivRole.visibility = GONE
                    if (1 == seatInfo.isBanSeat) {
                        if (mPos < 7) {
                            hostIcon.setImageResource(R.mipmap.icon_seat_locked)
                        } else {
                            hostIcon.setImageResource(R.mipmap.icon_seat_locked)
                        }
                    } else {
                        if (mPos < 7) {
                            hostIcon.setImageResource(R.mipmap.icon_seat_empty)
                        } else {
                            // Unlocked empty seats from index 7 up use the boss placeholder; those
                            // below 7 use the plain empty-seat icon.
                            hostIcon.setImageResource(R.mipmap.icon_boss_empty)
                        }
                    }
                } else {
                    hostIcon.visibility = GONE
                    // The avatar is shown only for seats 0 to 7.
                    civHead.visibility = if (mPos <= 7) VISIBLE else GONE
                    // A userRole of 1 shows the owner badge, any larger value the manager badge,
                    // and 0 or less no badge.
                    if (userInfo!!.userRole > 0) {
                        ivRole.visibility = VISIBLE
                        ivRole.setImageResource(
                            if (userInfo!!.userRole == 1) {
                                R.mipmap.icon_role_owner_seat
                            } else {
                                R.mipmap.icon_role_manager_seat
                            }
                        )
                    } else {
                        ivRole.visibility = GONE
                    }
                    ImageLoader.loadImageWithWidth(civHead.context, userInfo!!.avatarSrc, civHead, 87F)
                    if (1 == seatInfo.isBanSpeak) {
                        ivItemMuteMic.visible()
                    } else {
                        ivItemMuteMic.gone()
                    }
                    if (1 == seatInfo.isMusic) {
                        ivItemMusicAuth.startAnimation(animation)
                        ivItemMusicAuth.visible()
                    } else {
                        ivItemMusicAuth.gone()
                    }
                    // The headwear format is chosen by URL suffix: "png" and ".gif" load into the
                    // image view, and "svga" plays in svgaView. Any other suffix shows no
                    // headwear.
                    if (userInfo?.headWearSrc != null) {
                        if (userInfo!!.headWearSrc!!.endsWith("png")) {
                            ivHeadWearPng.visibility = VISIBLE
                            ImageLoader.loadImageWithWidth(ivHeadWearPng.context, userInfo!!.headWearSrc!!, ivHeadWearPng, 72F)
                        } else if (userInfo!!.headWearSrc!!.endsWith("svga")) {
                            svgaView.visibility = VISIBLE
                            SvgaLoader.loadSvgaFromUrl(svgaView, userInfo!!.headWearSrc)
                        } else if (userInfo!!.headWearSrc!!.endsWith(".gif")) {
                            ivHeadWearPng.visibility = VISIBLE
                            ImageLoader.loadGifLooping(ivHeadWearPng.context, userInfo!!.headWearSrc, ivHeadWearPng)
                        }
                    }
                }
            }

            val userInfo = roomSeatVo?.userInfo
            val chatRoomSeatInfo = roomSeatVo?.seatInfo
            // A fresh wave object drops the previous isVoice state, so the ripple stays off until
            // a volume event turns it back on.
            val waveView = ChatRoomWaveView()
            mChatRoomWaveView = waveView
            if (userInfo != null && !TextUtils.isEmpty(userInfo.uid)) {
                waveView.uid = userInfo.uid
                waveView.isBanSeat = chatRoomSeatInfo?.isBanSeat ?: 0
                waveView.isBanSpeak = chatRoomSeatInfo?.isBanSpeak ?: 0
                waveView.waveColor = userInfo.waveColor
                waveView.isVoice = false
                // The wave stops only when speech is banned and music is off. For example,
                // isBanSpeak 1 with isMusic 1 still allows the ripple.
                waveView.isStopWave = chatRoomSeatInfo?.isBanSpeak == 1 && chatRoomSeatInfo?.isMusic == 0
            } else {
                // With no occupant or an empty uid, the wave is fully disabled: empty uid, banned
                // speech and stopped.
                waveView.uid = ""
                waveView.isBanSeat = 0
                waveView.isBanSpeak = 1
                waveView.isVoice = false
                waveView.isStopWave = true
            }
        }
    }

    /**
     * Reapplies the ripple settings on every call, then decides its state. An empty uid,
     * isStopWave or a banned seat stop and hide it; otherwise isVoice starts and shows it. When
     * nobody is speaking it is only stopped, so it keeps its current visibility.
     */
    private fun updateWave(chatRoomWaveView: ChatRoomWaveView?) {
        this.mChatRoomWaveView = chatRoomWaveView
        mBinding?.run {
            chatRoomWaveView?.run {
                // 持续时间
                waterEffectView.setDuration(1800)
                // 实心
                waterEffectView.setStyle(Paint.Style.FILL)
                // 扩散的waveColor
                waterEffectView.setColor(Color.parseColor(this.waveColor))
                waterEffectView.setSpeed(600)
                // 初始半径
                waterEffectView.setInitialRadius(ScreenUtils.dip2px(25f).toFloat())
                // 最大半径
                waterEffectView.setMaxRadiusRate(1f)
                // 插值器
                waterEffectView.setInterpolator(LinearInterpolator())
                if (TextUtils.isEmpty(uid)) {
                    // userId为空使水波停止
                    waterEffectView.stop()
                    waterEffectView.visibility = GONE
                } else {
                    if (this.isStopWave) {
                        waterEffectView.stop()
                        waterEffectView.visibility = GONE
                    } else {
                        if (isBanSeat == 1) {
                            // 麦位已锁
                            waterEffectView.stop()
                            waterEffectView.visibility = GONE
                        } else {
                            if (this.isVoice) {
                                waterEffectView.start()
                                waterEffectView.visibility = VISIBLE
                            } else {
                                waterEffectView.stop()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * A null user info hides the vote layout. Otherwise the layout is shown when voteStatus is 0
     * or more, with voteNumFormat as the count.
     */
    private fun updateVote(chatRoomSeatUserInfo: ChatRoomSeatUserInfo?) {
        this.mChatRoomSeatUserInfo = chatRoomSeatUserInfo

        mBinding?.run {
            mChatRoomSeatUserInfo?.run {
                voteLayout.visibility = if (this.voteStatus >= 0) VISIBLE else GONE
                numberText.text = mChatRoomSeatUserInfo!!.voteNumFormat.toString()
                voteLayout.setOnClickListener(DebouncedClickListener(voteLayout) {
                    // The event carries the user info the view holds when the click happens, not
                    // the value at the time the listener was set.
                    BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomSeatVoteClickEvent(this@ChatRoomSeatView.mChatRoomSeatUserInfo))
                })
            } ?: run {
                voteLayout.visibility = GONE
            }
        }
    }

    /**
     * Drops a click that comes within 500 ms of the previous one, and hides the soft keyboard
     * before running the action.
     */
    private class DebouncedClickListener(
        private val view: View,
        private val debouncedClick: (View) -> Unit,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // ClickTimeTracker.lastClickTime is shared, so a click on any view that uses it counts
            // toward this interval.
            val lastClickTime = ClickTimeTracker.lastClickTime
            val interval = currentTime - lastClickTime
            val isClickable = interval >= 500
            // The time is recorded even for rejected clicks. With clicks at 0, 400 and 800 ms, the
            // second and third are both dropped, because each comes 400 ms after the last.
            ClickTimeTracker.lastClickTime = currentTime
            if (isClickable) {

                // 关闭软键盘
                val inputMethodManager = AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)

                // 函数（点击事件处理函数）
                debouncedClick.invoke(v)
            }
        }
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Holds this view's lifecycle state for getLifecycle: CREATED on attach, STARTED and RESUMED
     * while the window is visible, back to CREATED when it is hidden, and DESTROYED on detach.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The bus handlers below receive events only while the view is attached.
        BusUtils.getDefault().eventBusRegister(this)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        BusUtils.getDefault().eventBusUnRegister(this)
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Main-thread handler that redraws the seat when the update is for this seat index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomSeatInfoUpdateEvent) {
        LogUtils.d("ChatRoomSeatView", mPos, event.pos, event.roomSeatVo.toString())
        if (mPos == event.pos) {
            updateSeat(event.roomSeatVo)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            INVISIBLE, GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomSeatWaveUpdateEvent) {
        if (mPos == event.pos) {
            updateWave(event.chatRoomWaveView)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomSeatVoteUpdateEvent) {
        if (mPos == event.pos) {
            updateVote(event.chatRoomSeatUserInfo)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomSeatEmojiUpdateEvent) {
        if (mPos == event.pos) {
            updateEmoji(event.chatRoomMessageContent)
        }
    }

    /**
     * Clears the wave uid when that user leaves, so later volume events skip this seat. It does
     * not call updateWave, so the ripple is left as it is until the next update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomOnLeaveRoomEvent) {
        mChatRoomWaveView?.run {
            if (this.uid == event.uid) {
                this.uid = ""
            }
        }
    }

    /**
     * Applies a music permission change to the occupied seat at the event's seatIndex. Status 0
     * while speech is banned stops the wave and hides the rotating music icon. In every other case
     * the wave may run, and the icon spins when isMusic is 1. Empty seats ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomOnMusicForbidOrCancelEvent) {
        if (mPos == event.getmChatRoomMusicForbidOrCancelData().seatIndex) {
            val userInfo = mRoomSeatVo?.userInfo
            val chatRoomSeatInfo = mRoomSeatVo?.seatInfo
            if (userInfo != null) {
                chatRoomSeatInfo?.run {
                    this.isMusic = event.getmChatRoomMusicForbidOrCancelData().status
                }
                if (event.getmChatRoomMusicForbidOrCancelData().status == 0 && (chatRoomSeatInfo?.isBanSpeak ?: 0) == 1) {
                    mChatRoomWaveView?.isStopWave = true
                    mBinding?.apply {
                        ivItemMusicAuth.gone()
                        ivItemMusicAuth.clearAnimation()
                    }
                } else {
                    mChatRoomWaveView?.isStopWave = false
                    if ((chatRoomSeatInfo?.isMusic ?: 0) == 1) {
                        mBinding?.apply {
                            val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                                fillAfter = true
                                duration = 5000
                                repeatCount = -1
                                repeatMode = -1
                                interpolator = LinearInterpolator()
                            }
                            ivItemMusicAuth.startAnimation(animation)
                            ivItemMusicAuth.visible()
                        }
                    }
                }
                userInfo.uid.equals(AppPrefs.getUserId())
                // Applies the changed isStopWave to the ripple view.
                updateWave(mChatRoomWaveView)
            }
        }
    }

    /**
     * Matched by user id rather than seat index, so it reaches whichever seat the muted user is
     * on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomMicForbidOrCancelDataEvent) {
        val userInfo = mRoomSeatVo?.userInfo
        val chatRoomSeatInfo = mRoomSeatVo?.seatInfo
        if (userInfo != null && userInfo.uid.equals(event.chatRoomMicForbidOrCancelData.uid)) {
            chatRoomSeatInfo?.run {
                this.isBanSpeak = event.chatRoomMicForbidOrCancelData.status
            }
            // This runs before the wave edits because updateSeat replaces mChatRoomWaveView; flags
            // set earlier would be lost.
            updateSeat(mRoomSeatVo)
            mChatRoomWaveView?.run {
                this.isBanSpeak = event.chatRoomMicForbidOrCancelData.status
                kotlin.runCatching {
                    // The same stop rule as in updateSeat: banned speech with music off stops the
                    // ripple.
                    if (this@ChatRoomSeatView.mRoomSeatVo?.seatInfo?.isBanSpeak == 1 && (this@ChatRoomSeatView.mRoomSeatVo?.seatInfo?.isMusic ?: 0) == 0) {
                        mChatRoomWaveView?.isStopWave = true
                    } else {
                        mChatRoomWaveView?.isStopWave = false
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
            updateWave(mChatRoomWaveView)
        }
    }

    /**
     * Seats or removes a user at this seat index: status 1 means taking the seat, and any other
     * status means leaving it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomOnUpdateOrDownSeatEvent) {
        LogUtils.d("ChatRoomSeatView", mPos, event.seatIndex, event.getmChatRoomMicUpOrDownData().toString())
        if (mPos == event.seatIndex) {
            val data = event.getmChatRoomMicUpOrDownData()
            val vo = mRoomSeatVo
            val seatInfo = vo?.seatInfo
            if (data.status == 1) {// 上麦
                // A new occupant starts on an unlocked seat with music off and speech banned.
                seatInfo?.isBanSeat = 0
                seatInfo?.isMusic = 0
                seatInfo?.isBanSpeak = 1
                seatInfo?.leaveState = data.leaveState
                val newInfo = ChatRoomSeatUserInfo().apply {
                    this.uid = data.uid
                    this.username = data.username
                    this.avatarSrc = data.avatarSrc
                    this.userRole = data.userRole
                    this.headWearSrc = data.headWearSrc
                    this.waveColor = data.waveColor
                    // If reading the vote fields throws NullPointerException, the count falls back
                    // to "0" and the status to 0.
                    try {
                        this.voteNumFormat = data.voteNumFormat
                        this.voteStatus = data.voteStatus
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        this.voteNumFormat = "0"
                        this.voteStatus = 0
                    }
                }
                vo?.run {
                    this.userInfo = newInfo
                }

                updateSeat(vo)
                updateVote(vo?.userInfo)
                // Overrides the wave object rebuilt by updateSeat so the ripple stays stopped
                // under the new uid until a later event clears isStopWave.
                this.mChatRoomWaveView?.run {
                    this.uid = data.uid
                    this.isBanSeat = 0
                    this.isBanSpeak = 1
                    this.isVoice = false
                    this.isStopWave = true
                    this.waveColor = data.waveColor
                }
                updateWave(mChatRoomWaveView)
            } else {// 下麦
                // Leaving clears the occupant, resets the seat flags and drops gameCardInfo before
                // redrawing.
                vo?.run {
                    this.userInfo = null
                }
                vo?.seatInfo?.run {
                    this.isMusic = 0
                }
                vo?.seatInfo?.run {
                    this.isBanSeat = 0
                }
                vo?.seatInfo?.run {
                    this.isBanSpeak = 1
                }
                vo?.seatInfo?.run {
                    this.leaveState = data.leaveState
                }
                vo?.run {
                    this.gameCardInfo = null
                }
                updateSeat(mRoomSeatVo)
                // The user info is now null here, so updateVote hides the vote layout.
                updateVote(vo?.userInfo)
                this.mChatRoomWaveView?.run {
                    // An empty uid makes updateWave stop and hide the ripple, and makes volume
                    // events ignore this seat.
                    uid = ""
                }
                updateWave(mChatRoomWaveView)
            }
        }
    }

    /**
     * Turns volume reports into the speaking state for this seat's user. Volume above 30 counts as
     * speaking, so 31 starts the ripple and 30 stops it. Seats whose wave is stopped, locked, or
     * without a usable uid ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomOnAudioVolumeIndicationEvent) {
        mChatRoomWaveView?.let {
            if (!TextUtils.isEmpty(it.uid) && !it.isStopWave && it.isBanSeat == 0 && it.uid != "0") {
                // A speaker uid of 0 stands for the local user, whose id comes from AppPrefs.
                if (event.speaker.uid == 0) {// 0是自己
                    if (android.text.TextUtils.equals(AppPrefs.getUserId(), it.uid)) {
                        it.isVoice = event.speaker.volume > 30
                    }
                } else {
                    if (android.text.TextUtils.equals(event.speaker.uid.toString(), it.uid)) {
                        if (event.speaker.volume > 30) {
                            if (!it.isVoice) {
                                it.isVoice = true
                            }
                        } else {
                            it.isVoice = false
                        }
                    }
                }
                // This runs for every event that passes the checks above, even when the speaker is
                // on another seat, and reapplies the current state.
                updateWave(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRoomEvent.ChatRoomOnUserMuteAudio) {
        val vo = mRoomSeatVo
        val isMuted = event.isMuted

        vo?.let { roomSeat ->
            val mutedUid = if (event.uid == 0) AppPrefs.getUserId() else event.uid.toString()
            // This return is non-local from inside the inline let, so it ends onEvent when the
            // muted user is not on this seat.
            if (!TextUtils.equals(roomSeat.userInfo?.uid, mutedUid)) return
            val seatInfo: ChatRoomSeatInfo = roomSeat.seatInfo
            // 只处理1-8麦位（索引0-7）
            val seatIndex = seatInfo.seatIndex
            // Only seat indexes 0 to 7 are handled; any other index ignores the event.
            if (seatIndex < 0 || seatIndex > 7) return
            seatInfo.isBanSpeak = if (isMuted) 1 else 0
            ThreadUtils.runOnUiThread {
                mChatRoomWaveView?.isBanSpeak = if (isMuted) 1 else 0
                if (isMuted && (seatInfo.isMusic == 0)){
                    mChatRoomWaveView?.isStopWave = true
                } else {
                    mChatRoomWaveView?.isStopWave = false
                }
                updateWave(mChatRoomWaveView)
                // updateSeat runs last and replaces mChatRoomWaveView with an object rebuilt from
                // seatInfo. It uses the same stop rule, but isVoice starts false until the next
                // volume event.
                updateSeat(vo)
            }
        }
    }

    companion object
}

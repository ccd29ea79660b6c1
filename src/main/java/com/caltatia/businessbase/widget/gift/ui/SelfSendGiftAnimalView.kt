/*
 * Shows animated banners for gifts the current user sends, on top of a GiftShowLayout found in an
 * inflated layout. Callers pass each GiftSendBean to addGift, and the layout calls back into the
 * adapter installed here. The adapter decides whether two beans merge, binds a new banner, raises
 * the running count on a merge, runs the entry and exit animations and clones beans. When a gift
 * plays, it posts a private chat gift event for every scene except chat room and family room, and
 * it reports played and dismissed gifts to onSendGiftAnimal together with the layout's current
 * count.
 */
package com.caltatia.businessbase.widget.gift.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.opensource.svgaplayer.SVGAImageView
import com.caltatia.basewidgets.CircleImageView
import com.caltatia.businessbase.R
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatEvent
import com.caltatia.businessbase.bus.IntentConstant.SendGiftSceneType
import com.caltatia.businessbase.network.bean.chat.PrivateChatGiftData
import com.caltatia.businessbase.network.bean.system.GiftVo
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.widget.gift.helper.GiftAnimationLoader
import com.caltatia.businessbase.widget.gift.helper.GiftFadeAnimator
import com.caltatia.businessbase.widget.gift.helper.GiftSendBean
import com.caltatia.businessbase.widget.gift.helper.GiftTextAnimator
import com.caltatia.gift.GiftShowLayout
import app.databinding.ViewSelfSendGiftAnimalBinding
import svga.SvgaLoader
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import java.util.Random

/**
 * 功能描述：自己送礼炫动效View
 */
class SelfSendGiftAnimalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    private var tag = "SelfSendGiftAnimalView"
    /**
     * Listener for banner lifecycle events; count is the GiftShowLayout's count at the moment of
     * the event, or 0 when the layout was not found.
     */
    interface GiftAnimalCallback {
        fun onGiftPlayed(sendBean: GiftSendBean?, count: Int)

        fun onGiftDismissed(sendBean: GiftSendBean?, count: Int)
    }

    var onSendGiftAnimal: GiftAnimalCallback? = null
    private val viewQueues: HashMap<View, Queue<GiftSendBean>> = HashMap()
    private val queue: Queue<GiftSendBean> = LinkedList()


    private val backgroundResIds = intArrayOf(
        R.drawable.send_gift_animation_4,
        R.drawable.send_gift_animation_1,
        R.drawable.send_gift_animation_2,
        R.drawable.send_gift_animation_3
    )
    /**
     * Seeded with 1, so every new instance picks the same sequence of banner backgrounds.
     */
    private val random = Random(1L)


    private var giftShowLayout: GiftShowLayout? = null
    lateinit var mActivity: FragmentActivity
    protected var mBinding: ViewSelfSendGiftAnimalBinding? = null
    var init = false

    /**
     * The order matters: the layout must be inflated and gsl_show looked up before
     * setupGiftAdapter runs, because the adapter is installed through a null-safe call and would
     * silently be skipped.
     */
    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_self_send_gift_animal, this, true
        )
        setBackgroundColor(Color.TRANSPARENT)
        giftShowLayout = findViewById(R.id.gsl_show)
        setupGiftAdapter()
    }

    /**
     * Hands the bean to the GiftShowLayout; does nothing if gsl_show was not found.
     */
    fun addGift(sendBean: GiftSendBean) {
        giftShowLayout?.addGift(sendBean)
    }

    private fun setupGiftAdapter() {
        giftShowLayout?.setGiftAdapter(object : GiftShowLayout.GiftAdapter<GiftSendBean> {
            // Two beans merge only when both are non-null. fromUid must match, but only when both
            // are set. Goods type 7 in the same group and chat-room gifts match on identical
            // receiver lists, or on newsId when either list is missing or the sizes differ. Any
            // other pair must match on userId and newsId.
            override fun isSameGift(
                first: GiftSendBean?,
                second: GiftSendBean?
            ): Boolean {
                if (first == null || second == null) {
                    return false
                }
                // If either fromUid is null, sender identity is not checked here and the later
                // rules decide.
                if (first.fromUid != null && second.fromUid != null) {
                    if (first.fromUid != second.fromUid) return false
                }
                // goods type 7 in the same group: compare the receivers
                if (first.giftVo.goodsType == 7 && second.giftVo.goodsType == 7
                    && first.group.equals(second.group)
                ) {
                    val userIds1 = first.userIds
                    val userIds2 = second.userIds
                    // Receivers are compared in order: [a, b] matches [a, b] but not [b, a]. Lists
                    // of different sizes fall through to the newsId check instead of failing at
                    // once.
                    if (userIds1 != null && userIds2 != null && userIds1.size == userIds2.size) {
                        var i = 0
                        val size = userIds1.size
                        while (i < size) {
                            if (userIds1[i] != userIds2[i]) {
                                return false
                            }
                            i++
                        }
                        return true
                    }
                    val newsId1 = first.newsId
                    val newsId2 = second.newsId
                    if (newsId1 != null && newsId2 != null) {
                        return newsId1 == newsId2
                    }
                    // No comparable receivers and no pair of newsIds means the two gifts are
                    // treated as different.
                    return false
                }
                // Chat-room gifts must also match in userId and giftSendSize. For example, a bean
                // with giftSendSize 1 never merges into one with size 10.
                if (first.sceneType == SendGiftSceneType.FROM_CHAT_ROOM && second.sceneType == SendGiftSceneType.FROM_CHAT_ROOM) {
                    if (first.userId != second.userId) return false
                    if (first.giftSendSize != second.giftSendSize) return false
                    val userIds1 = first.userIds
                    val userIds2 = second.userIds
                    if (userIds1 != null && userIds2 != null && userIds1.size == userIds2.size) {
                        var i = 0
                        val size = userIds1.size
                        while (i < size) {
                            if (userIds1[i] != userIds2[i]) {
                                return false
                            }
                            i++
                        }
                        return true
                    }
                    val newsId1 = first.newsId
                    val newsId2 = second.newsId
                    if (newsId1 != null && newsId2 != null) {
                        return newsId1 == newsId2
                    }
                    return false
                }
                // This is the default rule for scenes that are neither goods type 7 in a shared
                // group nor both chat room.
                if (first.userId != second.userId) return false
                return first.userId == second.userId && first.newsId.equals(second.newsId)
            }

            override fun outAnimation(): AnimationSet {
                return GiftAnimationLoader.loadGiftOutAnimation(ActivityUtils.getTopActivity())
            }

            override fun onGiftPlayed(sendBean: GiftSendBean?) {
                sendBean?.run{
                    // Copies the gift's media and title into a PrivateChatGiftData; when giftVo is
                    // null the event carries an empty data object.
                    val giftSuccessData = PrivateChatGiftData()
                    val giftVo: GiftVo? = sendBean.giftVo
                    when {
                        giftVo != null -> {
                            giftSuccessData.animationSrc = giftVo.animationSrc
                            giftSuccessData.mediaType = giftVo.mediaType
                            giftSuccessData.soundSrc = giftVo.soundSrc
                            giftSuccessData.giftName = giftVo.title
                        }
                    }
                    // The private chat gift event is posted for every scene except chat room and
                    // family room.
                    if (sendBean.sceneType != SendGiftSceneType.FROM_CHAT_ROOM && sendBean.sceneType != SendGiftSceneType.FROM_FAMILY_ROOM) {
                        val event: ChatEvent.PrivateChatGiftEvent = ChatEvent.PrivateChatGiftEvent(
                            giftSuccessData)
                        BusUtils.getDefault().eventBusPost(event)
                    }
                    // The callback gets the layout's count after the banner has played; a null
                    // layout reports 0.
                    onSendGiftAnimal?.onGiftPlayed(sendBean, giftShowLayout?.count ?: 0)
                }
            }

            // Null beans are dropped without notifying the callback.
            override fun onGiftDismissed(sendBean: GiftSendBean?) {
                if (sendBean != null) {
                    onSendGiftAnimal?.onGiftDismissed(sendBean, giftShowLayout?.count ?: 0)
                }
            }


            /**
             * prevCount 是更新前的数量
             */
            override fun updateGift(
                view: View?,
                shown: GiftSendBean?,
                added: GiftSendBean?
            ): View? {
                //礼物数量
                if (view != null) {
                    val riv_gift_img = view.findViewById<ImageView>(R.id.iv_gift_img)
                    val tv_gift_amount = view.findViewById<TextView>(R.id.tv_gift_amount)
                    val avatar = view.findViewById<CircleImageView>(R.id.riv_gift_my_avatar)
                    val riv_svga_gift_img = view.findViewById<SVGAImageView>(R.id.iv_svga_gift_img)
                    val ll_reward: LinearLayout = view.findViewById(R.id.ll_reward)
                    val tv_winning_rate: TextView = view.findViewById(R.id.tv_winning_rate)
                    val svga_reward: SVGAImageView = view.findViewById(R.id.svga_reward)
                    // A big luck prize takes priority and hides the win-times row path entirely;
                    // only otherwise is winTimes considered.
                    val hasLuckBigPrize = added?.hasLuckBigPrize == 1
                    if (hasLuckBigPrize) {
                        GiftFadeAnimator().startAlphaAnimation(svga_reward)
                        SvgaLoader.loadSvga(svga_reward, "luck_times.svga")
                    } else {
                        svga_reward.visibility = View.GONE
                        val winTimes = added?.winTimes ?: 0
                        if (winTimes > 0) {
                            tv_winning_rate.text = "${added?.winTimes}"
                            GiftFadeAnimator().startAlphaAnimation(ll_reward)
                        } else {
                            // Alpha 0 hides the reward row but keeps its space in the layout,
                            // unlike GONE.
                            ll_reward.alpha = 0f
                        }
                    }
                    ImageLoader.loadBlankPlaceholder(
                        avatar.context,
                        shown?.fromAvatar,
                        avatar
                    )

                    // Both image views are hidden first, so only the one matching the gift's
                    // format is visible afterwards.
                    riv_svga_gift_img.visibility = View.INVISIBLE
                    riv_gift_img.visibility = View.INVISIBLE
                    // The count shown is the running total. For example, prevCount 3 plus
                    // giftSendSize 2 shows 5. The shown bean must be non-null with prevCount,
                    // giftSendSize and giftImg set.
                    val giftNum: Int = shown?.prevCount!! + shown?.giftSendSize!!
                    tv_gift_amount.text = giftNum.toString()
                    // A giftImg ending in .svga is played as an SVGA animation from its URL; any
                    // other URL is loaded as a still image.
                    if (shown?.giftImg!!.endsWith(".svga")) {
                        SvgaLoader.loadSvgaFromUrl(riv_svga_gift_img, shown.giftImg)
                        riv_svga_gift_img.visibility = View.VISIBLE
                    } else {
                        ImageLoader.loadBlankPlaceholder(
                            riv_gift_img.context,
                            shown.giftImg,
                            riv_gift_img
                        )
                        riv_gift_img.visibility = View.VISIBLE
                    }
                    GiftTextAnimator().animate(tv_gift_amount)
                    // The total is written back into the shown bean, so the next merge adds onto
                    // it. After showing 5, the bean holds giftSendSize 5.
                    shown?.giftSendSize = giftNum
                }
                return view
            }

            // Returns early when there is no top activity, because both animations are loaded from
            // it.
            override fun startInAnimation(view: View?) {

                if (ActivityUtils.getTopActivity() == null) return

                val number = view?.findViewById<TextView>(R.id.tv_gift_amount) as TextView
                val img = view?.findViewById<ImageView>(R.id.iv_gift_img) as ImageView
                val svga = view?.findViewById<SVGAImageView>(R.id.iv_svga_gift_img) as SVGAImageView
                // Two separate animation instances are loaded. The banner slides in at once, while
                // the gift image animation starts 500 ms later.
                val animationSet: Animation =
                    GiftAnimationLoader.loadGiftInAnimation(ActivityUtils.getTopActivity())
                val imgAnimationSet: Animation =
                    GiftAnimationLoader.loadGiftInAnimation(ActivityUtils.getTopActivity())
                val textAnimator = GiftTextAnimator()
                imgAnimationSet.startOffset = 500L
                // The count stays GONE while the gift image animates in, then it appears and
                // pulses when that animation ends.
                imgAnimationSet.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        number.visibility = View.GONE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        number.visibility = View.VISIBLE
                        textAnimator.animate(number)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                view?.startAnimation(animationSet)
                // The PNG and SVGA image views share one animation instance, so both move
                // together, whichever of them is visible.
                img.startAnimation(imgAnimationSet)
                svga.startAnimation(imgAnimationSet)
            }

            // Produces an independent copy of the bean through clone; returns null when cloning is
            // not supported, after printing the stack trace.
            override fun copyBean(GiftSendBeanOld: GiftSendBean?): GiftSendBean? {
                return try {
                    GiftSendBeanOld?.clone() as GiftSendBean
                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                    null
                }
            }

            // Fills a freshly created banner for a gift that did not merge; returns the view
            // unchanged when either argument is null.
            override fun bindNewGift(view: View?, GiftSendBeanNew: GiftSendBean?): View? {
                if (view != null && GiftSendBeanNew != null) {
                    // nextInt(4) yields 0 to 3, matching the four entries of backgroundResIds, so
                    // each banner gets one of the four backgrounds.
                    val index = backgroundResIds[random.nextInt(4)]
                    val ll_main = view.findViewById<LinearLayout>(R.id.ll_main)
                    ll_main.setBackgroundResource(index)
                    val avatar = view.findViewById<CircleImageView>(R.id.riv_gift_my_avatar)
                    val riv_gift_img = view.findViewById<ImageView>(R.id.iv_gift_img)
                    val riv_svga_gift_img = view.findViewById<SVGAImageView>(R.id.iv_svga_gift_img)
                    riv_svga_gift_img.visibility = View.INVISIBLE
                    riv_gift_img.visibility = View.INVISIBLE
                    val tv_gift_amount = view.findViewById<TextView>(R.id.tv_gift_amount)
                    val tv_user_name = view.findViewById<TextView>(R.id.tv_user_name)
                    val tv_gift_name = view.findViewById<TextView>(R.id.tv_gift_name)
                    val ll_reward: LinearLayout = view.findViewById(R.id.ll_reward)
                    val tv_winning_rate: TextView = view.findViewById(R.id.tv_winning_rate)
                    val svga_reward: SVGAImageView = view.findViewById(R.id.svga_reward)
                    // The reward area follows the same rules as in updateGift, here using the new
                    // bean's own prize flag and winTimes.
                    if (GiftSendBeanNew.hasLuckBigPrize == 1) {
                        GiftFadeAnimator().startAlphaAnimation(svga_reward)
                        SvgaLoader.loadSvga(svga_reward, "luck_times.svga")
                    } else {
                        svga_reward.visibility = View.GONE
                        if (GiftSendBeanNew.winTimes > 0) {
                            tv_winning_rate.text = "${GiftSendBeanNew.winTimes}"
                            GiftFadeAnimator().startAlphaAnimation(ll_reward)
                        } else {
                            ll_reward.alpha = 0f
                        }
                    }

                    // A new banner shows this send's own giftSendSize with no prevCount added;
                    // later merges build the running total from here.
                    tv_gift_amount.text = GiftSendBeanNew.giftSendSize.toString()
                    GiftSendBeanNew.giftSendSize =
                        GiftSendBeanNew.giftSendSize
                    ImageLoader.loadBlankPlaceholder(
                        avatar.context,

                        GiftSendBeanNew.fromAvatar,
                        avatar
                    )
                    // Same format choice as on update: .svga URLs play as SVGA, anything else
                    // loads as a still image.
                    if (GiftSendBeanNew.giftImg.endsWith(".svga")) {

                        SvgaLoader.loadSvgaFromUrl(
                            riv_svga_gift_img,
                            GiftSendBeanNew.giftImg
                        )
                        riv_svga_gift_img.visibility = View.VISIBLE
                    } else {
                        ImageLoader.loadBlankPlaceholder(
                            riv_gift_img.context,

                            GiftSendBeanNew.giftImg,
                            riv_gift_img
                        )
                        riv_gift_img.visibility = View.VISIBLE
                    }
                    tv_user_name.text = GiftSendBeanNew.fromName
                    // The gift label reads "送给", then the receiver name, then the gift name,
                    // joined with no separators.
                    tv_gift_name.text = "送给" + GiftSendBeanNew.userName + GiftSendBeanNew.giftName
                }
                return view
            }
        })


    }


}

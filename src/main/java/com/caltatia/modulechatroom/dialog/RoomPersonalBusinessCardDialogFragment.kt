/*
 * Shows a chat-room user's profile card as a dialog. initViews reads the room id, user id and room
 * details from the arguments, looks up the views, wires click listeners and then requests the
 * card. When the card arrives, bindCard fills in the avatar, the decorations, the noble badge, the
 * identity icon, the levels, the signature and the gift wall. The last card received is kept in
 * cardInfo, and onClick reads it to send a gift, open a private chat, mention the user or copy the
 * id. admire() sends a follow request, and updateFollowState shows the result on the follow
 * button.
 */
package com.caltatia.modulechatroom.dialog

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.ktx.gone
import com.opensource.svgaplayer.SVGAImageView
import com.caltatia.basewidgets.CircleImageView
import com.caltatia.basewidgets.GenderView
import com.caltatia.basewidgets.LevelView
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserCardInfo
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserExtra
import com.caltatia.businessbase.network.bean.mine.FollowRequest
import com.caltatia.businessbase.network.bean.mine.ReportInfo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.ClipboardUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulechatroom.R
import chatroom.databinding.PersonalBusinessCardBinding
import app.chatroom.adapter.ChatRoomGuardDetailAdapter
import app.chatroom.adapter.ChatRoomMoreAdapter
import app.router.ChatRoomRouter
import app.router.ChatRoutes
import app.router.MineRouter
import app.router.WebNavigator
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.UserViewModel
import ui.decoration.SpacingItemDecoration
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAParser
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.MalformedURLException
import java.net.URL

/**
 * The view fields start as null and are assigned by findView in initViews. bindCard and
 * updateFollowState dereference most of them with !!, so they must run only after initViews has
 * assigned them. loadUserCard is called last in initViews to keep that order.
 */
class RoomPersonalBusinessCardDialogFragment : BaseDialog<PersonalBusinessCardBinding>() {

    /**
     * roomId and userId are read from the "intent_room_id" and "intent_user_id" arguments. userId
     * names the user whose card is shown and is the target for the follow, report and profile
     * actions.
     */
    private var roomId: String? = null
    private var userId: String? = null
    private var avatarView: CircleImageView? = null      // 头像
    private var headFrameView: ImageView? = null     // 头像框
    private var cardSvgaView: SVGAImageView? = null      // 卡片svga
    private var headWearSvgaView: SVGAImageView? = null  // 头像svga
    private var cardImageView: ImageView? = null         // 背景卡片
    private var signatureView: TextView? = null          // 介绍
    private var usernameView: TextView? = null           // 昵称
    private var businessCardIdView: TextView? = null     // 靓号
    private var levelView: LevelView? = null             // 等级
    private var genderView: GenderView? = null           // 性别
    private var honorWallView: TextView? = null          // 个人荣誉墙
    private var charmCountView: TextView? = null         // 魅力值
    private var descView: TextView? = null
    private var giftWallAdapter: ChatRoomGuardDetailAdapter? = null
    private var identityIconView: ImageView? = null        // 身份
    private var reportView: TextView? = null              // 举报
    private var admireView: TextView? = null
    private var privateChatView: TextView? = null         // 私聊
    private var nobleLayout: LinearLayout? = null
    private var nobleIconView: ImageView? = null
    private var nobleNameView: TextView? = null           // 贵族

    /**
     * The room details come from the "intent_details" argument and are only passed on to the
     * room-editing screen from the tag grid.
     */
    private var roomDetails: ChatRoomDetailResponse? = null
    private var cardInfo: ChatRoomUserCardInfo? = null

    private val userCardViewModel: ChatRoomViewModel by viewModel()
    private val admireViewModel by viewModel<UserViewModel>()
    /**
     * Adapter for the four-column tag grid. It is built on first access, which happens in
     * initViews when the grid is set up.
     */
    private val moreItemAdapter: ChatRoomMoreAdapter by lazy {
        ChatRoomMoreAdapter()
    }


    /**
     * Sends a FollowRequest with operation 1 for userId. On success it shows a toast and calls
     * updateFollowState(true), which disables the follow button and then hides it. The observer is
     * tied to viewLifecycleOwner, so no callback runs after the dialog's view is gone.
     */
    private fun admire() {
        val request = FollowRequest()
        request.targetUid = userId
        request.operation = 1
        admireViewModel.follow(request).observe(viewLifecycleOwner, object
            : IStateObserver<Int>() {
            override fun onDataChange(data: Int?) {
                super.onDataChange(data)
                ToastUtils.showText(getString(R.string.admire_success))
                updateFollowState(true)
            }
        })
    }

    /**
     * Fills every card view from one ChatRoomUserCardInfo. It runs from the load observer each
     * time non-null data arrives.
     */
    private fun bindCard(chatRoomUserCardInfo: ChatRoomUserCardInfo) {
        privateChatView!!.text = "发消息"

        // INVISIBLE is used rather than GONE, so the report button keeps its space in the layout
        // on the viewer's own card.
        reportView!!.visibility =
            if (chatRoomUserCardInfo.uid == AppPrefs.getUserId()) View.INVISIBLE else View.VISIBLE
        //头像
        val avatarSrc = chatRoomUserCardInfo.avatarSrc
        // Loads the avatar at a width of 87 only while the fragment is attached to an activity.
        if (avatarView != null && activity != null) {
            ImageLoader.loadImageWithWidth(avatarView!!.context, avatarSrc, avatarView!!, 87f)
        }

        //加载用户卡片挂件
        val cardWearSrc = chatRoomUserCardInfo.cardWearSrc
        // The card decoration is chosen by the end of its source string. A source ending in "svga"
        // is decoded and animated in cardSvgaView. A source ending in "png" is loaded into
        // cardImageView. Any other non-empty source changes neither view.
        if (!TextUtils.isEmpty(cardWearSrc)) {
            if (cardWearSrc.endsWith("svga")) {
                //自定义解析引擎
                val engine = SVGAParser(requireContext())
                // The URL constructor throws MalformedURLException for a bad source. Catching it
                // lets the rest of the card bind normally.
                try {
                    engine.decodeFromURL(URL(cardWearSrc), object
                        : SVGAParser.ParseCompletion {
                        // On success the animation is attached, started and shown. onError leaves
                        // the view as it was.
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity)
                        {
                            val drawable = SVGADrawable(svgaVideoEntity)
                            cardSvgaView!!.setImageDrawable(drawable)
                            cardSvgaView!!.startAnimation()
                            cardSvgaView!!.visibility = View.VISIBLE
                        }

                        override fun onError() {}
                    })
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            } else if (cardWearSrc.endsWith("png") ) {
                ImageLoader.loadImageSimple(requireContext(), cardWearSrc, cardImageView!!)
            }
        }
        // The name is white by default. A noble's nameColor, when it is non-empty, overrides this
        // below.
        usernameView?.setTextColor(ContextCompat.getColor(activity!!, R.color.white))

        //是否是贵族
        val nobleInfo = chatRoomUserCardInfo.nobleInfo
        // When the noble level is above 0, the badge row is shown and the tag image is loaded.
        // When nobleInfo is null, the badge row is hidden.
        if (nobleInfo != null) {
            if (nobleInfo.level > 0) {
                nobleLayout!!.visibility = View.VISIBLE
                ImageLoader.loadBlankPlaceholder(
                    nobleIconView!!.context,
                    nobleInfo.tagSrc,
                    nobleIconView!!
                )
            }
            if (!TextUtils.isEmpty(nobleInfo.nameColor)) {
                usernameView?.setTextColor(Color.parseColor(nobleInfo.nameColor))
            }
        } else {
            nobleLayout!!.visibility = View.GONE
        }
        // The follow button is hidden on the viewer's own card.
        if (chatRoomUserCardInfo.uid.toString() == AppPrefs.getUserId()) {
            admireView!!.visibility = View.GONE
        } else {
            admireView!!.visibility = View.VISIBLE
        }

        // 是否关注
        val isFollow = chatRoomUserCardInfo.isFollow == 1
        updateFollowState(isFollow)
        val headWearSrc = chatRoomUserCardInfo.headWearSrc
        // Head decoration, chosen by the same suffix test as the card decoration. A source ending
        // in "svga" is animated. A source ending in "gif" loops in headFrameView with the SVGA
        // view hidden. Any other non-empty source is loaded as a static image into headFrameView.
        // An empty source touches neither view.
        if (!TextUtils.isEmpty(headWearSrc)) {
            if (headWearSrc.endsWith("svga")) {
                //自定义解析引擎
                val engine = SVGAParser(requireContext())
                try {
                    engine.decodeFromURL(URL(headWearSrc), object
                        : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            val drawable = SVGADrawable(svgaVideoEntity)
                            headWearSvgaView!!.setImageDrawable(drawable)
                            headWearSvgaView!!.startAnimation()
                            headWearSvgaView!!.visibility = View.VISIBLE
                        }

                        override fun onError() {}
                    })
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            } else if (headWearSrc.endsWith("gif")) {
                headWearSvgaView!!.visibility = View.GONE
                headFrameView!!.visibility = View.VISIBLE
                ImageLoader.loadGifLooping(headFrameView!!.context, headWearSrc, headFrameView!!)
            } else {
                headWearSvgaView!!.visibility = View.GONE
                headFrameView!!.visibility = View.VISIBLE
                ImageLoader.loadBlankPlaceholder(
                    headFrameView!!.context,
                    headWearSrc,
                    headFrameView!!
                )
            }
        }

        // When honourCode is empty, the id text uses the uid in the CCFFFFFF colour.
        if (TextUtils.isEmpty(chatRoomUserCardInfo.honourCode)) {
            businessCardIdView!!.text = chatRoomUserCardInfo.uid
            businessCardIdView!!.setTextColor(ContextCompat.getColor(activity!!, R.color.wanyu_color_CCFFFFFF))
        } else {
            businessCardIdView!!.visibility = View.VISIBLE
            nobleInfo?.level
        }
        // The id shown is honourCode when it is non-empty, otherwise the uid. For example, an
        // empty honourCode and uid 1001 display "1001".
        businessCardIdView!!.text = if (TextUtils.isEmpty(chatRoomUserCardInfo.honourCode)) chatRoomUserCardInfo.uid else chatRoomUserCardInfo.honourCode
        businessCardIdView!!.visibility = View.VISIBLE
        // Maps userRole to the identity icon: 1 shows the room-owner icon, 2 the administrator
        // icon and 3 the host icon. Role 0 and any unlisted value hide the icon.
        when (chatRoomUserCardInfo.userRole) {
            //普通用户
            0 -> identityIconView!!.visibility = View.GONE

            //房主
            1 -> {
                identityIconView!!.visibility = View.VISIBLE
                identityIconView!!.setImageResource(R.mipmap.icon_house_owner)
            }

            //管理员
            2 -> {
                identityIconView!!.visibility = View.VISIBLE
                identityIconView!!.setImageResource(R.mipmap.icon_administrator)
            }

            //主持
            3 -> {
                identityIconView!!.visibility = View.VISIBLE
                identityIconView!!.setImageResource(R.mipmap.icon_hoster)
            }

            else -> identityIconView!!.visibility = View.GONE
        }
        // The gender is set on both the bound genderView and the looked-up genderView field.
        binding!!.genderView.setGender(chatRoomUserCardInfo.gender)
        usernameView!!.text = chatRoomUserCardInfo.username
        levelView!!.setLevel(chatRoomUserCardInfo.level)
        // The glamour badge shows charmLevel, while levelView above shows the plain level.
        if (binding != null && binding.glamourView != null) binding.glamourView.setLevel(chatRoomUserCardInfo.charmLevel)
        genderView!!.setGender(chatRoomUserCardInfo.gender)
        val slogon = chatRoomUserCardInfo.slogon
        // An empty slogan is replaced by a placeholder string, so the signature line is never
        // blank.
        signatureView!!.text = if (TextUtils.isEmpty(slogon)) getString(R.string.slogon_empty_tips) else slogon
        charmCountView!!.text = chatRoomUserCardInfo.charmNumFormat
        // The honour wall count is giftCount inserted into the "piece" format string.
        honorWallView!!.text = getString(R.string.piece, chatRoomUserCardInfo.giftCount)

        //个人展示礼物
        val gifts = if (chatRoomUserCardInfo.giftWall != null) chatRoomUserCardInfo.giftWall.giftList else emptyList()
        if (giftWallAdapter != null) giftWallAdapter!!.setList(gifts)

        //是否是官方人员
        chatRoomUserCardInfo.isOfficial
    }

    private fun loadUserCard() {
        userCardViewModel.loadChatRoomUserCard(roomId, userId)
            .observe(viewLifecycleOwner, object : IStateObserver<ChatRoomUserCardInfo>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dismissAllowingStateLoss()
                }

                override fun onDataChange(data: ChatRoomUserCardInfo?) {
                    super.onDataChange(data)
                    cardInfo = data
                    if (data != null) {
                        bindCard(data)
                    }
                }
            })
    }

    /**
     * A followed state disables the button, shows the "admireed" text in the level-3 font colour
     * and then hides the button with gone(). An unfollowed state enables the button and shows the
     * "add" text in white. Because it uses activity!!, it must only be called while the fragment
     * is attached.
     */
    private fun updateFollowState(isFollow: Boolean) {
        admireView!!.isEnabled = !isFollow
        admireView!!.text = getText(if (isFollow) R.string.admireed else R.string.addadmire)
        admireView!!.setTextColor(
            ContextCompat.getColor(
                activity!!, if (isFollow) R.color.font_color_level_3
                else R.color.white
            )
        )
        if (isFollow) {
            admireView?.gone()
        }
    }

    /**
     * The steps run in this order: arguments, view lookups, listeners, then loadUserCard. The card
     * data is requested only after every view field it fills has been assigned.
     */
    override fun initViews() {
        roomId = requireArguments().getString("intent_room_id")
        userId = requireArguments().getString("intent_user_id")
        // The details are cast to a nullable type, so a missing "intent_details" argument leaves
        // roomDetails null instead of throwing.
        roomDetails = requireArguments().getSerializable("intent_details") as ChatRoomDetailResponse?
        cardSvgaView = findView<SVGAImageView?>(R.id.svga_card)
        cardImageView = findView<ImageView?>(R.id.iv_card)
        avatarView = findView<CircleImageView?>(R.id.civ_avatar)
        avatarView?.setOnClickListener(this)
        headFrameView = findView<ImageView?>(R.id.iv_head_frame)
        headWearSvgaView = findView<SVGAImageView?>(R.id.SVGA_head)
        businessCardIdView = findView<TextView?>(R.id.tv_business_card_id)
        identityIconView = findView<ImageView?>(R.id.iv_user_identity)
        usernameView = findView<TextView?>(R.id.tv_username)
        levelView = findView<LevelView?>(R.id.Level)
        genderView = findView<GenderView?>(R.id.GenderAndAgeView)
        signatureView = findView<TextView?>(R.id.tv_signature)
        charmCountView = findView<TextView?>(R.id.tv_charm_count)
        honorWallView = findView<TextView?>(R.id.tv_personal_honor_wall)
        nobleLayout = findView<LinearLayout?>(R.id.ll_noble)
        nobleIconView = findView<ImageView?>(R.id.iv_noble_src)
        nobleNameView = findView<TextView?>(R.id.tv_noble_name)

        descView = findView<TextView?>(R.id.tv_desc)
        privateChatView = findView<TextView?>(R.id.tv_private_chat)
        privateChatView?.setOnClickListener(this)
        // The gift wall is a horizontal list. Tapping any gift opens the card owner's detail page,
        // not a page for that gift.
        giftWallAdapter = ChatRoomGuardDetailAdapter()
        findView<RecyclerView>(R.id.rv_gift_wall).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = giftWallAdapter
        }

        reportView = findView<TextView?>(R.id.tv_report)
        reportView?.setOnClickListener(this)
        giftWallAdapter?.setOnItemClickListener { _, _, _ ->
            MineRouter.toUserDetailActivity(
                userId!!,
                false
            )
        }
        // These rows send their clicks to this fragment's onClick.
        if (binding != null) {
            binding.badgeIconTwo.setOnClickListener(this)
            binding.infoRowTwo.setOnClickListener(this)
            binding.infoRowFour.setOnClickListener(this)
            binding.svgaEffect.setOnClickListener(this)

            val recyclerView = binding.tagList
            // The tag grid has four columns with 10dp item spacing.
            val gridManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.layoutManager = gridManager
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    4,
                    ScreenUtils.dp2px(10f),
                    false
                )
            )
            recyclerView.adapter = moreItemAdapter
            moreItemAdapter.setOnItemClickListener { _, _, position ->
                if (ClickThrottle.isRapidClickDefault()) return@setOnItemClickListener
                val systemData = AppPrefs.getSystemData()

                val type = moreItemAdapter.getItem(position).type
                // Dispatches on the item type. The none type opens the prop page URL from the
                // system data. The room-setting type opens room editing with request code 100. The
                // heat type asks for confirmation, and confirming dismisses the dialog. The audio
                // and public-screen types do nothing, and any unmatched type is ignored.
                when (type) {
                    ChatRoomBottomMoreDialog.getNoneType() -> WebNavigator.openWebView(systemData.myPropPageUrl)
                    ChatRoomBottomMoreDialog.getAudioType() -> {}
                    ChatRoomBottomMoreDialog.getPublicScreenType() -> {}
                    ChatRoomBottomMoreDialog.getRoomSettingType() -> ChatRoomRouter.toEditChatRoomActivity(
                        roomDetails,
                        requireActivity(),
                        100
                    )
                    ChatRoomBottomMoreDialog.getHeatType() -> {
                        val msg = "确定要清空房间内所有人的心动值吗？"
                        PermissionDialogHelper.showCommonCenterDialog(msg, "", "确定",
                            "取消", object : PermissionDialogHelper.PermissionDialogCallback {
                                override fun onConfirm() {
                                    dismissAllowingStateLoss()
                                }

                                override fun onCancel() {}
                            })
                    }
                }
            }
        }
        val atTaView: TextView = findView(R.id.tv_at_ta)
        atTaView.setOnClickListener(this)
        atTaView.text = "@TA"
        admireView = findView<TextView?>(R.id.tv_admire)
        admireView?.setOnClickListener(this)
        findView<TextView>(R.id.send_gift).setOnClickListener(this)
        // The first info row is hidden when the card belongs to the logged-in user.
        if (binding != null)
            if (AppPrefs.getUserId() == userId) {
                binding.infoRowOne.visibility = View.GONE
            } else {
                binding.infoRowOne.visibility = View.VISIBLE
            }
        // Loading starts last, after every view and listener is in place.
        loadUserCard()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_room_personal_business_card
    }

    /**
     * Send-gift and private-chat are handled before the ClickThrottle check, so rapid taps on them
     * are never filtered. Every later branch is checked only after the throttle lets the click
     * through.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        if (v.id == R.id.send_gift) {
            // Sending a gift closes the online-list screen through the bus, then posts the
            // send-gift event with the card's uid, username and avatar, and finally dismisses the
            // dialog.
            if (cardInfo == null) return
            BusUtils.getDefault()
                .eventBusPost(ChatRoomEvent.ChatRoomFinishOnlineListEvent())
            BusUtils.getDefault().eventBusPost(
                ChatRoomEvent.ChatRoomSendGiftEvent(
                    cardInfo!!.uid, cardInfo!!.username,
                    cardInfo!!.avatarSrc
                )
            )
            dismissAllowingStateLoss()
        } else if (v.id == R.id.tv_private_chat) {
            // With no card loaded, the private-chat tap returns at once. Otherwise it opens the
            // chat for the card's uid and username and dismisses the dialog.
            cardInfo?.let {
                ChatRoutes.openPrivateChat(it.uid, it.username)
                dismissAllowingStateLoss()
            } ?: return
        }

        // A rapid click stops here, so it never reaches the report, copy, follow, @TA, avatar or
        // card branches.
        if (ClickThrottle.isRapidClickDefault()) return
        if (v.id == R.id.tv_report) {
            val reportInfo = ReportInfo()
            reportInfo.targetUid = userId
            MineRouter.toReportActivity(reportInfo)

        } else if (v.id == R.id.iv_copy_business_card_id) {
            // The text copied is honourCode when it is non-empty, otherwise the uid. The success
            // toast is shown only when the copy reports true.
            val code: String = if (!TextUtils.isEmpty(cardInfo!!.honourCode)) {
                cardInfo!!.honourCode.toString()
            } else {
                cardInfo!!.uid.toString()
            }

            if (ClipboardUtils.copyToClipboard(context, code)) {
                ToastUtils.showText(getString(R.string.copy_success))
            }

        } else if (v.id == R.id.ll_charm_value || v.id == R.id.ll_personal_honor_wall) {


        } else if (v.id == R.id.tv_admire) {
            admire()
        } else if (v.id == R.id.tv_at_ta) {
            // If no card has loaded yet, the tap only starts a new load. The user must tap @TA
            // again once the card has arrived.
            if (cardInfo == null) {
                loadUserCard()
                return
            }
            // Copies the card's avatar, uid as a string, role, levels and username into the
            // mention payload. It posts the mention event, then closes the online list, then
            // dismisses the dialog.
            val atUser = ChatRoomUserExtra()
            atUser.avatarSrc = cardInfo!!.avatarSrc
            atUser.uid = cardInfo!!.uid.toString()
            atUser.userRole = cardInfo!!.userRole
            atUser.level = cardInfo!!.level
            atUser.charmLevel = cardInfo!!.charmLevel
            atUser.username = cardInfo!!.username
            BusUtils.getDefault().eventBusPost(ChatRoomEvent.AtUserEvent(atUser))
            BusUtils.getDefault().eventBusPost(ChatRoomEvent.ChatRoomFinishOnlineListEvent())
            dismissAllowingStateLoss()
        } else if (v.id == R.id.civ_avatar) {
            // Opens the card owner's detail page, using the userId argument rather than cardInfo,
            // so this works before the card has loaded.
            MineRouter.toUserDetailActivity(
                userId!!,
                false
            )

        } else if (v.id == R.id.svga_card) {

            // Tapping the card decoration closes the dialog.
            dismissAllowingStateLoss()
        }
    }
}

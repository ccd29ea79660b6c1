/*
 * Shows a user's profile page, either another user's or the signed-in user's own, for the uid in
 * `targetUid`. `initData` wires the clicks, observes `userViewModel.userDetailState`, builds the
 * tab fragments and then requests the detail. Each successful response goes to `bindUserDetail`,
 * which fills the header, the media banner, the two tab fragments and the adapters. Follow and
 * block requests also go through the view model: a follow updates the cached relation in place,
 * while a block refetches the whole detail. App-bar scrolling tints the toolbar, and the lifecycle
 * callbacks pause or stop the banner media and the voice clip.
 */
package com.caltatia.modulemine.ui

import mine.adapter.BaseInfoAdapter
import mine.adapter.PersonGiftAdapter
import mine.adapter.PersonImageAdapter
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import banner.model.BannerEntity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.appbar.AppBarLayout
import com.kotlin.ktx.clickListener
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.account.UserDetailResponse
import com.caltatia.businessbase.network.bean.mine.BlockRelationRequest
import com.caltatia.businessbase.network.bean.mine.FollowRequest
import com.caltatia.businessbase.network.bean.mine.ReportInfo
import com.caltatia.businessbase.network.bean.mine.ReqUserDetailInfo
import com.caltatia.businessbase.network.bean.mine.ShareBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.PagerAdapterFactory
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.banner.BannerLayout
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.businessbase.widget.dialog.CommonDialog.ButtonClickListener
import com.caltatia.businessbase.widget.dialog.ShareDialog
import com.caltatia.businessbase.widget.dialog.ShareDialog.OnShareListener
import com.caltatia.businessbase.widget.dialog.UserRelationDialog
import com.caltatia.businessbase.widget.dialog.UserRelationDialog.UserRelationListener
import com.caltatia.modulemine.R
import com.caltatia.modulemine.ui.fragment.GiftWallFragment
import com.caltatia.modulemine.ui.fragment.UserPhotoFragment
import mine.databinding.UserDetailBinding
import app.cache.GlideImageCache
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.ChatRoutes
import app.router.MineRouter
import share.ShareHelper
import viewer.PlaymateListHelper
import viewer.ViewerOptions
import app.viewmodel.UserViewModel
import com.angcyo.tablayout.ViewPager1Delegate
import kotlin.math.abs

@Route(path = "/mine/userDetailActivity")
class NewUserDetailActivity : BaseVmActivity<UserDetailBinding>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Holds the latest response from the observer and stays null until the first one arrives.
     * `followUser` writes the returned relation back into it, so the next follow click picks the
     * opposite operation.
     */
    private var userDetailResponse: UserDetailResponse? = null

    /**
     * Holds the uid of the profile shown. When it is null, `fetchUserDetail` sends nothing.
     * `bindUserDetail` compares it with `AppPrefs.getUserId()` to choose between the own-profile
     * layout and the other-user layout.
     */
    @Autowired
    @JvmField
    var targetUid: String? = null

    /**
     * Set from `voiceShow.src` in `bindUserDetail`. A click on the audio view starts playback only
     * when this is non-empty.
     */
    private var voiceUrl: String? = null

    /**
     * Created in `initData` and used by banner clicks to open the image viewer. It is released in
     * `onDestroy`.
     */
    private var bannerHelper: PlaymateListHelper? = null

    /**
     * Both fragments are created in `setupTabs`, before the first fetch, so that `bindUserDetail`
     * can push the picture and gift lists into them. Each stays null if its title has no matching
     * branch.
     */
    private var albumFragment: UserPhotoFragment? = null
    private var giftFragment: GiftWallFragment? = null

    private val userViewModel: UserViewModel by viewModel()

    private val photoAdapter by lazy { PersonImageAdapter() }

    private val profileAdapter by lazy { BaseInfoAdapter() }

    private val giftAdapter by lazy { PersonGiftAdapter() }

    /**
     * Each title is both the tab label and the key that `setupTabs` matches to pick a fragment. A
     * title without a matching branch gets a tab with no page behind it.
     */
    private var tabTitles = arrayListOf("相册", "荣誉墙")

    /**
     * Pages in tab order. The pager adapter and `offscreenPageLimit` both use this list.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Reused on every bind: it is cleared, then refilled with only the profile items whose `val`
     * is non-empty.
     */
    private var profileItems = ArrayList<UserDetailResponse.ProfileItemDataBean>()


    /**
     * Inflates one `TextView` tab per title, pairs each tab with its fragment, then links the tab
     * layout and the `ViewPager` both ways. It runs once, from `initData`. The tab views are
     * cleared first, but `fragments` is not cleared.
     */
    private fun setupTabs() {
        val bd = getBinding() ?: return
        val tabBd = bd.statsInclude

        tabBd.userDetailTypeTab.removeAllViews()

        tabTitles.forEach { titleText ->

            val textView: TextView =
                (LayoutInflater.from(this)
                    .inflate(R.layout.layout_soical_item_tab, tabBd.userDetailTypeTab, false) as TextView)
                    .apply { text = titleText }
            tabBd.userDetailTypeTab.addView(textView)

            when (titleText) {
                "相册" -> UserPhotoFragment.newInstance().let {
                    albumFragment = it
                    fragments.add(it)
                }

                "荣誉墙" -> GiftWallFragment.newInstance().let {
                    giftFragment = it
                    fragments.add(it)
                }
            }
        }

        // When a tab is selected, the chosen index is forwarded to the pager delegate, so a tab
        // click moves the pager to that page.
        tabBd.userDetailTypeTab.configTabLayoutConfig {

            onSelectViewChange = { view, selectViewList, leftOrRight, isTabClick ->
                val transform = selectViewList.first()
            }
            // Tab 被选中时
            onSelectIndexChange = { tabIndex, selectIndexList, leftOrRight, isTabClick ->
                val position = selectIndexList.first()
                tabLayout._viewPagerDelegate?.onSetCurrentItem(
                    tabIndex,
                    position,
                    leftOrRight,
                    isTabClick
                )
                when (position) {
                    0 -> getBinding()
                    1 -> getBinding()
                }
            }
        }

        // Installs the delegate so that pager swipes move the tab selection, mirroring the
        // forwarding above.
        ViewPager1Delegate.install(
            bd.viewPager,
            tabBd.userDetailTypeTab
        )

        bd.viewPager.apply {
            adapter = PagerAdapterFactory.createPagerAdapter(
                supportFragmentManager,
                fragments,
                tabTitles
            )
            // A limit equal to the page count (two here) keeps every fragment alive. That way
            // `setPicList` and `setGiftList` reach pages that are not on screen.
            offscreenPageLimit = fragments.size
            bd.viewPager.setCurrentItem(0)

        }

    }

    /**
     * `verticalOffset` is 0 when the app bar is fully expanded and grows more negative as it
     * collapses. The title appears once the scroll passes three fifths of 389 dp in pixels; for
     * example, a 1167 px result gives about 700 px. In both branches the toolbar alpha is |offset|
     * / `totalScrollRange`: with a range of 800 and an offset of -400 that is 0.5, so half of the
     * colour's own alpha.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset * -1 <= ScreenUtils.dip2px(389f) / 5 * 3) {
            getBinding()?.apply {
                infoInclude.tvTitle.gone()
                val toolbarColor = resources.getColor(R.color.color_1a172f)
                toolbar.setBackgroundColor(
                    blendAlpha(
                        toolbarColor,
                        abs(verticalOffset * 1.0f) / appBarLayout!!.totalScrollRange
                    )
                )
            }

        } else {
            getBinding()?.apply {
                infoInclude.tvTitle.visible()
                val toolbarColor = resources.getColor(R.color.color_1a172f)
                toolbar.setBackgroundColor(
                    blendAlpha(
                        toolbarColor,
                        abs(verticalOffset * 1.0f) / appBarLayout!!.totalScrollRange
                    )
                )
            }
        }

    }

    /**
     * Handles the views registered with `clickListener(this)`: `likeLayout`, `llTop` and the audio
     * view. `ll_say_hi` has no action.
     */
    override fun onViewClick(viewId: Int) {
        super.onViewClick(viewId)

        when (viewId) {

            R.id.ll_say_hi -> {}

            // Opens a private chat with the loaded user's uid, passing an empty second argument.
            // Nothing happens before the detail has loaded.
            R.id.ll_chat -> {
                userDetailResponse?.let { user ->
                    ChatRoutes.openPrivateChat(user.uid, "")
                }
            }

            // Calls the router for the edit-profile screen.
            R.id.ll_edit_user_info -> {
                MineRouter.getEditUserInfoActivity()
            }

            // Clicking the audio view in state 2 starts playback of `voiceUrl`. A click in any
            // other state stops playback.
            R.id.audio_view -> getBinding()?.apply {
                //试听音频
                if (headerInclude.audioView.currentState != 2)
                    headerInclude.audioView.stopPlaying()
                else {
                    if (!TextUtils.isEmpty(voiceUrl))
                        headerInclude.audioView.startPlaying(voiceUrl)
                }
            }
        }
    }

    /**
     * Refetches the detail. The result arrives through the observer registered in `initData`, not
     * through a return value.
     */
    override fun onReload() {
        super.onReload()
        fetchUserDetail()
    }

    /**
     * The order of steps matters here. The observer is registered before `fetchUserDetail`, so the
     * response is not missed, and `setupTabs` runs before the fetch, so the fragment fields are
     * set when `bindUserDetail` uses them.
     */
    override fun initData() {
        showLoading()
        getBinding()?.apply {
            val helper = PlaymateListHelper.create(getHostActivity())
            bannerHelper = helper

            likeLayout.clickListener(this@NewUserDetailActivity)

            headerInclude.llTop.clickListener(this@NewUserDetailActivity)

            infoInclude.ivBack.clickListener {
                finish()
            }

            // Passes the current relation to `UserRelationDialog` as an int. Its callbacks lead to
            // follow/unfollow, a block confirmation, sharing or reporting.
            infoInclude.ivMore.clickListener { imageView ->
                var bundle = Bundle()
                bundle.putInt("relation", userDetailResponse!!.relation.toInt())
                (BaseDialogFragment.createAndShow(
                    this@NewUserDetailActivity,
                    UserRelationDialog::class.java,
                    bundle
                ) as UserRelationDialog)
                    .setUserRelationListener(object : UserRelationListener {
                        override fun onCancelAdmire() {
                            followUser()
                        }

                        // Blocking asks for confirmation in a `CommonDialog` shown on the top
                        // activity. Only its submit button calls `blockUser`.
                        override fun onBlacklist() {
                            var bundle = Bundle()
                            bundle.putString("intent_title", "确定拉黑ta吗？")
                            bundle.putString(
                                "intent_sub_title",
                                "拉黑后你将不再收到对方的消息和呼叫，且在好友列表互相看不到对方"
                            )
                            bundle.putString("intent_submit", "确定")
                            (BaseDialogFragment.createAndShow(
                                ActivityUtils.getTopActivity() as FragmentActivity,
                                CommonDialog::class.java,
                                bundle
                            ) as CommonDialog)
                                .setListener(object : ButtonClickListener {
                                    override fun onSubmit() {
                                        blockUser()
                                    }
                                })
                        }

                        override fun onShare() {
                            shareProfile()
                        }

                        // The report screen receives a `ReportInfo` that carries only the target
                        // uid.
                        override fun onReport() {
                            val reportInfo = ReportInfo()
                            reportInfo.targetUid = targetUid
                            MineRouter.toReportActivity(reportInfo)
                        }

                    })
            }

            followLayout.setOnClickListener { v ->
                followUser()
            }

            infoInclude.ivShare.clickListener {
                shareProfile()
            }

            // Registers this activity so that app-bar scrolling reaches `onOffsetChanged`.
            appBar.addOnOffsetChangedListener(this@NewUserDetailActivity)
        }

        userViewModel.userDetailState.observe(this@NewUserDetailActivity, object :
            IStateObserver<UserDetailResponse>() {

            // Error codes 103 and 104 show the server message and close the screen. Any other
            // error shows the error state, from which `onReload` refetches.
            override fun onErrorToastMsg(code: Int, errorMsg: String?) {
                super.onErrorToastMsg(code, errorMsg)
                when {
                    code == 103 || code == 104 -> {
                        ToastUtils.showText(errorMsg)
                        getHostActivity()!!.finish()
                    }

                    else -> {
                        showError()
                    }
                }
            }

            // The response is cached before binding, so that the click handlers and `followUser`
            // can read it.
            override fun onDataChange(data: UserDetailResponse?) {
                super.onDataChange(data)
                userDetailResponse = data
                showContent()
                bindUserDetail(data)
            }
        })

        setupTabs()

        fetchUserDetail()

    }

    /**
     * Does nothing when `targetUid` is null. Otherwise it asks the view model to load the detail,
     * and the observer set in `initData` receives the result.
     */
    fun fetchUserDetail() {
        targetUid?.let { userViewModel.fetchUserDetail(ReqUserDetailInfo(it)) }
    }

    /**
     * 根据透明度计算混合之后的颜色值
     * @param destColor 目标颜色值
     * @param alpha     透明度
     * @return 返回混合后的颜色值
     */
    fun blendAlpha(destColor: Int, alpha: Float): Int {
        val r: Int = Color.red(destColor)
        val g: Int = Color.green(destColor)
        val b: Int = Color.blue(destColor)
        val a: Int = (Color.alpha(destColor) * alpha).toInt()
        return Color.argb(a, r, g, b)
    }

    /**
     * Binds a whole response to the screen. It returns early when the binding or the data is null.
     */
    private fun bindUserDetail(data: UserDetailResponse?) {
        val bd = getBinding() ?: return
        if (data == null) return

        val header = data.avatarSrc
        ImageLoader.loadImage(this, header, bd.headerInclude.avatarView)
        val mBannerEntities = ArrayList<BannerEntity>()
        // Only pictures whose `audit` is 3 become banner pages. The album fragment and
        // `photoAdapter` still receive the full `picList`.
        if (!data.picList.isNullOrEmpty()) {
            for (picBean in data.picList) {
                picBean.audit?.let {
                    if (it.toInt() == 3) {
                        var mBannerEntity =
                            BannerEntity(
                                0,
                                picBean.src,
                                picBean.src
                            )
                        mBannerEntities.add(mBannerEntity)

                    }
                }

            }
        }
        // The profile video leads the banner as its video page (code 1: the url, and the thumbnail
        // taken from the same url)
        data.videoShow?.src?.let { mBannerEntities.add(0, BannerEntity(1, it, it)) }
        albumFragment?.setPicList(data.picList)

        // For another user's profile, the follow button shows when the relation is 0 or 2 and
        // hides for any other value. On the user's own profile it is always hidden. This matches
        // `followUser`, which sends operation 2 for relations 1 and 3.
        if (AppPrefs.getUserId() != data.uid) {
            if (data.relation == 0) {
                bd.followLayout.visibility = View.VISIBLE
            } else if (data.relation == 2) {
                bd.followLayout.visibility = View.VISIBLE
            } else {
                bd.followLayout.visibility = View.GONE
            }
        } else {
            bd.followLayout.visibility = View.GONE
        }

        bd.headerInclude.apply {
            // A single text line combines the follow, fan, charm and wealth figures.
            tvName.text =
                "关注 ${data.userRelationData.followNum} 粉丝 ${data.userRelationData.fansNum} 魅力值 ${data.charmLevel} 豪气值 ${data.richLevel}"
            // The ID shown is `honourCode` when it is non-empty, otherwise the uid.
            tvSignature.text = "ID " + if (!TextUtils.isEmpty(data.honourCode)) {
                data.honourCode
            } else {
                data.uid
            }
            // Tapping the background copies the numeric uid to the clipboard, not the `honourCode`
            // shown, and then confirms with a toast.
            ivBackground.setOnClickListener { v ->
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = data.uid.toString()
                ToastUtils.showText("复制成功")

            }
            genderView.setGender(data.gender)

            if (data.isOnline == 1) {
                onlineView.visibility = View.VISIBLE
            } else {
                onlineView.visibility = View.GONE
            }

            // When the user is in a room, the screen shows the room's cover (an empty path when
            // the cover is null) and its name. Tapping `tvId` joins that room and passes
            // `targetUid` along.
            if (null != data.roomInfo) {

                val roomInfo = data.roomInfo
                var coverSrc = if (roomInfo.coverSrc != null) {
                    roomInfo.coverSrc
                } else {
                    ""
                }
                ImageLoader.loadImage(
                    this@NewUserDetailActivity,
                    coverSrc,
                    ivAction
                )
                tvAge.text = roomInfo.roomName
                llBottom.visibility = View.VISIBLE
                tvId.setOnClickListener { v ->
                    ChatRoomUtil.joinRoomWithAttract(roomInfo.roomId.toString(), 0, targetUid)
                }

            } else {
                llBottom.visibility = View.GONE
            }

            // Hands the received gifts to the gift-wall fragment created in `setupTabs`.
            giftFragment?.setGiftList(data.receiveGifts.giftList)

            audioView.setTargetUid(targetUid)
            // A voice clip starts playing as soon as it is bound, so each refetch restarts it. The
            // click listener routes later taps to `onViewClick`.
            if (null != data.voiceShow) {
                voiceUrl = data.voiceShow.src
                audioView.visible()
                audioView.setVoiceDuration(data.voiceShow.duration)
                audioView.startPlaying(voiceUrl)
                audioView.setOnClickListener(this@NewUserDetailActivity)
            } else {
                audioView.gone()
            }

            levelView.setLevel(data.level)

            // A profile with no approved picture and no video has no banner page (BannerView's loop needs one)
            if (mBannerEntities.isNotEmpty()) bannerView.setEntities(mBannerEntities)
            // Banner clicks are handled only when the clicked view is a `BannerLayout`. Its entity
            // tells picture pages apart from the video page.
            bannerView.setOnBannerClickListener { _, v ->
                if (v !is BannerLayout) return@setOnBannerClickListener
                val entity = v.mBannerEntity
                // A picture page (code 0) opens the image viewer; the video page plays in place.
                if (entity.code == 0) {
                    bannerHelper?.applyConfig(
                        ViewerOptions.builder()
                            .setImageLoader(GlideImageCache.create(this@NewUserDetailActivity))
                            .build(v.mImageView, entity.title)
                    )?.show()
                }
            }

            tvTag.text = data.username
            bd.infoInclude.tvTitle.text = data.username

            // `?:` covers a null slogan, and the check below also covers an empty one. Both cases
            // fall back to the same placeholder.
            tvCity.text = data.slogon ?: "这个人很懒，什么都没写"

            if (TextUtils.isEmpty(data.slogon)) {
                tvCity.text = "这个人很懒，什么都没写"
            }
        }

        // The adapter's data is cleared before `setList`, so a refetch replaces the pictures
        // instead of appending to them.
        with(photoAdapter.data) {
            clear()
        }
        photoAdapter.setList(data.picList)

        profileItems.clear()
        // Keeps only the items with a non-empty `val`. The `!!` throws if the list holds a null
        // item.
        data.profileItemData?.filterTo(profileItems) { item ->
            !TextUtils.isEmpty(item!!.`val`)
        }

        with(profileAdapter.data) {
            clear()
        }
        profileAdapter.setList(profileItems)

        // A null or empty `targetUid`, or one equal to the signed-in uid, counts as the user's own
        // profile. That case hides the tabs and the more button and shows `llTop`; the other-user
        // case does the reverse. For another user, the fans layout is also made visible unless
        // `gender` is 1.
        if (TextUtils.isEmpty(targetUid) || targetUid == AppPrefs.getUserId()) {
            bd.tabLayout.gone()
            bd.infoInclude.ivMore.gone()
            bd.headerInclude.llTop.visible()
        } else {
            if (data.gender != 1)
                bd.fansLayout.visible()
            bd.tabLayout.visible()
            bd.infoInclude.ivMore.visible()
            bd.headerInclude.llTop.gone()
        }

    }

    /**
     * Sends operation 1 for `targetUid`. On success it shows a toast and refetches the detail, so
     * the relation and the follow button reflect the block.
     */
    private fun blockUser() {
        var blockRelationRequest = BlockRelationRequest()
        blockRelationRequest.targetUid = targetUid
        blockRelationRequest.operation = 1
        userViewModel.blockRelation(blockRelationRequest)
            .observe(this, object : IStateObserver<Any>() {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    ToastUtils.showText("已拉黑")
                    fetchUserDetail()
                }

            })
    }

    /**
     * Sends operation 2 when the cached relation is 1 or 3 and operation 1 otherwise. The `Int`
     * returned is the new relation: it is written into the cache and hides the follow button for 1
     * or 3. The "followed" toast appears only for operation 1.
     */
    private fun followUser() {
        var followRequest = FollowRequest()
        followRequest.targetUid = targetUid
        userDetailResponse!!.let {
            when (it.relation) {
                1, 3 -> {
                    followRequest.operation = 2
                }

                else -> {
                    followRequest.operation = 1
                }
            }
        }

        userViewModel.follow(followRequest)
            .observe(this, object : IStateObserver<Int>() {
                override fun onDataChange(userRelation: Int?) {
                    super.onDataChange(userRelation)
                    userDetailResponse?.apply {
                        relation = userRelation
                    }
                    getBinding()?.apply {
                        followLayout.visibility = if (userRelation == 3) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        when (userRelation) {
                            1, 3 -> followLayout.gone()
                            else -> followLayout.visible()
                        }
                        when (followRequest.operation) {
                            1 -> {
                                ToastUtils.showText("关注成功")
                            }
                        }
                    }

                }
            })
    }

    /**
     * Builds one `ShareBean` from the username (or "" before any data has loaded) and the personal
     * share page URL taken from system data. Each dialog callback sends that same bean to a
     * different share target.
     */
    private fun shareProfile() {
        val shareBean = ShareBean()
        shareBean.pageTitle = userDetailResponse?.username ?: ""
        shareBean.pageDescription = "来玩遇,发现心动的声音"
        shareBean.pageUrl = AppPrefs.getSystemData()!!.personalSharePageUrl
        (BaseDialogFragment.show(
            getHostActivity(),
            ShareDialog::class.java
        ) as ShareDialog)
            .setOnShareListener(object : OnShareListener {
                override fun onCircleOfFriendsClick() {
                    ShareHelper.shareToWechatTimeline(getHostActivity(), shareBean)
                }

                override fun onWechatClick() {
                    ShareHelper.shareToWechatSession(getHostActivity(), shareBean)
                }

                override fun onQqClick() {
                    ShareHelper.shareToQQ(getHostActivity(), shareBean)
                }

                override fun onQqZoneClick() {
                    ShareHelper.shareToQzone(getHostActivity(), shareBean)
                }

            })
    }

    /**
     * Releases the viewer helper, destroys the banner and stops the audio before the base class
     * tears down.
     */
    override fun onDestroy() {
        bannerHelper?.release()
        getBinding()?.headerInclude?.bannerView?.destroy()
        getBinding()?.headerInclude?.audioView?.stopPlaying()
        super.onDestroy()
    }

    /**
     * Pauses the banner media and stops the voice clip whenever the screen loses the foreground.
     */
    override fun onPause() {
        getBinding()?.headerInclude?.bannerView?.pauseCurrentMedia()
        getBinding()?.headerInclude?.audioView?.stopPlaying()
        super.onPause()
    }

    /**
     * Resumes only the banner media. The voice clip is not restarted, so it plays again only after
     * a click or a new bind.
     */
    override fun onResume() {
        getBinding()?.headerInclude?.bannerView?.resumeCurrentMedia()
        super.onResume()
    }

    /**
     * Stops the audio again after the base `onStop`, which covers playback started between
     * `onPause` and this call.
     */
    override fun onStop() {
        super.onStop()
        getBinding()?.headerInclude?.audioView?.stopPlaying()
    }

}

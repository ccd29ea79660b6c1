/*
 * Shows a horizontal gallery of hot users with audio previews above a category tab bar that drives
 * a ViewPager of sub-fragments. initData and onVisible show loading and call loadData, and the
 * observers registered in initViews turn the results into UI. Talent tags feed the gallery
 * adapter, and user categories rebuild the tab titles, call setupTabs and end loading with
 * showContent. The adapter's audio listener, the gallery's selection callback and the scroll
 * listener share playback state through tabSelected, selectedPosition and hotAudioView. Payment
 * result events arrive on the main thread and are shown as toasts.
 */
package com.caltatia.moduleplaymate.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.basewidgets.galleryrecycleview.GalleryItemTransformer
import com.caltatia.basewidgets.galleryrecycleview.GalleryLayoutManager
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.index.UserCatPojo
import com.caltatia.businessbase.network.bean.inlove.TalentTagsBean
import com.caltatia.businessbase.network.bean.lordanor.UserCategoryResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import ui.expression.TitledFragmentPagerAdapter
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.HotAudioView
import com.caltatia.moduleplaymate.R
import com.caltatia.moduleplaymate.adapter.HotUserAdapter
import databinding.PlaymateBinding
import error.ErrorCode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.angcyo.tablayout.ViewPager1Delegate
import app.router.LordanorRoutes
import holder.HotUserViewHolder
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.IndexViewModel
import kotlin.math.abs

@Route(path = "/lordanor/LordanorFragment")
class LordanorFragment : BaseFragment<PlaymateBinding>() {
    companion object {
    }

    //手动设置是否已经有音频播放
    private var tabSelected = false
    /**
     * Tab index kept across setupTabs rebuilds: it is read from the ViewPager before the tabs are
     * cleared and written back after the new adapter is set.
     */
    private var pageIndex: Int = 0
    /**
     * Created once in initViews and kept so the item transformer and the selection listener can be
     * set on it.
     */
    private var galleryLayoutManager: GalleryLayoutManager? = null

    /**
     * Audio view of the item that last started playing; stopCurPlayAudio falls back to it when no
     * view holder is found at selectedPosition.
     */
    private var hotAudioView: HotAudioView? = null
    /**
     * Rebuilt on every setupTabs call in the same order as categories, so page i belongs to tab i.
     */
    private val pageFragments = ArrayList<Fragment>()

    val lordanorViewModel: IndexViewModel by viewModel()
    val talentViewModel: ChatRoomViewModel by viewModel()

    /**
     * Filled from category titles in the userCategories observer before setupTabs runs, then
     * handed to the pager adapter.
     */
    private val tabTitles = arrayListOf<String>()
    /**
     * Replaced by each userCategories result, which the observer casts to ArrayList.
     */
    private var categories = ArrayList<UserCategoryResponse>()

    private var categoryTitles: ArrayList<String> = ArrayList()

    // 当前正在播放音频的条目下标，-1 表示没有
    private var selectedPosition: Int = -1

    /**
     * Lazy because requireActivity needs an attached fragment; the first access happens in
     * initViews.
     */
    val adapter by lazy { HotUserAdapter(requireActivity()) }

    override fun initData() {
        showLoading()
        loadData()
    }

    /**
     * Starts two independent requests whose results come back only through the observers
     * registered in initViews; the arguments 1 and 200 are passed through unchanged.
     */
    private fun loadData() {
        lordanorViewModel.loadCategories()
        talentViewModel.loadMyRoomTop(1, 200)
    }

    private fun setupTabs() {
        binding?.apply {
            // 记住当前选中的页，重建后还原
            pageIndex = ucViewpager.currentItem
            //移除之前所有TabView以和ViewPager的Item保持一致
            topAppBar.tabInclude.tabContainer.removeAllViews()
            // Clearing the tab views and the fragment list together keeps them one-to-one before
            // both are rebuilt from categories.
            pageFragments.clear()
            //添加tabview
            categories.forEachIndexed { index, title ->
                (LayoutInflater.from(activity).inflate(
                    R.layout.layout_soical_item_tab,
                    topAppBar.tabInclude.tabContainer,
                    false
                ) as TextView).let { tabView ->
                    tabView.text = title.title
                    topAppBar.tabInclude.tabContainer.addView(tabView)
                    // The first category always gets the hot sub-fragment and every other category
                    // the regular one, each built from its functionCode.
                    if (index == 0) {
                        //如果是hot 列表
                        pageFragments.add(LordanorRoutes.getLordanorHotSubFragment(title.functionCode))
                    } else {
                        pageFragments.add(LordanorRoutes.getLordanorSubFragment(title.functionCode))
                    }

                }
            }
            // 标签页选中的回调
            topAppBar.tabInclude.tabContainer.configTabLayoutConfig {
                // 处理视图选择回调逻辑
                onSelectViewChange = { selectView, selectViewList, isCancel, isInit ->
                    val view = selectViewList.first()
                }
                // 把索引选择交给ViewPagerDelegate处理
                onSelectIndexChange = { selectIndex, selectIndexList, isCancel, isInit ->
                    val index = selectIndexList.first()
                    tabLayout._viewPagerDelegate?.onSetCurrentItem(selectIndex, index, isCancel, isInit)
                }
            }
            //关联，还原，各自的切换回调逻辑，都交给ViewPagerDelegate来处理
            ViewPager1Delegate.install(ucViewpager, topAppBar.tabInclude.tabContainer)
            //设置viewpager适配器
            ucViewpager.adapter = TitledFragmentPagerAdapter(childFragmentManager, pageFragments, tabTitles)
            // A limit equal to the page count keeps every page alive; with 5 categories, all 5
            // fragments stay in memory.
            ucViewpager.offscreenPageLimit = pageFragments.size
            ucViewpager.currentItem = pageIndex

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lordanor
    }


    override fun initViews() {
        binding?.apply {
            ImmersionBar.setTitleBar(this@LordanorFragment, topAppBar.toolbar)
            ImmersionBar.setTitleBar(this@LordanorFragment, topAppBar.menuInclude.llTop)

            /**
             *** 横向recycler视图
             */
            val linearLayoutManager =
                topAppBar.menuInclude.ryHotRoom.let {
                    // Despite the name, linearLayoutManager holds a Triple of the gallery
                    // RecyclerView, its layout params and the display metrics, not a layout
                    // manager.
                    return@let Triple(it, it.layoutParams, it.resources.displayMetrics)
                }

            // 按屏幕宽度设置RecyclerView的显示高度
            val itemHeight = (linearLayoutManager.third.widthPixels / 3.3).toInt()
            // For a 1080 px wide screen: itemHeight = 1080 / 3.3 = 327 px, so the gallery height
            // is 327 × 1.38 = 451 px.
            linearLayoutManager.second.height = (itemHeight * 1.38).toInt()

            // Reassigning the layout params is what makes the new height take effect.
            linearLayoutManager.first.layoutParams = linearLayoutManager.second
            linearLayoutManager.apply {
                galleryLayoutManager = GalleryLayoutManager(0)
                // Attaching binds this GalleryLayoutManager to the gallery RecyclerView; the
                // transformer and the selection listener are set on it afterwards.
                galleryLayoutManager!!.attach(this.first, 200)
            }
            with(galleryLayoutManager) {
                this?.setItemTransformer(GalleryItemTransformer())
            }

            //给库中的gallerylayout 设置适配器
            linearLayoutManager.first.adapter = adapter
            with(galleryLayoutManager) {
                //给layoutmanager设置选中回调
                this?.setOnItemSelectedListener { recyclerView: RecyclerView, view: View, position: Int ->
                    adapter.setSelection(position, tabSelected)
                    // The change notification is posted because RecyclerView rejects adapter
                    // updates made while it is computing a layout or scrolling, which is when this
                    // callback fires.
                    recyclerView.post {
                        adapter.notifyItemChanged(position)
                    }
                }
            }

            linearLayoutManager.first.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any scroll that comes to rest stops the current audio and forgets the
                    // playing index, so a later play starts from a clean state.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 如果滚动状态为停止状态，则停止曲的播放
                        stopCurPlayAudio()
                        //实时更新下标,为了当前播放的滑动到第二屏时,释放音源
                        selectedPosition = -1
                    }
                }
            })
            // 点击条目时滚动到该位置
            adapter.setClickListener { view: View, username: String, position: Int ->
                linearLayoutManager.first.smoothScrollToPosition(position)
            }

            /**
             * audioListener
             * selectedPosition 记录当前播放的下标,切换播放时停止上一个的动画
             */
            val adapterAudioListener = object : HotUserAdapter.AudioPlaybackListener {
                // Pausing clears both shared flags, so the next selection callback passes
                // tabSelected = false.
                override fun onAudioPaused(position: Int) {
                    //暂停播放
                    tabSelected = false
                    selectedPosition = -1
                }

                override fun onAudioPlayed(position: Int) {
                    //开始播放
                    tabSelected = true
                    // Replaying the same item changes nothing; a different item takes over as the
                    // playing one. Example: item 2 starts while item 0 plays, so item 0's
                    // HotAudioView is paused and selectedPosition becomes 2.
                    if (selectedPosition != position) {
                        // The non-null cast requires a view holder laid out at this position,
                        // which holds for the item whose play control was just used.
                        val viewHolder = binding?.topAppBar?.menuInclude?.ryHotRoom?.findViewHolderForLayoutPosition(position) as HotUserViewHolder
                        hotAudioView = viewHolder.convertView.findViewById(R.id.hot_audio_view)
                        if (selectedPosition != -1) {
                            // 暂停之前选中项的HotAudioView
                            val chooseViewHolder = binding?.topAppBar?.menuInclude?.ryHotRoom?.findViewHolderForLayoutPosition(selectedPosition) as HotUserViewHolder
                            val circularAnimationView: HotAudioView? =
                                chooseViewHolder.convertView.findViewById(R.id.hot_audio_view)
                            circularAnimationView?.pausePlayback()
                        }

                        // 更新选定的位置
                        selectedPosition = position
                    }
                }
            }
            adapter.setAudioListener(adapterAudioListener)

            /**
             * 绑定toolbar的滑动变色
             */
            val toolbarHeight = ScreenUtils.dp2px(111f)
            // Alpha grows linearly from 0 to 255 over toolbarHeight. Example: with toolbarHeight =
            // 333 px and an offset of -111, alpha = 111 / 333 × 255 = 85; past the threshold both
            // bars are fully opaque.
            topAppBar.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _: AppBarLayout, verticalOffset: Int ->
                // 根据滚动偏移量控制 Toolbar 的背景色和透明度
                if (abs(verticalOffset) < toolbarHeight) {
                    // 计算透明度
                    val alpha = (abs(verticalOffset) * 1.0f / toolbarHeight * 255).toInt()

                    // 设置 Toolbar 和 TabLayout 的背景颜色
                    topAppBar.toolbar.setBackgroundColor(
                        Color.argb(alpha, 17, 13, 37)
                    )
                    topAppBar.tabInclude.tabBackground.setBackgroundColor(
                        Color.argb(alpha, 17, 13, 37)
                    )
                } else {
                    topAppBar.toolbar.setBackgroundColor(
                        Color.argb(255, 17, 13, 37)
                    )
                    topAppBar.tabInclude.tabBackground.setBackgroundColor(
                        Color.argb(255, 17, 13, 37)
                    )
                }
            })

            // The gallery is made visible only after its size, adapter and listeners are set.
            binding?.topAppBar?.menuInclude?.ryHotRoom?.visible()
        }

        /**
         * 表中数据绑定
         */
        talentViewModel.talentTags.observe(viewLifecycleOwner, object : IStateObserver<List<TalentTagsBean>>() {
            override fun onDataChange(data: List<TalentTagsBean>?) {
                super.onDataChange(data)
                adapter.setTalents(data)
                this@LordanorFragment.binding?.topAppBar?.menuInclude?.apply {
                    // An empty tag list hides the gallery block; data must be non-null here.
                    // onVisible may show the block again before the next result arrives.
                    if (data!!.isEmpty()) {
                        this.llTop.gone()
                    }
                }

            }
        })
        /**
         * 分类
         */
        lordanorViewModel.apply {
            // Only errors from this stream matter here; its data is ignored.
            categories.observe(viewLifecycleOwner, object : IStateObserver<List<UserCatPojo>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    this@LordanorFragment.showError()
                }

                override fun onDataChange(data: List<UserCatPojo>?) {
                    super.onDataChange(data)
                }
            })

            userCategories.observe(viewLifecycleOwner, object : IStateObserver<List<UserCategoryResponse>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    this@LordanorFragment.showError()
                }

                override fun onDataChange(data: List<UserCategoryResponse>?) {
                    super.onDataChange(data)
                    // Each result replaces the categories and rebuilds the titles before
                    // setupTabs, so the tabs, pages and titles stay in step.
                    this@LordanorFragment.categories = data as ArrayList<UserCategoryResponse>
                    this@LordanorFragment.tabTitles.clear()
                    this@LordanorFragment.categories.forEachIndexed { _, category ->
                        this@LordanorFragment.tabTitles.add(category.title)
                    }
                    setupTabs()
                    // Ends the loading state started in initData or onVisible.
                    this@LordanorFragment.showContent()
                }
            })
        }
    }

    //页面可见时显示loading并加载数据
    override fun onVisible() {
        super.onVisible()
        // Every time the page becomes visible, the data reloads and the tabs are rebuilt;
        // pageIndex keeps the user on the same tab.
        showLoading()

        loadData()

        binding?.topAppBar?.menuInclude?.apply {
            // The second check runs after the first, so gender 2 hides the block even when the
            // flag is 1.
            if (AppPrefs.getShowInloveMatch() == 1) this.llTop.visible() else this.llTop.gone()
            if (AppPrefs.getUserLoginData().gender == 2) this.llTop.gone()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    /**
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResult(event: ErrorCode) {
        // Result code 0 shows success, -2 shows a cancel notice, and any other code shows failure.
        if (event.errorCode == 0) {
            ToastUtils.showText("成功")
        } else if (event.errorCode == -2) {
            ToastUtils.showText("你已取消支付")
        } else {
            ToastUtils.showText("支付失败")
        }


    }

    /**
     * 停止[曲]的播放
     */
    private fun stopCurPlayAudio() {
        // Does nothing when no item is playing. The holder is looked up by adapter position; if it
        // is no longer bound, the view saved at play time is stopped instead.
        if (selectedPosition != -1) {
            val viewHolder = binding?.topAppBar?.menuInclude?.ryHotRoom
                ?.findViewHolderForAdapterPosition(selectedPosition) as HotUserViewHolder?
            val audioView: HotAudioView? = viewHolder?.convertView?.findViewById(R.id.hot_audio_view)
            if (audioView != null) {
                audioView.stopPlayback()
            } else {
                hotAudioView?.stopPlayback()
            }
        }
    }

}

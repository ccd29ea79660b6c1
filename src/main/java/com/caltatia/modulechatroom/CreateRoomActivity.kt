/*
 * Builds a screen of room-type tabs, each backed by its own pager page, from a classification map
 * loaded through ChatRoomViewModel. initData sets up the status bar and back button, then starts
 * observing the map. Each time the map arrives, renderRoomTypes rebuilds the tabs, the titles list
 * and the fragments list together and installs a new pager adapter. Tab selection is wired back to
 * the pager through the tab layout's pager delegate.
 */
package com.caltatia.modulechatroom

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.ViewPager1Delegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.chatroom.create.ParcelableRoomClassifyVo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.PagerAdapterFactory
import chatroom.databinding.CreateRoomBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.ChatRoomRouter
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.UserViewModel

/**
 * Registers this activity with ARouter under this path, so it can be opened by that path string.
 */
@Route(path = "/chatroom/chat/CreateRoomActivity")
class CreateRoomActivity : BaseVmActivity<CreateRoomBinding>() {

    private val viewModel: UserViewModel by viewModel()
    /**
     * Kept in step with titles: index i in both lists comes from the same map entry.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private val permissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private var currentType = ""
    private val classifyViewModel: ChatRoomViewModel by viewModel()

    private fun onBackClick(view: View) {
        finish()
    }

    companion object

    /**
     * One tab, title and fragment per map key, in HashMap iteration order. A null result leaves no
     * tabs and an empty adapter.
     */
    private fun renderRoomTypes(result: HashMap<String, ArrayList<ParcelableRoomClassifyVo>>?) {
        getBinding()?.run {
            // Tab views, titles and fragments are rebuilt from scratch on each emission.
            tabLayout.removeAllViews()
            titles.clear()
            fragments.clear()
            result?.forEach { (name, list) ->
                val typeView = LayoutInflater.from(this@CreateRoomActivity)
                    .inflate(R.layout.layout_create_type_item_tab, tabLayout, false) as TextView
                typeView.text = name
                titles.add(name)
                tabLayout.addView(typeView)
                // The fragment for this key takes that key's classify list.
                fragments.add(ChatRoomRouter.getRoomTypeFragment(list))
            }
            tabLayout.configTabLayoutConfig {
                onSelectViewChange = { selectView, selectViewList, isByClick, isSelectCurrent ->
                    selectViewList.first()
                }
                // Switch the pager to the newly selected tab
                onSelectIndexChange = { position, selectIndexList, isByClick, isSelectedCurrent ->
                    this@configTabLayoutConfig.tabLayout._viewPagerDelegate?.let {
                        // Uses the first selected index as the target, so this assumes the list
                        // holds at least one index.
                        it.onSetCurrentItem(
                            position,
                            selectIndexList.first(),
                            isByClick,
                            isSelectedCurrent
                        )
                    }
                }
            }
            // Links the pager to the tab layout. The selection callback above only acts when
            // _viewPagerDelegate is set.
            ViewPager1Delegate.install(vpRoomType, tabLayout)
            vpRoomType.adapter =
                PagerAdapterFactory.createPagerAdapter(supportFragmentManager, fragments, titles)
            // Keeps every page alive, so with 3 types the limit is 3. ViewPager raises a value
            // below 1 to its default.
            vpRoomType.offscreenPageLimit = fragments.size
            // Each rebuild starts again on the first tab.
            vpRoomType.currentItem = 0

        }

    }

    private fun observeClassify() {
        classifyViewModel.loadRoomClassifyMap()
            .observe(this@CreateRoomActivity, object : IStateObserver<HashMap<String, ArrayList<ParcelableRoomClassifyVo>>>() {
                // Runs on every emission while the activity's lifecycle allows, so tabs are
                // redrawn each time.
                override fun onDataChange(data: HashMap<String, ArrayList<ParcelableRoomClassifyVo>>?) {
                    // Lets the base observer's handling run before the rebuild.
                    super.onDataChange(data)
                    renderRoomTypes(data)
                }
            })
    }

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
    }

    override fun initData() {
        setImmersive(true)
        // Sizes the placeholder view to the status bar height after immersive mode is on.
        ImmersionBar.setStatusBarView(this, getBinding()?.placeholderView)
        getBinding()?.run {
            imageView.setOnClickListener(this@CreateRoomActivity::onBackClick)
        }
        // Loading starts only after the views are set up.
        observeClassify()
    }

}

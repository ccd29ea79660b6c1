/*
 * Sets up the home screen when initData runs. It builds the view models lazily through initializer
 * classes, hands them to ViewModelHolder and the gift manager, starts the keep-alive notification,
 * builds the pager and its tab strip, and attaches the unread, check-in and portrait observers.
 * The unread observer stores the count and redraws the messages-tab badge until onDestroy removes
 * it. EventBus handlers on the main thread handle sign-out, tab switching, low balance and opening
 * the noble and VIP pages.
 */
package com.caltatia.moduleindex

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.config2.ViewModelHolder
import app.main.PlayApplication
import app.router.AccountRouter
import app.router.ChatRoutes
import app.router.LordanorRoutes
import app.router.MineRouter
import app.router.WebNavigator
import app.viewmodel.AccountViewModel
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.IndexViewModel
import app.viewmodel.OrgViewModel
import app.viewmodel.UserCallViewModel
import app.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.angcyo.tablayout.ViewPager1Delegate
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.MainEvent
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.index.checkin.CheckInResponse
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.DateUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CheckInDialog
import com.caltatia.moduleindex.databinding.ActivityMainBinding
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.caltatia.businessbase.widget.gift.helper.GiftManager

/**
 * Home screen: the four tabs (room lobby, playmates, messages, mine) over a pager, the keep-alive
 * notification, the daily check-in prompt, the own-portrait refresh, and the app-wide events that end the session.
 */
@Route(path = "/main/MainActivity")
class MainActivity : BaseVmActivity<ActivityMainBinding>() {

    /** Unread private messages, shown as the badge of the messages tab. */
    var unreadCount = 0

    /**
     * The chat SDK calls this with the unread total of the conversation types registered in
     * initData. The count is stored before the badge is redrawn.
     */
    private val unreadObserver = UnReadMessageManager.IUnReadMessageObserver { count ->
        unreadCount = count
        refreshUnreadBadge()
    }

    /**
     * Each view model is created on first access of its property.
     */
    private val indexViewModel: IndexViewModel by lazy {
        IndexViewModelInitializer(this, null, { null }, IndexOwnerProvider(this), null).invoke()
    }
    private val accountViewModel: AccountViewModel by lazy {
        AccountViewModelInitializer(this, null, { null }, AccountOwnerProvider(this), null).invoke()
    }
    private val userViewModel: UserViewModel by lazy {
        UserViewModelInitializer(this, null, { null }, UserOwnerProvider(this), null).invoke()
    }
    private val userCallViewModel: UserCallViewModel by lazy {
        UserCallViewModelInitializer(this, null, { null }, UserCallOwnerProvider(this), null).invoke()
    }
    /**
     * No state supplier is passed here; ChatRoomViewModelInitializer turns that into an empty
     * Bundle.
     */
    private val chatRoomViewModel: ChatRoomViewModel by lazy {
        ChatRoomViewModelInitializer(this, null, null, ActivityStoreSupplier(this), null).invoke()
    }
    private val orgViewModel: OrgViewModel by lazy {
        OrgViewModelInitializer(this, null, null, OrgOwnerProvider(this), null).invoke()
    }

    override fun initData() {
        // When the holder exists, passing the properties here creates all six view models at once.
        ViewModelHolder.getInstance()?.setViewModels(
            this, userCallViewModel, indexViewModel, accountViewModel, userViewModel,
            chatRoomViewModel, orgViewModel
        )
        // The gift manager gets the same user-call view model whose portrait data is observed
        // below.
        GiftManager.getInstance().setChatViewModel(userCallViewModel)
        // the signed-in app keeps its ongoing notification (once per process)
        PlayApplication.getInstance().startForegroundKeepLive()
        initTabs()
        // The badge count covers private, group and system conversations, and the observer stays
        // registered until onDestroy.
        UnReadMessageManager.getInstance().addObserver(
            arrayOf(
                Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM
            ), unreadObserver
        )

        userViewModel.loadCheckInStatus().observe(this, SignListObserver(this))
        // Both observers are attached to the same portrait data before the refresh below requests
        // the signed-in user's portrait.
        userCallViewModel.getUserPortrait().observe(this, UserInfoObserver())
        userCallViewModel.getUserPortrait().observe(this, UserProfileObserver())
        userCallViewModel.refreshUserPortrait(AppPrefs.getUserId())
    }

    private fun initTabs() {
        // Without a binding, neither the pager adapter nor the tabs are created.
        val binding = getBinding() ?: return
        // Page order must match the title order below and TAB_MESSAGE, which makes index 2 the
        // chat page.
        val fragments = listOf(
            LordanorRoutes.getTeamFragment(),
            LordanorRoutes.getLordanorFragment(),
            ChatRoutes.getChatFragment(),
            MineRouter.getMineFragment()
        )
        val titles = intArrayOf(
            R.string.start_tab_team, R.string.start_tab_playmate,
            R.string.start_tab_message, R.string.start_tab_mine
        )
        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page is resumed. getItem
        // returns the fixed instances from the list above.
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // One tab view is added per title, in order, so tab i corresponds to page i.
        for (title in titles) {
            val item = LayoutInflater.from(this).inflate(R.layout.item_main_tab, binding.tabLayout, false)
            item.findViewById<TextView>(R.id.tv_tab).setText(title)
            binding.tabLayout.addView(item)
        }
        binding.tabLayout.configTabLayoutConfig {
            onSelectViewChange = TabSelectCallback
            onSelectIndexChange = TabChangeCallback(this, this@MainActivity)
        }
        // Links the pager and the tab strip so they follow each other's selection.
        ViewPager1Delegate.install(binding.viewPager, binding.tabLayout)
        binding.tabLayout.setCurrentItem(0)
    }

    /** Shows the badge of the messages tab from [unreadCount]. */
    fun refreshUnreadBadge() {
        // TabBadgeRefresher, given this activity, updates the tab at TAB_MESSAGE. Without a
        // binding nothing is drawn.
        getBinding()?.tabLayout?.updateTabBadge(TAB_MESSAGE, TabBadgeRefresher(this))
    }

    /** Shows today's check-in dialog; signing in calls the check-in, closing it hides it for today. */
    fun showCheckIn(data: CheckInResponse) {
        val bundle = Bundle()
        bundle.putSerializable("checkInResponse", data)
        // The cast expects createAndShow to return the CheckInDialog it created from the class
        // passed in.
        val dialog = BaseDialogFragment.createAndShow(this, CheckInDialog::class.java, bundle) as CheckInDialog
        dialog.setCheckInListener(object : CheckInDialog.CheckInListener {
            override fun onDismiss() {
                // Saves today's date, formatted yyyy-MM-dd, as the day the prompt was closed.
                AppPrefs.setCloseSignInDate(DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"))
            }

            override fun onSignInClick() {
                // Each tap starts a new check-in request with its own observer.
                userViewModel.loadCheckIn().observe(this@MainActivity, CheckInObserver())
            }
        })
    }

    /**
     * Session ended (codes 100/401/403) or account banned (102): the user is signed out and sent
     * to the login screen, with the ban notice for 102.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemEvent.ExitAppEvent) {
        // The system-info request starts before the login data is cleared and the screen finishes.
        // Its observer is tied to this activity.
        accountViewModel.fetchSystemInfo().observe(this, ExitLoginObserver())
        AppPrefs.clearLoginData()
        // A banned account passes the event's notice to the login screen, or an empty string when
        // the event has none.
        if (event.isBannedAccount) {
            AccountRouter.toLoginActivity(true, event.content ?: "")
        } else {
            AccountRouter.toLoginActivity()
        }
        // Closes the home screen once login has been opened.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainEvent.UpdateTabEvent) {
        getBinding()?.tabLayout?.setCurrentItem(event.selectPosition, true, true)
    }

    /** Balance too low for a gift or a call: the recharge dialog. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemEvent.MoneyNotEnoughEvent) {
        WebNavigator.showDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemEvent.BuyNobelEvent) {
        // Does nothing when the system data or its noble page URL is missing.
        AppPrefs.getSystemData()?.noblePageUrl?.let { WebNavigator.openWebView(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemEvent.RechargeVipEvent) {
        // Does nothing when the system data or its VIP page URL is missing.
        AppPrefs.getSystemData()?.vipPageUrl?.let { WebNavigator.openWebView(it) }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the SDK stops calling into this activity.
        UnReadMessageManager.getInstance().removeObserver(unreadObserver)
        super.onDestroy()
    }

    companion object {
        /**
         * Position of the messages tab, matching the chat page in initTabs.
         */
        const val TAB_MESSAGE = 2
    }
}

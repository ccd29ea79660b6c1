/*
 * Runs the Mine tab's list, blacklist, youth mode, settings, VIP, earnings and packet screens
 * under Robolectric, against a fresh BackendServer for each test. Most tests first make other
 * users act: they sign a user in with StartHarness.signIn and call UserViewModel or
 * ChatRoomViewModel directly to follow, block, visit or collect. Then they sign the tested user
 * in, open MainActivity's Mine tab and walk the screens by clicks, taking each newly started
 * activity from harness.follow(). Rows are read only after the list helpers lay a RecyclerView out
 * at phone size.
 */
package com.caltatia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.network.bean.mine.BlockRelationRequest;
import com.caltatia.businessbase.network.bean.mine.FollowRequest;
import com.caltatia.businessbase.network.bean.mine.ReqUserDetailInfo;
import com.caltatia.businessbase.utils.AppPrefs;
import com.alipay.sdk.app.PayTask;
import com.caltatia.modulemine.ui.BlackListActivity;
import com.caltatia.modulemine.ui.BuyVipActivity;
import com.caltatia.modulemine.ui.FriendsListActivity;
import com.caltatia.modulemine.ui.MyIntegralRecordActivity;
import com.caltatia.modulemine.ui.OpenCloseYouthModeActivity;
import com.caltatia.modulemine.ui.YouthModePasswordActivity;
import com.caltatia.modulemine.ui.fragment.CollectRoomFragment;
import com.caltatia.modulemine.ui.fragment.MineFragment;
import com.caltatia.modulemine.ui.fragment.MyVisitorsFragment;
import com.caltatia.mohuan.StartHarness;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.ChatRoomApi;
import app.api.ChatRoomRepository;
import app.api.MineRepository;
import app.api.UserApiService;
import app.glide.ApiClient;
import app.livedata.StateLiveData;
import app.router.MineRouter;
import app.viewmodel.ChatRoomViewModel;
import app.viewmodel.UserViewModel;
import backend.BackendServer;

/** The Mine tab's relation lists, blacklist and youth mode, each from the signed-in start. */
@RunWith(RobolectricTestRunner.class)
public class MineListsJobsTest {
    /**
     * Serves the app's requests; tests also call it directly to mark an order paid or to put gifts
     * in a user's pack.
     */
    private BackendServer backend;
    /**
     * Signs users in, launches screens, idles the app and returns the activity each click started.
     */
    private StartHarness harness;

    @Before
    public void setUp() throws Exception {
        // The harness is built on this test's backend, so the backend has to exist first.
        backend = BackendServer.start(0);
        harness = new StartHarness(backend);
    }

    @After
    public void tearDown() {
        // Closed while the backend is still up, the reverse of setUp's order.
        harness.close();
        backend.stop();
    }

    /** What another signed-in user does through the app's own view model (a write the screens then read). */
    private <T> void await(StateLiveData<T> live) throws InterruptedException {
        // The empty observer only keeps the live data observed, so it goes on to get a value; the
        // result is read through getValue() and the observer is never removed.
        live.observeForever(r -> { });
        // Idles at most five times while there is no value or it is still loading, then returns
        // without failing; callers never check the answer.
        for (int i = 0; i < 5 && (live.getValue() == null || live.getValue().getDataState() == com.caltatia.businessbase.network.bean.base.DataState.STATE_LOADING); i++) {
            harness.idle();
        }
    }

    private UserViewModel userViewModel() {
        // A new view model and repository on ApiClient's current instance; each test calls this
        // right after the StartHarness.signIn of the user who should make the write.
        return new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class)));
    }

    private void follow(String targetUid) throws InterruptedException {
        FollowRequest req = new FollowRequest();
        req.setTargetUid(targetUid);
        // Operation 1 follows; MineJobsTest uses 2 to unfollow.
        req.setOperation(1);
        await(userViewModel().follow(req));
    }

    /** Signs the phone in and shows MainActivity's Mine tab; returns the tab's view. */
    private View mineTab(String phone) throws Exception {
        // Searches the activity's fragments for the Mine tab; requireView fails if the tab's view
        // was never created.
        FragmentActivity main = (FragmentActivity) harness.launchSignedIn(phone);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.requireView();
        }
        throw new AssertionError("no Mine tab");
    }

    private static RecyclerView list(Activity screen, int id) {
        // Looks the list up from the window's decor view, so any view id in the activity can be
        // found.
        return list(screen.getWindow().getDecorView(), id);
    }

    /** The list laid out as on a phone screen, so its rows exist. */
    private static RecyclerView list(View screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Without this measure and layout, getChildAt(0) has no rows to return; callers run it
        // again after a click so the rebound rows are laid out too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Fans from the Mine tab: a fan shows with "关注"; following back makes them a friend. */
    @Test
    public void fansTabFollowsBackAndTheFanBecomesAFriend() throws Exception {
        String me = StartHarness.signIn("13900000501");
        // Signed in last, so the follow below is made by this user towards me.
        StartHarness.signIn("13900000502");
        follow(me);

        // mineTab signs me in again before opening the tab, so the screens read as me.
        mineTab("13900000501").findViewById(R.id.ll_fans_number).performClick();
        FriendsListActivity friends = (FriendsListActivity) harness.follow();
        // The fans row opens the pager on page index 2.
        assertEquals(2, friends.getBinding().viewPager.getCurrentItem());
        harness.idle();
        View fansPage = null;
        for (Fragment f : friends.getSupportFragmentManager().getFragments()) {
            // The fans page is the fragment whose relation-type argument is 2; if none matches,
            // fansPage stays null and list() fails.
            if (f.requireArguments().getInt("user_relation_type") == 2) fansPage = f.requireView();
        }
        RecyclerView fans = list(fansPage, R.id.friends_list);
        assertEquals(1, fans.getAdapter().getItemCount());
        TextView admire = fans.getChildAt(0).findViewById(R.id.tv_admire);
        assertEquals("关注", admire.getText().toString());

        admire.performClick();
        harness.idle();
        // Lays the list out again so the row shows the value bound after the follow-back.
        list(fansPage, R.id.friends_list);
        assertEquals("互相关注", ((TextView) fans.getChildAt(0).findViewById(R.id.tv_admire)).getText().toString());
    }

    /** Fans from the Mine tab with a full first page (20 fans): the tab shows those 20 once, not twice. */
    @Test
    public void fansTabWithAFullFirstPageShowsEachFanOnce() throws Exception {
        String me = StartHarness.signIn("13900000512");
        for (int i = 0; i < 20; i++) {
            // Fans use phones 13900000600 to 13900000619: i from 0 to 19 is added to the base.
            StartHarness.signIn(String.valueOf(13900000600L + i));
            follow(me);
        }

        mineTab("13900000512").findViewById(R.id.ll_fans_number).performClick();
        FriendsListActivity friends = (FriendsListActivity) harness.follow();
        harness.idle();
        View fansPage = null;
        for (Fragment f : friends.getSupportFragmentManager().getFragments()) {
            if (f.requireArguments().getInt("user_relation_type") == 2) fansPage = f.requireView();
        }
        // Exactly 20 rows; 40 would mean the first page was appended a second time.
        assertEquals(20, list(fansPage, R.id.friends_list).getAdapter().getItemCount());
    }

    /** Blacklist from the Mine tab's settings: the blocked user shows; "移除" unblocks and the row goes. */
    @Test
    public void blacklistRemovesAnUnblockedUser() throws Exception {
        String other = StartHarness.signIn("13900000504");
        StartHarness.signIn("13900000503");
        BlockRelationRequest block = new BlockRelationRequest();
        block.setTargetUid(other);
        block.setOperation(1);
        // Operation 1 blocks; the block is made as user 503, who signed in last, towards 504.
        await(userViewModel().blockRelation(block));

        mineTab("13900000503").findViewById(R.id.iv_setting).performClick();
        harness.follow().findViewById(R.id.ll_black_list).performClick();
        BlackListActivity blacklist = (BlackListActivity) harness.follow();
        RecyclerView rows = list(blacklist, R.id.rv_black_list);
        // Counts the adapter's data, not the laid-out rows, so the count does not depend on how
        // many rows fit on screen.
        assertEquals(1, blacklist.getAdapter().getData().size());

        // The remove button of the only row; after the idle the adapter's data must be empty.
        rows.getChildAt(0).findViewById(R.id.tv_remove).performClick();
        harness.idle();
        assertTrue(blacklist.getAdapter().getData().isEmpty());
    }

    /** Youth mode from the Mine tab: a guardian password set twice turns it on; only that password turns it off. */
    @Test
    public void youthModeTurnsOnWithAPasswordAndOffOnlyWithIt() throws Exception {
        View tab = mineTab("13900000505");
        tab.findViewById(R.id.ll_youth_mode).performClick();
        OpenCloseYouthModeActivity toggle = (OpenCloseYouthModeActivity) harness.follow();
        toggle.findViewById(R.id.action_text).performClick();
        // The first entry sets the password and the second confirms it; each call checks it is on
        // the password screen.
        enterPassword(harness.follow(), "1234");
        enterPassword(harness.follow(), "1234");
        harness.idle();
        // A new toggle screen opens after confirmation, and its title must read as turned on.
        OpenCloseYouthModeActivity on = (OpenCloseYouthModeActivity) harness.follow();
        assertEquals("1234", AppPrefs.getYouthModePassword());
        assertEquals(toggle.getString(R.string.turned_on_youth_mode), ((TextView) on.findViewById(R.id.title_text)).getText().toString());

        on.findViewById(R.id.action_text).performClick();
        Activity input = harness.follow();
        // A wrong password leaves the screen open and shows the error toast.
        enterPassword(input, "0000");
        assertEquals(input.getString(R.string.password_error_tips), ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.MNPasswordEditText)).setText("");
        // The field was cleared first so that only the correct digits are in it.
        enterPassword(input, "1234");
        harness.idle();
        // Turning the mode off stores an empty password.
        assertEquals("", AppPrefs.getYouthModePassword());
        assertTrue(on.isFinishing());
        assertTrue(input.isFinishing());
    }

    /** Visitors and collected rooms from the Mine tab: who looked at my page, and a room I collected, which I can un-collect. */
    @Test
    public void visitorsAndCollectedRoomsShowWhatOthersAndIDid() throws Exception {
        String me = StartHarness.signIn("13900000506");
        StartHarness.signIn("13900000507");
        UserViewModel visitor = userViewModel();
        visitor.fetchUserDetail(new ReqUserDetailInfo(me));
        await(visitor.getUserDetailState());
        // Signed in again as me, so the room collection below is mine, while the visit above came
        // from 507.
        StartHarness.signIn("13900000506");
        // Collects room 200001 with operation 1, so the collected list has one room to show.
        await(new ChatRoomViewModel(new ChatRoomRepository(ApiClient.INSTANCE.create(ChatRoomApi.class))).collectChatRoom("200001", 1));

        mineTab("13900000506").findViewById(R.id.ll_visitor_number).performClick();
        FragmentActivity guests = (FragmentActivity) harness.follow();
        View visitors = null, rooms = null;
        for (Fragment f : guests.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyVisitorsFragment) visitors = f.requireView();
            if (f instanceof CollectRoomFragment) rooms = f.requireView();
        }
        RecyclerView visitorRows = list(visitors, R.id.recycler_view);
        assertEquals(1, visitorRows.getAdapter().getItemCount());
        // One visit from 507, made by fetching my detail, gives a count of 1 in the row's text.
        assertEquals("TA来看过我1次", ((TextView) visitorRows.getChildAt(0).findViewById(R.id.tv_visit_time)).getText().toString());

        RecyclerView roomRows = list(rooms, R.id.recycler_view);
        TextView collect = roomRows.getChildAt(0).findViewById(R.id.tv_collect);
        assertEquals("取消收藏", collect.getText().toString());
        collect.performClick();
        harness.idle();
        // Laid out again so the row shows the label bound after un-collecting.
        list(rooms, R.id.recycler_view);
        assertEquals("收藏", ((TextView) roomRows.getChildAt(0).findViewById(R.id.tv_collect)).getText().toString());
    }

    /**
     * Privacy and call settings from the Mine tab's settings: a switch turned on is kept by the backend and shows on
     * again; a permission row of privacy's 权限设置 opens the app's system settings.
     */
    @Test
    public void privacyAndCallSwitchesAreKept() throws Exception {
        mineTab("13900000508").findViewById(R.id.iv_setting).performClick();
        Activity settings = harness.follow();
        settings.findViewById(R.id.ll_private_setting).performClick();
        Activity privacy = harness.follow();
        // Moves the main looper's clock on one second before the first toggle, past the tap
        // throttle window that MineJobsTest's privacy tests describe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CompoundButton hideRank = privacy.findViewById(R.id.sb_hide_rank);
        assertFalse(hideRank.isChecked());
        hideRank.setChecked(true);
        harness.idle();
        // Opens privacy settings again from the same settings screen; the new screen must load the
        // switch as on.
        settings.findViewById(R.id.ll_private_setting).performClick();
        assertTrue(((CompoundButton) harness.follow().findViewById(R.id.sb_hide_rank)).isChecked());
        // 权限设置: a touch on its last permission row opens the app's system settings
        privacy.findViewById(R.id.ll_hiding_setting).performClick();
        Activity hiding = harness.follow();
        // A touch, not a click, on the fifth row of the permission list.
        StartHarness.touch(((RecyclerView) hiding.findViewById(R.id.rv_permissions)).getChildAt(4));
        // The started intent is only recorded, not run, so its action can be read.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(hiding).getNextStartedActivity().getAction());

        settings.findViewById(R.id.ll_call_settings).performClick();
        Activity call = harness.follow();
        CompoundButton voice = call.findViewById(R.id.sb_second);
        // Voice calls start switched on for a new user.
        assertTrue(voice.isChecked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        voice.setChecked(false);
        harness.idle();
        settings.findViewById(R.id.ll_call_settings).performClick();
        assertFalse(((CompoundButton) harness.follow().findViewById(R.id.sb_second)).isChecked());
    }

    /**
     * Call settings' voice switch for a user whose real name has not passed: turning it on is refused (8101), the
     * switch goes back off and the real-name tip shows; its 去认证 opens the real-name screen.
     */
    @Test
    public void voiceCallsWithoutARealNameLeadToRealName() throws Exception {
        mineTab("13900000509").findViewById(R.id.iv_setting).performClick();
        harness.follow().findViewById(R.id.ll_call_settings).performClick();
        FragmentActivity call = (FragmentActivity) harness.follow();
        CompoundButton voice = call.findViewById(R.id.sb_second);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Turning voice calls off is accepted first, so that turning them on again is the refused
        // change.
        voice.setChecked(false);
        harness.idle();
        voice.setChecked(true);
        harness.idle();
        assertFalse(voice.isChecked());
        com.caltatia.businessbase.widget.dialog.RealNameTipDialog tip = (com.caltatia.businessbase.widget.dialog.RealNameTipDialog)
                call.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.caltatia.businessbase.widget.dialog.RealNameTipDialog).findFirst().get();
        // The dialog's confirm view is a group whose first child holds the label.
        TextView confirm = (TextView) ((android.view.ViewGroup) tip.requireDialog().findViewById(R.id.tv_sure)).getChildAt(0);
        assertEquals("去认证", confirm.getText().toString());
        tip.requireDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(harness.follow() instanceof com.caltatia.modulemine.ui.RealNameAuthActivity);
    }

    /** VIP purchase: plans from the backend; Alipay's cashier answers unpaid and nothing changes; a paid order makes me a member. */
    @Test
    public void vipIsGrantedOnlyForAPaidOrder() throws Exception {
        // Only signs the user in and starts MainActivity; the VIP screen is opened through the
        // router below.
        mineTab("13900000509");
        MineRouter.INSTANCE.toBuyVipActivity(); // the chat's VIP tip and the visitors' VIP gate open it
        BuyVipActivity vip = (BuyVipActivity) harness.follow();
        TextView status = vip.findViewById(R.id.tv_vip_status);
        assertEquals("未开通会员", status.getText().toString());
        vip.findViewById(R.id.ll_alipay).performClick();
        vip.findViewById(R.id.ll_buy_vip_submit).performClick();
        harness.idle();
        assertEquals("你已取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals("未开通会员", status.getText().toString());

        // The cashier takes the order's first parameter value, for example X from "a=X&b=Y" split
        // into a, X, b, Y, and marks it paid; 9000 leads to the success toast, 6001 to the cancel
        // toast.
        PayTask.setCashierForTest(order -> backend.markOrderPaid(order.split("[=&]")[1]) ? "9000" : "6001");
        try {
            // One second passes before the second tap, as for the other throttled taps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            vip.findViewById(R.id.ll_buy_vip_submit).performClick();
            harness.idle();
        } finally {
            // Reset in finally, so a failed assertion does not leave this cashier for later tests.
            PayTask.setCashierForTest(null);
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("悠然会员", status.getText().toString());
    }

    /** Earnings (the official assistant's income message opens it): today's points, and its "清单" opens the points record. */
    @Test
    public void earningsShowThePointsAndOpenTheirRecord() throws Exception {
        mineTab("13900000510");
        MineRouter.INSTANCE.toMyEarningsActivity();
        Activity earnings = harness.follow();
        // No points have been earned, so the total reads as zero.
        assertEquals("+0积分", ((TextView) earnings.findViewById(R.id.tv_my_integral)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        earnings.findViewById(R.id.rl_right).performClick();
        assertTrue(harness.follow() instanceof MyIntegralRecordActivity);
    }

    /** The Mine tab's packet row opens the packet with its worth in the title, each gift's cell its picture with its name and count under it. */
    @Test
    public void packetRowOpensThePacketWithItsWorth() throws Exception {
        StartHarness.signIn("13900000511");
        // Puts 3 of gift 1 into this user's pack before the tab loads; the worth and the count
        // asserted below both come from it.
        backend.addToPack("13900000511", 1, 3); // three roses
        mineTab("13900000511").findViewById(R.id.ll_packet_gift).performClick();
        Activity packet = harness.follow();
        harness.idle();
        assertEquals("价值3 金豆", ((TextView) packet.findViewById(R.id.tv_money)).getText().toString());
        View cell = ((RecyclerView) packet.findViewById(R.id.ry_packet_gift)).getChildAt(0);
        View picture = cell.findViewById(R.id.gift_image);
        // The picture must fit inside the cell's width.
        assertTrue(picture.getLeft() >= 0 && picture.getRight() <= cell.getWidth());
        int below = picture.getBottom();
        for (int id : new int[]{R.id.name_text, R.id.count_text}) {
            TextView words = cell.findViewById(id);
            // Name and count must have height, sit below the view before them and end inside the
            // cell; below moves down to each one's bottom.
            assertTrue(words.getHeight() > 0 && words.getTop() >= below && words.getBottom() <= cell.getHeight());
            below = words.getBottom();
        }
        assertEquals("玫瑰", ((TextView) cell.findViewById(R.id.name_text)).getText().toString());
        assertEquals("x3", ((TextView) cell.findViewById(R.id.count_text)).getText().toString());
    }

    private void enterPassword(Activity screen, String password) throws InterruptedException {
        assertTrue(screen instanceof YouthModePasswordActivity);
        ((EditText) screen.findViewById(R.id.MNPasswordEditText)).setText(password);
        // the screen goes on 100 ms after the last digit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        harness.idle();
    }
}

package com.caltatia.modulemyguild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.chatroom.create.CreateRoomRequest;
import com.caltatia.businessbase.network.bean.guild.ReqMineRoomsAppliesList;
import com.caltatia.businessbase.network.bean.guild.ReqRoomsSettleInAudit;
import com.caltatia.businessbase.network.bean.guild.ReqSettleInApply;
import com.caltatia.businessbase.network.bean.guild.OrgManagerRoomSettleList;
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsSettleInAudit;
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomMember;
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsSettleList;
import com.caltatia.businessbase.network.bean.guild.ReqOrgMineRoom;
import com.caltatia.businessbase.network.bean.guild.ReqRoomSettleIn;
import com.caltatia.moduleindex.MainActivity;
import com.caltatia.modulemyguild.fragment.GuildApplyListFragment;
import com.caltatia.mohuan.StartHarness;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ChatRoomApi;
import app.api.ChatRoomRepository;
import app.api.GuildRepository;
import app.api.OrgRoomService;
import app.glide.ApiClient;
import app.livedata.StateLiveData;
import app.viewmodel.ChatRoomViewModel;
import app.viewmodel.OrgViewModel;
import backend.BackendServer;

/**
 * The guild jobs from the app's start (signed-in MainActivity, the Mine tab, My guild) against the backend
 * stand-in, with the guild leader (the seeded host, room 200001) and new users; what a second user must
 * have done first goes through OrgViewModel -> GuildRepository -> OrgRoomService.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildFlowTest {
    private static final String HOST_PHONE = "13800000000";
    private static final String ROOM = "200001";
    private BackendServer backend;
    private OrgViewModel viewModel;
    private StartHarness start;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        start = new StartHarness(backend);
        viewModel = new OrgViewModel(new GuildRepository(ApiClient.INSTANCE.create(OrgRoomService.class)));
    }

    @After
    public void tearDown() {
        start.close();
        backend.stop();
    }

    @Test
    public void roleDecidesTheGuildPage() {
        StartHarness.signIn(HOST_PHONE);
        viewModel.refreshMineRole();
        assertEquals(11, await(viewModel.getMineRole()).getUserRole());

        StartHarness.signIn("13900000001");
        viewModel.refreshMineRole();
        assertEquals(42, await(viewModel.getMineRole()).getUserRole());
    }

    /** The leader freezes a new member of the guild's room from 公会成员: 冻结 tapped on the member's row. */
    @Test
    public void ownerSeesGuildRoomsAndFreezesAMember() throws Exception {
        String uid = StartHarness.signIn("13900000004");
        assertSuccess(viewModel.submitRoomSettleIn(new ReqRoomSettleIn(ROOM)));
        StartHarness.signIn(HOST_PHONE);
        assertSuccess(viewModel.auditSettleIn(new ReqOrgManageRoomsSettleInAudit(settleList().getList().get(0).getRecId(), 1)));

        viewModel.refreshOrgRooms(new ReqOrgMineRoom(1, 20, "0"));
        assertEquals(ROOM, await(viewModel.getOrgRooms()).getList().get(0).getRoomId());

        Activity members = tap(openMyGuild(HOST_PHONE), R.id.ll_guild_member);
        int last = ((RecyclerView) members.findViewById(R.id.ry_list)).getAdapter().getItemCount() - 1;
        View row = row(members, last), id = row.findViewById(R.id.tv_user_id), freeze = row.findViewById(R.id.tv_freeze);
        assertEquals("ID " + uid, text(row, R.id.tv_user_id));
        int[] idAt = new int[2], freezeAt = new int[2];
        id.getLocationInWindow(idAt);
        freeze.getLocationInWindow(freezeAt);
        assertTrue("冻结 stands beside the member's ID", freezeAt[0] >= idAt[0] + id.getWidth());
        confirm(members, freeze);
        assertEquals("解冻", text(row(members, last), R.id.tv_freeze));
        viewModel.refreshManageRoomMembers(new ReqOrgManageRoomMember(1, 20, uid));
        assertEquals(1, await(viewModel.getManageRoomMembers()).getList().get(0).isFreeze());
    }

    @Test
    public void refusingASettleInLeavesTheUserOutside() {
        StartHarness.signIn("13900000003");
        assertSuccess(viewModel.submitRoomSettleIn(new ReqRoomSettleIn(ROOM)));

        StartHarness.signIn(HOST_PHONE);
        String recId = settleList().getList().get(0).getRecId();
        assertSuccess(viewModel.auditSettleIn(new ReqOrgManageRoomsSettleInAudit(recId, 2)));
        assertEquals(2, settleList().getList().get(0).getState());

        StartHarness.signIn("13900000003");
        viewModel.refreshMineRole();
        assertEquals(42, await(viewModel.getMineRole()).getUserRole());
    }

    @Test
    public void ownerOpensMyGuildFromTheMineTabWithItsRoomsAndMembers() throws Exception {
        Activity guild = openMyGuild(HOST_PHONE);
        assertEquals(MyGuildActivity.class, guild.getClass());
        assertEquals("星光公会", text(guild, R.id.tv_guild_name));
        // pulled down at its top, the page loads again and comes back to rest where it was
        View name = guild.findViewById(R.id.tv_guild_name);
        int[] before = new int[2], after = new int[2];
        name.getLocationInWindow(before);
        ((TextView) name).setText("");
        pull(guild);
        RefreshState state = null;
        for (int i = 0; i < 20 && state != RefreshState.None; i++) { // the answer, then the header's finish and rebound
            start.idle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            state = ((MyGuildActivity) guild).getBinding().refreshLayout.getState();
        }
        assertEquals(RefreshState.None, state);
        name.getLocationInWindow(after);
        assertEquals(before[1], after[1]);
        assertEquals("星光公会", text(guild, R.id.tv_guild_name));

        assertEquals("ID " + ROOM, text(tap(guild, R.id.ll_guild_room), R.id.tv_room_id));
        assertEquals("成员（1）", text(tap(guild, R.id.ll_guild_member), R.id.tv_room_flow_search));
    }

    @Test
    public void ownerEditsTheGuildFromMyGuild() throws Exception {
        Activity guild = openMyGuild(HOST_PHONE);
        Activity edit = tap(guild, R.id.rl_right);
        ((TextView) edit.findViewById(R.id.et_guild_name)).setText("月光公会");
        edit.findViewById(R.id.tv_save).performClick();
        start.idle();
        assertTrue(edit.isFinishing());

        start.current = guild;
        new android.app.Instrumentation().callActivityOnResume(guild);
        start.idle();
        assertEquals("月光公会", text(guild, R.id.tv_guild_name));
    }

    @Test
    public void roomOwnerInTheGuildEndsAMembersContract() throws Exception {
        String room = roomInTheGuild("13900000006");
        StartHarness.signIn("13900000007");
        assertSuccess(viewModel.submitRoomSettleIn(new ReqRoomSettleIn(room)));
        StartHarness.signIn("13900000006");
        assertSuccess(viewModel.auditSettleIn(new ReqOrgManageRoomsSettleInAudit(settleList().getList().get(0).getRecId(), 1)));

        Activity members = tap(openMyGuild("13900000006"), R.id.ll_room_member);
        confirm(members, row(members, 0).findViewById(R.id.tv_terminate_agreement));
        viewModel.refreshManageRoomMembers(new ReqOrgManageRoomMember(1, 20, "0"));
        assertEquals(0, await(viewModel.getManageRoomMembers()).getTotal());
    }

    /**
     * A room owner outside any guild asks to join one from My guild (申请加入公会 tapped on the window); the leader agrees in his applications;
     * the owner, now in the guild, asks to leave it from the guild info.
     */
    @Test
    public void roomOwnerAsksToJoinTheGuildAndTheLeaderAgrees() throws Exception {
        String room = createRoom("13900000008");
        Activity guild = openMyGuild("13900000008");
        assertEquals("申请加入公会", text(guild, R.id.tv_join_guild));
        Activity join = touch(guild, guild.findViewById(R.id.tv_join_guild));
        assertEquals(JoinGuildActivity.class, join.getClass());
        confirm(join, row(join, 0).findViewById(R.id.tv_join));
        assertEquals("申请成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(join.isFinishing());

        Activity applies = tap(openMyGuild(HOST_PHONE), R.id.ll_guild_apply);
        ViewGroup tabs = applies.findViewById(R.id.apply_tab);
        assertEquals("加入申请(1)", ((TextView) tabs.getChildAt(0)).getText().toString());
        // 退出申请, touched, counts its own list, which holds nothing
        touch(applies, tabs.getChildAt(1));
        assertEquals(0, applyList(applies, 2).getAdapter().getItemCount());
        assertEquals("退出申请", ((TextView) tabs.getChildAt(1)).getText().toString());

        applies = tap(openMyGuild(HOST_PHONE), R.id.ll_guild_apply);
        View row = applyRow(applies, 1, 0);
        assertEquals("ID " + room, text(row, R.id.tv_room_id));
        confirm(applies, row.findViewById(R.id.tv_agree));
        assertEquals("已同意", text(applyRow(applies, 1, 0), R.id.tv_agree));

        // now in the guild, the room owner reads its info and asks to leave it
        Activity info = tap(openMyGuild("13900000008"), R.id.tv_my_room);
        assertEquals("星光公会", text(info, R.id.tv_guild_name));
        assertEquals("申请退会", text(info, R.id.tv_exit));
        confirm(info, info.findViewById(R.id.tv_exit));
        assertTrue(info.isFinishing());
        StartHarness.signIn(HOST_PHONE);
        viewModel.refreshRoomApplies(new ReqMineRoomsAppliesList(1, 20, "", 2, 0, 0));
        assertEquals(room, await(viewModel.getOrgRoomApplies()).getList().get(0).getRoomId());
    }

    /** The leader's applications answered with no list show the list's empty page, not a loading view that never ends. */
    @Test
    public void applicationsAnsweredWithNoListShowTheEmptyPage() throws Exception {
        backend.answerNoData("/api-user/org/mine/room/applies");
        Activity applies = tap(openMyGuild(HOST_PHONE), R.id.ll_guild_apply);
        assertEquals(0, applyList(applies, 1).getAdapter().getItemCount());
        assertTrue("暂无数据 shows", shows(applies.getWindow().getDecorView(), "暂无数据"));
    }

    /** A user in no room joins a guild room from My guild; the room's owner agrees in the room's applications. */
    @Test
    public void userJoinsAGuildRoomAndItsOwnerAgrees() throws Exception {
        roomInTheGuild("13900000009");
        Activity rooms = openMyGuild("13900000010");
        assertEquals(JoinRoomActivity.class, rooms.getClass());
        View row = row(rooms, 1);
        assertEquals("小屋", text(row, R.id.tv_room_name));
        confirm(rooms, row.findViewById(R.id.tv_join));
        assertEquals("申请中", text(row(rooms, 1), R.id.tv_join));

        Activity applies = tap(openMyGuild("13900000009"), R.id.ll_room_apply);
        confirm(applies, applyRow(applies, 1, 0).findViewById(R.id.tv_agree));
        assertEquals("已同意", text(applyRow(applies, 1, 0), R.id.tv_agree));

        StartHarness.signIn("13900000010");
        viewModel.refreshMineRole();
        assertEquals(41, await(viewModel.getMineRole()).getUserRole());
    }

    /** A member of the host's room reads the guild info from My guild and asks to leave the room. */
    @Test
    public void memberLeavesTheRoomFromGuildInfo() throws Exception {
        StartHarness.signIn("13900000011");
        assertSuccess(viewModel.submitRoomSettleIn(new ReqRoomSettleIn(ROOM)));
        StartHarness.signIn(HOST_PHONE);
        assertSuccess(viewModel.auditSettleIn(new ReqOrgManageRoomsSettleInAudit(settleList().getList().get(0).getRecId(), 1)));

        Activity info = tap(openMyGuild("13900000011"), R.id.tv_my_room);
        assertEquals(GuildInfoActivity.class, info.getClass());
        assertEquals("星光公会", text(info, R.id.tv_guild_name));
        assertEquals("申请退出房间", text(info, R.id.tv_exit));
        confirm(info, info.findViewById(R.id.tv_exit));
        assertTrue(info.isFinishing());

        StartHarness.signIn(HOST_PHONE);
        OrgManagerRoomSettleList list = settleList();
        assertEquals(2, list.getList().get(list.getList().size() - 1).getSubmitType());
    }

    /** A new room owned by the phone's user. */
    private String createRoom(String phone) {
        StartHarness.signIn(phone);
        ChatRoomViewModel rooms = new ChatRoomViewModel(new ChatRoomRepository(ApiClient.INSTANCE.create(ChatRoomApi.class)));
        CreateRoomRequest create = new CreateRoomRequest();
        create.setRoomName("小屋");
        rooms.createRoom(create);
        return String.valueOf(await(rooms.getCreateRoomResult()).getRoomId());
    }

    /** A new room of the phone's user, settled in the host's guild. */
    private String roomInTheGuild(String phone) {
        StartHarness.signIn(HOST_PHONE);
        viewModel.refreshMineOrg();
        String orgId = await(viewModel.getOrgMine()).getOrgId();
        String room = createRoom(phone);
        assertSuccess(viewModel.applySettleIn(new ReqSettleInApply(room, orgId)));
        StartHarness.signIn(HOST_PHONE);
        viewModel.refreshRoomApplies(new ReqMineRoomsAppliesList(1, 20, "", 0, 0, 0));
        assertSuccess(viewModel.auditRoomSettleIn(new ReqRoomsSettleInAudit(await(viewModel.getOrgRoomApplies()).getList().get(0).getRecId(), 1)));
        return room;
    }

    /** A signed-in start of the phone's user (a fresh start), the Mine tab, then My guild. */
    private Activity openMyGuild(String phone) throws Exception {
        start.close();
        start = new StartHarness(backend);
        MainActivity main = (MainActivity) start.launchSignedIn(phone);
        main.getBinding().tabLayout.getChildAt(3).performClick();
        start.idle();
        return tap(main, R.id.ll_my_guild);
    }

    /** Taps the view as a finger would, then confirms the dialog it shows over the activity. */
    private void confirm(Activity on, View view) throws Exception {
        touch(on, view);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // debounced listeners
        start.idle();
        dialog(on).findViewById(R.id.tv_sure).performClick();
        start.idle();
    }

    /** The row of the application list of the type (1 join, 2 exit). */
    private View applyRow(Activity on, int type, int position) throws InterruptedException {
        RecyclerView list = applyList(on, type);
        list.scrollToPosition(position);
        start.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The application list of the type (1 join, 2 exit). */
    private static RecyclerView applyList(Activity on, int type) {
        for (Fragment f : ((FragmentActivity) on).getSupportFragmentManager().getFragments()) {
            if (f instanceof GuildApplyListFragment && ((GuildApplyListFragment) f).applyType == type) {
                return f.requireView().findViewById(R.id.ry_apply_list);
            }
        }
        throw new AssertionError("no application list of type " + type);
    }

    /** Taps the view in the activity and follows the app to the screen it opens. */
    private Activity tap(Activity on, int id) throws Exception {
        start.current = on;
        on.findViewById(id).performClick();
        return start.follow();
    }

    /** Taps the view as a finger would (StartHarness.touch) and follows the app from the activity. */
    private Activity touch(Activity on, View view) throws Exception {
        StartHarness.touch(view);
        start.current = on;
        return start.follow();
    }

    /** Drags the page down from a third of the window's height, as a finger pulls to refresh, and lets go. */
    private static void pull(Activity on) {
        View window = on.getWindow().getDecorView();
        float x = window.getWidth() / 2f, y = window.getHeight() / 3f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y + 30 * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 240, MotionEvent.ACTION_UP, x, y + 300, 0));
    }

    /** The list row at the position, scrolled into view. */
    private View row(Activity on, int position) throws InterruptedException {
        RecyclerView list = on.findViewById(R.id.ry_list);
        list.scrollToPosition(position);
        start.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the dialog fragment showing over the activity. */
    private static View dialog(Activity on) {
        List<Fragment> shown = ((FragmentActivity) on).getSupportFragmentManager().getFragments();
        return ((DialogFragment) shown.get(shown.size() - 1)).getDialog().getWindow().getDecorView();
    }

    /** Whether a text view showing the text lies in the view. */
    private static boolean shows(View in, String text) {
        if (in instanceof TextView && in.isShown() && text.equals(((TextView) in).getText().toString())) return true;
        if (in instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
                if (shows(((ViewGroup) in).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private OrgManagerRoomSettleList settleList() {
        ReqOrgManageRoomsSettleList req = new ReqOrgManageRoomsSettleList();
        req.setPageNo(1);
        req.setPageSize(20);
        viewModel.refreshManagerRoomSettle(req);
        return await(viewModel.getManagerRoomSettle());
    }

    private static void assertSuccess(StateLiveData<Object> live) {
        BaseResp<Object> resp = finished(live);
        assertEquals(resp.getMsg(), DataState.STATE_SUCCESS, resp.getDataState());
    }

    private static <T> T await(StateLiveData<T> live) {
        BaseResp<T> resp = finished(live);
        assertEquals(resp.getMsg(), DataState.STATE_SUCCESS, resp.getDataState());
        assertNotNull(resp.getData());
        return resp.getData();
    }

    /** Idles the main looper until the request posted a final state, then clears the value. */
    private static <T> BaseResp<T> finished(LiveData<BaseResp<T>> live) {
        live.observeForever(r -> { });
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            BaseResp<T> r = live.getValue();
            if (r != null && r.getDataState() != DataState.STATE_LOADING && r.getDataState() != null) {
                ((androidx.lifecycle.MutableLiveData<BaseResp<T>>) live).setValue(null);
                return r;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no answer from the backend");
    }
}

package com.caltatia.modulemyguild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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
import com.caltatia.businessbase.network.bean.guild.MineRoleBean;
import com.caltatia.businessbase.network.bean.guild.ReqMineRoomsAppliesList;
import com.caltatia.businessbase.network.bean.guild.ReqRoomsSettleInAudit;
import com.caltatia.businessbase.network.bean.guild.ReqSettleInApply;
import com.caltatia.businessbase.network.bean.guild.OrgManagerRoomSettleList;
import com.caltatia.businessbase.network.bean.guild.OrgMineBean;
import com.caltatia.businessbase.network.bean.guild.ReqOrgEdit;
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsSettleInAudit;
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomMember;
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsSettleList;
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsUserFreeze;
import com.caltatia.businessbase.network.bean.guild.ReqOrgMineRoom;
import com.caltatia.businessbase.network.bean.guild.ReqRoomSettleIn;
import com.caltatia.businessbase.utils.AppContextHolder;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.SpUtils;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.api.ChatRoomApi;
import app.api.ChatRoomRepository;
import app.api.GuildRepository;
import app.api.OrgRoomService;
import app.router.MineRouter;
import app.glide.ApiClient;
import app.livedata.StateLiveData;
import app.viewmodel.ChatRoomViewModel;
import app.viewmodel.OrgViewModel;
import backend.BackendServer;

/**
 * The guild jobs through OrgViewModel -> GuildRepository -> OrgRoomService against the backend
 * stand-in, with a guild owner (the seeded host, room 200001) and a new user as two accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildFlowTest {
    private static final String HOST_PHONE = "13800000000";
    private static final String ROOM = "200001";
    private BackendServer backend;
    private OrgViewModel viewModel;
    private StartHarness start;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        AppContextHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        SpUtils.INSTANCE.put("CURRENT_URL", backend.baseUrl());
        ApiClient.INSTANCE.init();
        viewModel = new OrgViewModel(new GuildRepository(ApiClient.INSTANCE.create(OrgRoomService.class)));
    }

    @After
    public void tearDown() {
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

    @Test
    public void editedGuildNameIsShownOnReload() {
        StartHarness.signIn(HOST_PHONE);
        viewModel.refreshMineOrg();
        OrgMineBean mine = await(viewModel.getOrgMine());
        ReqOrgEdit req = new ReqOrgEdit(mine.getOrgId(), "新公会", mine.getOrgCover(), "简介", "公告");
        assertSuccess(viewModel.editOrg(req));

        viewModel.refreshMineOrg();
        assertEquals("新公会", await(viewModel.getOrgMine()).getOrgName());
    }

    @Test
    public void joiningARoomAsksToSettleInAndLeavingAsksToSettleOut() {
        StartHarness.signIn("13900000002");
        assertSuccess(viewModel.submitRoomSettleIn(new ReqRoomSettleIn(ROOM)));

        StartHarness.signIn(HOST_PHONE);
        OrgManagerRoomSettleList list = settleList();
        assertEquals(1, list.getList().get(0).getSubmitType());
        assertSuccess(viewModel.auditSettleIn(new ReqOrgManageRoomsSettleInAudit(list.getList().get(0).getRecId(), 1)));

        StartHarness.signIn("13900000002");
        assertSuccess(viewModel.settleOutRoom(new ReqRoomSettleIn(ROOM)));

        StartHarness.signIn(HOST_PHONE);
        list = settleList();
        assertEquals(2, list.getList().get(list.getList().size() - 1).getSubmitType());
    }

    @Test
    public void ownerSeesGuildRoomsAndFreezesAMember() {
        String uid = StartHarness.signIn("13900000004");
        assertSuccess(viewModel.submitRoomSettleIn(new ReqRoomSettleIn(ROOM)));
        StartHarness.signIn(HOST_PHONE);
        assertSuccess(viewModel.auditSettleIn(new ReqOrgManageRoomsSettleInAudit(settleList().getList().get(0).getRecId(), 1)));

        viewModel.refreshOrgRooms(new ReqOrgMineRoom(1, 20, "0"));
        assertEquals(ROOM, await(viewModel.getOrgRooms()).getList().get(0).getRoomId());

        assertSuccess(viewModel.freezeRoomUser(new ReqOrgManageRoomsUserFreeze(uid, 1)));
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
        start = new StartHarness(backend);
        StartHarness.signIn(HOST_PHONE);
        viewModel.refreshMineOrg();
        String orgId = await(viewModel.getOrgMine()).getOrgId();
        StartHarness.signIn("13900000006");
        ChatRoomViewModel rooms = new ChatRoomViewModel(new ChatRoomRepository(ApiClient.INSTANCE.create(ChatRoomApi.class)));
        CreateRoomRequest create = new CreateRoomRequest();
        create.setRoomName("小屋");
        rooms.createRoom(create);
        String room = String.valueOf(await(rooms.getCreateRoomResult()).getRoomId());
        assertSuccess(viewModel.applySettleIn(new ReqSettleInApply(room, orgId)));
        StartHarness.signIn(HOST_PHONE);
        viewModel.refreshRoomApplies(new ReqMineRoomsAppliesList(1, 20, "", 0, 0, 0));
        assertSuccess(viewModel.auditRoomSettleIn(new ReqRoomsSettleInAudit(await(viewModel.getOrgRoomApplies()).getList().get(0).getRecId(), 1)));
        StartHarness.signIn("13900000007");
        assertSuccess(viewModel.submitRoomSettleIn(new ReqRoomSettleIn(room)));
        StartHarness.signIn("13900000006");
        assertSuccess(viewModel.auditSettleIn(new ReqOrgManageRoomsSettleInAudit(settleList().getList().get(0).getRecId(), 1)));

        Activity members = tap(openMyGuild("13900000006"), R.id.ll_room_member);
        row(members, 0).findViewById(R.id.tv_terminate_agreement).performClick();
        start.idle();
        dialog(members).findViewById(R.id.tv_sure).performClick();
        start.idle();
        viewModel.refreshManageRoomMembers(new ReqOrgManageRoomMember(1, 20, "0"));
        assertEquals(0, await(viewModel.getManageRoomMembers()).getTotal());
    }

    /** Signs the phone in, starts the app, and taps My guild on the Mine tab. */
    private Activity openMyGuild(String phone) throws Exception {
        start = new StartHarness(backend);
        StartHarness.signIn(phone);
        // The Mine tab's fragment as MainActivity hosts it (its signed-in start waits on branch start's mends).
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineRouter.INSTANCE.getMineFragment()).commitNow();
        start.idle();
        return tap(main, R.id.ll_my_guild);
    }

    /** Taps the view in the activity and follows the app to the screen it opens. */
    private Activity tap(Activity on, int id) throws Exception {
        start.current = on;
        on.findViewById(id).performClick();
        return start.follow();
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

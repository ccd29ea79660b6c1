package com.caltatia.moduleplaymate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechatroom.ChatRoomDetailActivity;
import com.caltatia.moduleplaymate.fragment.TeamFragment;
import com.caltatia.moduleplaymate.fragment.TeamSubFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home lobby (the first tab of a signed-in start): the served banner opens its page; the first room-type tab lists the seeded room; a tap enters it; what a user taps there shows on the laid-out window with its word, a room row's name clear of its other fields. */
@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
    private HomeStand stand;

    @Before
    public void setUp() throws Exception {
        stand = HomeStand.launch("13900000703");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void theServedBannerOpensItsPage() throws Exception {
        View banner = stand.find(TeamFragment.class).requireView().findViewById(R.id.home_ad);
        HomeStand.idleUntil(() -> banner.findViewById(R.id.iv_banner) != null);
        banner.findViewById(R.id.iv_banner).performClick();
        assertEquals(stand.backend.baseUrl() + "h5/newcomer", stand.followNext().getIntent().getStringExtra("requestUrl"));
    }

    @Test
    public void aTapOnARoomOfTheFirstTabEntersIt() throws Exception {
        TeamSubFragment page = stand.find(TeamSubFragment.class);
        RecyclerView rooms = page.requireView().findViewById(R.id.compat_team_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rooms.getAdapter();
        HomeStand.idleUntil(() -> !adapter.getData().isEmpty() && !rooms.hasPendingAdapterUpdates()
                && rooms.findViewHolderForAdapterPosition(0) != null);

        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatRoomDetailActivity room = (ChatRoomDetailActivity) stand.followNext();
        assertEquals("200001", room.roomId());
    }

    /** A start with a full first page of the first tab's rooms (the seeded one and 19 more of 交友): each shows once. */
    @Test
    public void aFullFirstPageOfRoomsIsListedOnce() throws Exception {
        for (int i = 0; i < 19; i++) {
            StartHarness.signIn(String.valueOf(13900000720L + i));
            stand.post("api-room/manage/chg1/create", "{\"roomName\":\"小屋\",\"roomType\":1}");
        }
        StartHarness.signIn("13900000703");
        stand.harness.launch();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) stand.find(TeamSubFragment.class)
                .requireView().findViewById(R.id.compat_team_list)).getAdapter();
        HomeStand.idleUntil(() -> adapter.getData().size() >= 20);
        stand.harness.idle();
        assertEquals(20, adapter.getData().size());
    }

    @Test
    public void theLobbysButtonsShowWithTheirWords() throws Exception {
        View menu = stand.find(TeamFragment.class).requireView();
        shows(menu.findViewById(R.id.ll_search), "搜索");
        shows(menu.findViewById(R.id.ll_rank), "排行榜");
        shows(menu.findViewById(R.id.ll_home_wall_tab1), "礼物头条");
        shows(menu.findViewById(R.id.iv_create_room), null);
        RecyclerView rooms = stand.find(TeamSubFragment.class).requireView().findViewById(R.id.compat_team_list);
        HomeStand.idleUntil(() -> rooms.findViewHolderForAdapterPosition(0) != null);
        View row = rooms.findViewHolderForAdapterPosition(0).itemView;
        shows(row, null);
        // the room's name reads on its own: no other field of the row, nor its cover, is drawn over it
        View name = row.findViewById(R.id.tv_room_name);
        shows(name, "小七的交友房");
        for (int other : new int[]{R.id.iv_avatar, R.id.tv_type_name, R.id.tv_room_id, R.id.iv_own, R.id.tv_compere_user_name, R.id.tv_hot}) {
            assertFalse(row.getResources().getResourceEntryName(other) + " over the name", shownRect(name).intersect(shownRect(row.findViewById(other))));
        }
    }

    private static Rect shownRect(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The view has a size on the laid-out window and, if a word is given, shows it. */
    private static void shows(View v, String word) {
        assertTrue(v + " has no size", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        if (word != null) assertTrue(word + " not shown", says(v, word));
    }

    private static boolean says(View v, String word) {
        if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) return v.getWidth() > 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (says(((ViewGroup) v).getChildAt(i), word)) return true;
        }
        return false;
    }
}

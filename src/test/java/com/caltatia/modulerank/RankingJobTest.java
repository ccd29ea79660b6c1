package com.caltatia.modulerank;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechatroom.ChatRoomDetailActivity;
import com.caltatia.moduleplaymate.HomeStand;
import com.caltatia.moduleplaymate.fragment.TeamFragment;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Rankings from the lobby's rank button: a row under the charm list's podium reads its number and opens the user; the room list's podium, whose champion leads into the room. */
@RunWith(RobolectricTestRunner.class)
public class RankingJobTest {
    private HomeStand stand;

    @Before
    public void setUp() throws Exception {
        stand = HomeStand.launch("13900000721");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void aRoomWithGiftsTopsTheRoomListAndItsPodiumEntersIt() throws Exception {
        stand.post("api-user/task/checkIn/act", "{}");
        stand.post("api-room/interact/join", "{\"roomId\":200001}");
        stand.post("api-user/gift/room/send", "{\"roomId\":200001,\"toUserList\":[\"100001\"],\"giftId\":1,\"giftNum\":1}");
        stand.post("api-room/interact/leave", "{\"roomId\":200001}");
        // three users more get fewer roses than the host: the charm list's fourth is the first row under its podium
        stand.post("api-user/gift/outroom/send", "{\"toUserId\":100001,\"giftId\":1,\"giftNum\":3}");
        String fourth = null;
        for (int n = 3; n > 0; n--) {
            fourth = stand.post("api-user/login/onekey", "{\"sdkToken\":\"" + BackendServer.oneLoginToken("1390000073" + n) + "\"}")
                    .getAsJsonObject("data").get("uid").getAsString();
            stand.post("api-user/gift/outroom/send", "{\"toUserId\":" + fourth + ",\"giftId\":1,\"giftNum\":" + n + "}");
        }

        stand.find(TeamFragment.class).requireView().findViewById(R.id.ll_rank).performClick();
        RankingListActivity ranks = (RankingListActivity) stand.followNext();
        ((ViewGroup) ranks.getBinding().tabLayout.getChildAt(0)).getChildAt(1).performClick(); // 魅力榜
        RecyclerView charm = stand.find(RankingListItemFragment.class, f -> "rank_charm".equals(f.requireArguments()
                .getString("rankCode")) && f.requireArguments().getInt("rankPeriodType") == 1).requireView().findViewById(R.id.rv_rank);
        int[] at = new int[2];
        HomeStand.idleUntil(() -> { // the pager has turned to it, and its first row (the podium is the header) is made
            ranks.getBinding().viewPager.computeScroll(); // what each drawn frame does while the pager turns
            charm.getLocationInWindow(at);
            return at[0] == 0 && charm.findViewHolderForAdapterPosition(1) != null;
        });
        View row = charm.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("NO.4 距上一名 1", text(row, R.id.tv_rank) + " " + text(row, R.id.tv_value_tip) + " " + text(row, R.id.tv_value).trim());
        StartHarness.touch(row);
        assertEquals(fourth, stand.harness.follow().getIntent().getStringExtra("targetUid")); // the row opens the user's page
        stand.harness.current = ranks;
        ((ViewGroup) ranks.getBinding().tabLayout.getChildAt(0)).getChildAt(2).performClick(); // 房间榜
        stand.harness.idle();
        RankingListItemFragment today = stand.find(RankingListItemFragment.class, f ->
                "rank_room".equals(f.requireArguments().getString("rankCode")) && f.requireArguments().getInt("rankPeriodType") == 1);
        HomeStand.idleUntil(() -> {
            TextView name = today.requireView().findViewById(R.id.tv_champion_username);
            return name != null && name.getText().length() > 1;
        });
        TextView champion = today.requireView().findViewById(R.id.tv_champion_username);

        today.requireView().findViewById(R.id.ll_champion).performClick();
        ChatRoomDetailActivity room = (ChatRoomDetailActivity) stand.followNext();
        assertEquals("200001", room.roomId());
        assertEquals(room.getRoomDetail().getRoomSceneVo().getProfile().getRoomName(), champion.getText().toString());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

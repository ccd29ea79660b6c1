package com.caltatia.modulerank;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.caltatia.modulechatroom.ChatRoomDetailActivity;
import com.caltatia.moduleplaymate.HomeStand;
import com.caltatia.moduleplaymate.fragment.TeamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rankings from the lobby's rank button: the room list's podium, whose champion leads into the room. */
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

        stand.find(TeamFragment.class).requireView().findViewById(R.id.ll_rank).performClick();
        RankingListActivity ranks = (RankingListActivity) stand.followNext();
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
}

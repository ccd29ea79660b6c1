package com.caltatia.moduleplaymate;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechatroom.ChatRoomDetailActivity;
import com.caltatia.moduleplaymate.fragment.TeamFragment;
import com.caltatia.moduleplaymate.fragment.TeamSubFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home lobby (the first tab of a signed-in start): the served banner opens its page; the first room-type tab lists the seeded room; a tap enters it. */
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
}

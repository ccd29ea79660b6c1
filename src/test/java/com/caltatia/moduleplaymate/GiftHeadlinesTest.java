/*
 * Drives the playmate lobby through HomeStand, launched signed in for each test and stopped after
 * it, to check gift headlines. The UI tests post a check-in and an out-of-room gift through the
 * stand, tap the lobby's gift wall, follow to the headlines screen and wait until its list binds a
 * row. From there they read the first row's gift name or turn that row into a running countdown
 * and leave; the last test feeds the lobby's headline observer a success answer with no data.
 */
package com.caltatia.moduleplaymate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.giftHeadLine.GiftHeadLineResponse;
import com.caltatia.moduleplaymate.adapter.GiftHeadLineAdapter;
import com.caltatia.moduleplaymate.fragment.TeamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Gift headlines from the lobby's gift wall: a gift sent shows up as a headline. */
@RunWith(RobolectricTestRunner.class)
public class GiftHeadlinesTest {
    /**
     * Built fresh in setUp and stopped in tearDown, so no lobby state carries between tests.
     */
    private HomeStand stand;

    @Before
    public void setUp() throws Exception {
        stand = HomeStand.launch("13900000701");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    /** Sends the host a rose, then opens the headlines from the lobby's gift wall and waits for its rows. */
    private GiftHeadlinesActivity openHeadlinesWithARose() throws Exception {
        stand.post("api-user/task/checkIn/act", "{}");
        stand.post("api-user/gift/outroom/send", "{\"toUserId\":100001,\"giftId\":1,\"giftNum\":1}");

        stand.find(TeamFragment.class).requireView().findViewById(R.id.ll_home_wall_tab1_content).performClick();
        // The click opens the screen; followNext hands back the activity it started.
        GiftHeadlinesActivity headlines = (GiftHeadlinesActivity) stand.followNext();
        RecyclerView list = headlines.getBinding().recyclerView;
        // Rows bind only after the backend answers, so reading child 0 sooner could find none.
        HomeStand.idleUntil(() -> list.getChildCount() > 0);
        return headlines;
    }

    @Test
    public void theGiftWallOpensTheHeadlinesWithAGiftToTheHost() throws Exception {
        RecyclerView list = openHeadlinesWithARose().getBinding().recyclerView;
        assertEquals("玫瑰", ((TextView) list.getChildAt(0).findViewById(R.id.tv_gift_name)).getText().toString());
    }

    /** Leaving the headlines while a countdown row (type 4) runs stops its countdown. */
    @Test
    public void leavingTheHeadlinesStopsTheCountdownRow() throws Exception {
        GiftHeadlinesActivity headlines = openHeadlinesWithARose();
        RecyclerView list = headlines.getBinding().recyclerView;
        GiftHeadLineAdapter adapter = (GiftHeadLineAdapter) list.getAdapter();
        GiftHeadLineResponse row = adapter.getItem(0);
        row.setHeadLevel(4);
        row.setDuration(60);
        adapter.notifyItemChanged(0);
        // Seeing the duration drop below 60 proves the countdown ran before leaving, so an
        // unchanged value later means it stopped rather than never started.
        HomeStand.idleUntil(() -> row.getDuration() < 60);

        headlines.getBinding().backButton.performClick();
        stand.harness.close();
        long left = row.getDuration();
        // Ten simulated seconds would lower a live countdown, yet the recorded value must hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(left, row.getDuration());
    }

    /** A headline answer that carries no list (data null) leaves the lobby's gift wall empty. */
    @Test
    public void aHeadlineAnswerWithNoListLeavesTheGiftWallEmpty() throws Exception {
        TeamFragment team = stand.find(TeamFragment.class);
        BaseResp<List<? extends GiftHeadLineResponse>> none = new BaseResp<>();
        none.setDataState(DataState.STATE_SUCCESS);
        // Calling the observer directly with a success state and null data reaches the no-list
        // case without a backend round trip.
        new TeamFragment.GiftHotListObserver(team).onChanged(none);
        assertEquals(0, ((ViewGroup) team.requireView().findViewById(R.id.wall_flipper)).getChildCount());
    }
}

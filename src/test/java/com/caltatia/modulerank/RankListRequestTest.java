/*
 * Drives RankViewModel with no screen against the backend: setUp signs a phone in with
 * HomeStand.start and builds the view model over a RankRepository over ApiClient's RankApi. Each
 * test asks for a list and waits with HomeStand.await for the first answer that is no longer
 * loading. The tests cover an empty charm list for a new user, a gift that ranks both sender and
 * host, a RankListAdapter row bound from that answer, and a room list for a room the user has not
 * joined.
 */
package com.caltatia.modulerank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.rank.RankListBean;
import com.caltatia.businessbase.network.bean.rank.RankListRequest;
import com.caltatia.moduleplaymate.HomeStand;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.RankApi;
import app.glide.ApiClient;
import app.viewmodel.RankViewModel;
import rank.adapter.RankListAdapter;

/** Rankings data path: RankViewModel -> RankRepository -> RankApi -> backend. */
@RunWith(RobolectricTestRunner.class)
public class RankListRequestTest {
    private HomeStand stand;
    private RankViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        stand = HomeStand.start("13900000007");
        // This must come after HomeStand.start, whose StartHarness points ApiClient at the backend
        // before create builds the RankApi.
        viewModel = new RankViewModel(new app.api.RankRepository(ApiClient.INSTANCE.create(RankApi.class)));
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    /**
     * The tests pass period 1 for the day's lists and 2 together with a room id.
     */
    private static RankListRequest request(String code, int period) {
        RankListRequest request = new RankListRequest();
        request.setRankCode(code);
        request.setRankPeriodType(period);
        return request;
    }

    @Test
    public void aNewUserIsNotOnTheCharmListOfToday() throws Exception {
        viewModel.loadRankListSecond(request("rank_charm", 1));
        BaseResp<RankListBean> resp = HomeStand.await(viewModel.getRankListSecond());

        assertEquals(DataState.STATE_SUCCESS, resp.getDataState());
        RankListBean bean = resp.getData();
        assertTrue(bean.getRankList().isEmpty());
        // selfInRanking is 0 when the user is off the list (it becomes 1 for the sender on the
        // rich list below), yet selfRank is still filled in.
        assertEquals(0, bean.getSelfInRanking());
        assertNotNull(bean.getSelfRank());
    }

    @Test
    public void aGiftPutsTheSenderOnTheRichListAndTheHostOnTheCharmList() throws Exception {
        // Both calls go as the signed-in user, since post adds the token stored by the sign-in as
        // the apiToken header.
        stand.post("api-user/task/checkIn/act", "{}");
        stand.post("api-user/gift/outroom/send", "{\"toUserId\":100001,\"giftId\":2,\"giftNum\":1}");

        viewModel.loadRankListSecond(request("rank_rich", 1));
        RankListBean rich = HomeStand.await(viewModel.getRankListSecond()).getData();
        assertEquals(1, rich.getSelfInRanking());
        assertEquals(1, rich.getRankList().size());

        // await returns the first non-null answer that is not loading, so the rich answer still
        // held here has to be cleared, or the charm request would seem to return it.
        viewModel.getRankListSecond().setValue(null);
        viewModel.loadRankListSecond(request("rank_charm", 1));
        RankListBean charm = HomeStand.await(viewModel.getRankListSecond()).getData();
        // The host 100001 received the gift and heads the charm list, while the sender only sent
        // it and is not on that list.
        assertEquals(100001L, charm.getRankList().get(0).getUid());
        assertEquals(0, charm.getSelfInRanking());

        // A row of a global list shows the host's name and the gap tip (room lists hide the tip).
        RankListAdapter adapter = new RankListAdapter("rank_charm", "global_rank_list");
        adapter.setList(charm.getRankList());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // The holder is created and bound by hand rather than by layout; attaching the adapter to
        // a RecyclerView first gives onCreateViewHolder a parent with a context.
        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("小七", ((TextView) row.getView(R.id.tv_user_name)).getText().toString());
        assertEquals(View.VISIBLE, row.getView(R.id.tv_value_tip).getVisibility());
        // the same row, scrolled on to a user with no gap to show, holds no value of the row before
        charm.getRankList().get(0).setPrevUpGapValueFormat("");
        adapter.onBindViewHolder(row, 0);
        assertEquals("", ((TextView) row.getView(R.id.tv_value)).getText().toString());
    }

    @Test
    public void theRoomRankNeedsARoomTheUserIsIn() throws Exception {
        // User 13900000007 never joined room 200001, so the request succeeds with an empty list
        // rather than failing.
        RankListRequest request = request("rank_rich", 2);
        request.setRoomId("200001");
        viewModel.loadRankListFirst(request);
        BaseResp<RankListBean> resp = HomeStand.await(viewModel.getRankListFirst());

        assertEquals(DataState.STATE_SUCCESS, resp.getDataState());
        assertTrue(resp.getData().getRankList().isEmpty());
    }
}

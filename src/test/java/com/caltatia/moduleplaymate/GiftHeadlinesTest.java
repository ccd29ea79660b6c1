package com.caltatia.moduleplaymate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.giftHeadLine.GiftHeadLineResponse;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.moduleplaymate.adapter.GiftHeadLineAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.api.MineRepository;
import app.api.UserApiService;
import app.glide.ApiClient;
import app.viewmodel.UserViewModel;

/** Gift headlines (GiftHeadlinesActivity's page load): a gift sent shows up as a headline. */
@RunWith(RobolectricTestRunner.class)
public class GiftHeadlinesTest {
    private HomeStand stand;

    @Before
    public void setUp() throws Exception {
        stand = HomeStand.start("13900000701");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void aGiftToTheHostBecomesAHeadline() throws Exception {
        UserViewModel viewModel = new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class)));
        assertTrue(HomeStand.await(viewModel.loadGiftHeadLines("1", 20)).getData().isEmpty());

        stand.post("api-user/task/checkIn/act", "{}");
        stand.post("api-user/gift/outroom/send", "{\"toUserId\":100001,\"giftId\":1,\"giftNum\":1}");

        BaseResp<List<GiftHeadLineResponse>> resp = HomeStand.await(viewModel.loadGiftHeadLines("1", 20));
        assertEquals(DataState.STATE_SUCCESS, resp.getDataState());
        assertEquals(1, resp.getData().size());
        GiftHeadLineResponse headline = resp.getData().get(0);
        assertEquals("玫瑰", headline.getGiftName());
        assertEquals("100001", String.valueOf(headline.getReceiver().getUid()));

        // The row the page shows for it: GiftHeadLineAdapter knows row types 0 and 4 only.
        GiftHeadLineAdapter adapter = new GiftHeadLineAdapter(() -> { });
        adapter.setList(resp.getData());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("玫瑰", ((TextView) row.getView(R.id.tv_gift_name)).getText().toString());
    }
}

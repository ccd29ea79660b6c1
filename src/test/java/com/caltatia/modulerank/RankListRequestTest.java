package com.caltatia.modulerank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caltatia.businessbase.network.bean.account.UserLoginData;
import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.rank.RankListBean;
import com.caltatia.businessbase.network.bean.rank.RankListRequest;
import com.caltatia.businessbase.utils.AppContextHolder;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.api.RankApi;
import app.glide.ApiClient;
import app.viewmodel.RankViewModel;
import backend.BackendServer;

/** Rankings data path: RankViewModel -> RankRepository (app.api.RankViewModel) -> RankApi -> backend. */
@RunWith(RobolectricTestRunner.class)
public class RankListRequestTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        AppContextHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        SpUtils.INSTANCE.put("CURRENT_URL", backend.baseUrl());
        signIn("13900000007");
        ApiClient.INSTANCE.init();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void signIn(String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "api-user/login/onekey").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"sdkToken\":\"" + BackendServer.oneLoginToken(phone) + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String json;
        try (InputStream in = c.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject data = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
        AppPrefs.saveLoginData(new Gson().fromJson(data, UserLoginData.class));
    }

    private BaseResp<RankListBean> await(androidx.lifecycle.LiveData<BaseResp<RankListBean>> live) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            BaseResp<RankListBean> v = live.getValue();
            if (v != null && v.getDataState() != DataState.STATE_LOADING) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("no answer from the backend");
    }

    @Test
    public void aNewUserIsNotOnTheCharmListOfToday() throws Exception {
        RankViewModel viewModel = new RankViewModel(new app.api.RankViewModel(ApiClient.INSTANCE.create(RankApi.class)));
        viewModel.getRankListSecond().observeForever(r -> { });
        RankListRequest request = new RankListRequest();
        request.setRankCode("rank_charm");
        request.setRankPeriodType(1);

        viewModel.loadRankListSecond(request);
        BaseResp<RankListBean> resp = await(viewModel.getRankListSecond());

        assertEquals(DataState.STATE_SUCCESS, resp.getDataState());
        RankListBean bean = resp.getData();
        assertTrue(bean.getRankList().isEmpty());
        assertEquals(0, bean.getSelfInRanking());
        assertNotNull(bean.getSelfRank());
    }

    @Test
    public void theRoomRankNeedsARoomTheUserIsIn() throws Exception {
        RankViewModel viewModel = new RankViewModel(new app.api.RankViewModel(ApiClient.INSTANCE.create(RankApi.class)));
        viewModel.getRankListFirst().observeForever(r -> { });
        RankListRequest request = new RankListRequest();
        request.setRankCode("rank_rich");
        request.setRankPeriodType(2);
        request.setRoomId("200001");

        viewModel.loadRankListFirst(request);
        BaseResp<RankListBean> resp = await(viewModel.getRankListFirst());

        assertEquals(DataState.STATE_SUCCESS, resp.getDataState());
        assertTrue(resp.getData().getRankList().isEmpty());
    }
}

package com.caltatia.moduleindex;

import static org.junit.Assert.assertEquals;

import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.index.checkin.CheckInResponse;
import com.caltatia.moduleplaymate.HomeStand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.MineRepository;
import app.api.UserApiService;
import app.glide.ApiClient;
import app.viewmodel.UserViewModel;

/** Daily check-in as MainActivity runs it: status, then the sign-in, then no second one today. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    private HomeStand stand;

    @Before
    public void setUp() throws Exception {
        stand = HomeStand.start("13900000702");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void aNewUserChecksInOnceADay() throws Exception {
        UserViewModel viewModel = new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class)));
        assertEquals(1, HomeStand.await(viewModel.loadCheckInStatus()).getData().getCanCheckIn());

        BaseResp<CheckInResponse> act = HomeStand.await(viewModel.loadCheckIn());
        assertEquals(DataState.STATE_SUCCESS, act.getDataState());
        assertEquals(1, act.getData().getContinuousDays());
        assertEquals(10, act.getData().getCurrentRewards());

        assertEquals(0, HomeStand.await(viewModel.loadCheckInStatus()).getData().getCanCheckIn());
        BaseResp<CheckInResponse> again = HomeStand.await(viewModel.loadCheckIn());
        assertEquals(400, again.getCode());
    }
}

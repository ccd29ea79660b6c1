package com.caltatia.moduleplaymate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.network.bean.chatroom.ManageHomeTabsBean;
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.api.ChatRoomApi;
import app.api.ChatRoomRepository;
import app.api.MineRepository;
import app.api.UserApiService;
import app.api.UserListRepository;
import app.api.UserListService;
import app.glide.ApiClient;
import app.viewmodel.ChatRoomViewModel;
import app.viewmodel.IndexViewModel;
import app.viewmodel.UserViewModel;

/** Home lobby as TeamFragment/TeamSubFragment load it: room-type tabs, each tab's rooms, the top banner. */
@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
    private HomeStand stand;

    @Before
    public void setUp() throws Exception {
        stand = HomeStand.start("13900000703");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void theFirstTabListsTheSeededRoom() throws Exception {
        UserViewModel home = new UserViewModel(new MineRepository(ApiClient.INSTANCE.create(UserApiService.class)));
        ManageHomeTabsBean tabs = HomeStand.await(home.loadHomeTabs()).getData();
        assertEquals(3, tabs.getTabs().size());
        int type = tabs.getTabs().get(0).getRoomType();

        ChatRoomViewModel rooms = new ChatRoomViewModel(new ChatRoomRepository(ApiClient.INSTANCE.create(ChatRoomApi.class)));
        // TeamSubFragment's argument order: page, size, type.
        BaseResp<List<RoomMiniInfoVo>> list = HomeStand.await(rooms.loadRoomMiniListByType(1, 20, type));
        assertEquals(DataState.STATE_SUCCESS, list.getDataState());
        assertEquals(200001L, list.getData().get(0).getRoomId());

        IndexViewModel banners = new IndexViewModel(new UserListRepository(ApiClient.INSTANCE.create(UserListService.class)));
        assertTrue(HomeStand.await(banners.loadBanners("HOME_TOP_BANNER", "")).getData().isEmpty());
    }
}

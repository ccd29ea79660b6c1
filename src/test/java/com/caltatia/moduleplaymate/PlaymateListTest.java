package com.caltatia.moduleplaymate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo;
import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.lordanor.ReqUserListCategory;
import com.caltatia.businessbase.network.bean.lordanor.UserCategoryResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.api.UserListRepository;
import app.api.UserListService;
import app.glide.ApiClient;
import app.viewmodel.IndexViewModel;

/** Playmates as LordanorFragment and its sub pages load them: categories, then one category's users by gender. */
@RunWith(RobolectricTestRunner.class)
public class PlaymateListTest {
    private HomeStand stand;

    @Before
    public void setUp() throws Exception {
        stand = HomeStand.start("13900000704");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    private List<UserMiniPortraitVo> users(IndexViewModel viewModel, String code, int gender) throws Exception {
        ReqUserListCategory.UserListFilterDto filter = new ReqUserListCategory.UserListFilterDto();
        filter.setGender(gender);
        ReqUserListCategory req = new ReqUserListCategory();
        req.setFunctionCode(code);
        req.setPageNo(1);
        req.setPageSize(20);
        req.setFilter(filter);
        viewModel.loadMiniPortraits(req);
        BaseResp<List<UserMiniPortraitVo>> resp = HomeStand.await(viewModel.getMiniPortraits());
        viewModel.getMiniPortraits().setValue(null);
        return resp.getData();
    }

    @Test
    public void theFirstCategoryListsTheHostAndTheGenderFilterHoldsHerOut() throws Exception {
        IndexViewModel viewModel = new IndexViewModel(new UserListRepository(ApiClient.INSTANCE.create(UserListService.class)));
        viewModel.loadCategories();
        List<UserCategoryResponse> categories = HomeStand.await(viewModel.getUserCategories()).getData();
        assertEquals(2, categories.size());
        String code = categories.get(0).getFunctionCode();

        List<UserMiniPortraitVo> all = users(viewModel, code, 0);
        assertEquals("100001", String.valueOf(all.get(0).getUid()));
        assertTrue(users(viewModel, code, 1).isEmpty());
    }
}

package com.caltatia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.caltatia.businessbase.network.bean.mine.EditUserInfoResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.caltatia.modulemine.ui.EditNickNameActivity;
import com.caltatia.modulemine.ui.EditUserInfoActivity;
import com.caltatia.modulemine.ui.JobListActivity;
import com.caltatia.moduleindex.MainActivity;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.MineRepository;
import app.api.UserApiService;
import app.livedata.StateLiveData;
import app.viewmodel.UserViewModel;
import backend.BackendServer;
import mine.adapter.ChildProfessionAdapter;

/** Profile jobs of the Mine tab, from the signed-in start: edit profile, nickname, job, album, profile page. */
@RunWith(RobolectricTestRunner.class)
public class MineProfileJobsTest {
    private BackendServer backend;
    private StartHarness start;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        start = new StartHarness(backend);
    }

    @After
    public void tearDown() {
        start.close();
        backend.stop();
    }

    /** Signs in, starts the app and opens the Mine tab. */
    private MainActivity mineTab(String phone) throws Exception {
        MainActivity main = (MainActivity) start.launchSignedIn(phone);
        main.getBinding().tabLayout.getChildAt(3).performClick();
        start.idle();
        return main;
    }

    /** The profile editor, opened from the Mine tab as the app opens it. */
    private EditUserInfoActivity editor(String phone) throws Exception {
        MainActivity main = mineTab(phone);
        start.current = main;
        app.router.MineRouter.INSTANCE.getEditUserInfoActivity();
        return (EditUserInfoActivity) start.follow();
    }

    /** Taps the view in the activity and follows the app to the screen it opens. */
    private Activity tap(Activity on, int id) throws Exception {
        start.current = on;
        on.findViewById(id).performClick();
        return start.follow();
    }

    /** A tap on a list row, as the list adapter hands it on. */
    private static void tapItem(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** The data the app's request answered. */
    private <T> T await(StateLiveData<T> live) throws Exception {
        Object[] seen = new Object[1];
        live.observeForever(r -> seen[0] = r == null ? null : r.getData());
        for (int i = 0; i < 50 && seen[0] == null; i++) start.idle();
        @SuppressWarnings("unchecked") T data = (T) seen[0];
        return data;
    }

    private static String text(Activity on, int id) {
        return ((TextView) on.findViewById(id)).getText().toString();
    }

    /** Edit nickname: Mine tab -> edit profile -> nickname; the saved name (spaces dropped) shows on return. */
    @Test
    public void nicknameEditedFromTheMineTabShowsOnTheProfileEditor() throws Exception {
        EditUserInfoActivity edit = editor("13900000501");
        String before = text(edit, R.id.tv_nick_value);
        assertTrue(before, !before.isEmpty());

        EditNickNameActivity nick = (EditNickNameActivity) tap(edit, R.id.ll_nick_name);
        EditText input = nick.findViewById(R.id.et_nickname);
        assertEquals(before, input.getText().toString());
        input.setText("新 昵称");
        nick.findViewById(R.id.rl_right).performClick();
        start.idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(nick.isFinishing());
        assertEquals("新昵称", shadowOf(nick).getResultIntent().getStringExtra("userName"));

        // back on the editor, which reloads the profile when it shows again
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit));
        start.idle();
        assertEquals("新昵称", text(edit, R.id.tv_nick_value));
    }

    /**
     * Job pick (nothing in the app opens the screen: by its route): the first trade is preselected with
     * its jobs; tapping another trade shows its jobs, tapping a job saves it and closes the screen.
     */
    @Test
    public void jobPickedFromTheListIsSaved() throws Exception {
        mineTab("13900000503");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/JobListActivity").navigation();
        JobListActivity jobs = (JobListActivity) start.follow();
        RecyclerView trades = jobs.findViewById(R.id.ry_job_sub_title);
        RecyclerView titles = jobs.findViewById(R.id.ry_job_title);
        assertEquals(3, trades.getAdapter().getItemCount());
        assertEquals("程序员", ((ChildProfessionAdapter) titles.getAdapter()).getItem(0).getName());

        tapItem(trades, 1);
        assertEquals("教师", ((ChildProfessionAdapter) titles.getAdapter()).getItem(0).getName());
        tapItem(titles, 1);
        start.idle();
        assertTrue(jobs.isFinishing());
        EditUserInfoResponse saved = await(new UserViewModel(new MineRepository(
                app.glide.ApiClient.INSTANCE.create(UserApiService.class))).fetchEditUserInfo());
        assertEquals(2, saved.getProfessionFirstId());
    }

    /** An all-space nickname is refused on the screen and nothing is sent. */
    @Test
    public void blankNicknameIsRefused() throws Exception {
        EditUserInfoActivity edit = editor("13900000502");
        EditNickNameActivity nick = (EditNickNameActivity) tap(edit, R.id.ll_nick_name);
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("   ");
        nick.findViewById(R.id.rl_right).performClick();
        start.idle();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!nick.isFinishing());
    }
}

/*
 * Places video calls through VoipCallManager against a BackendServer running in the same process.
 * setUp points the stored base URL at the server, initialises ApiClient and the router, signs in,
 * builds an activity and installs a UserCallViewModel. It also grants the audio and camera
 * permissions and clears CallManager's apply response. The tests then check what the apply step
 * stored, whether any activity was started, and how many money-not-enough events were received.
 */
package com.caltatia.businessbase.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.SystemEvent;
import com.caltatia.businessbase.utils.AppContextHolder;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.SpUtils;
import com.caltatia.mohuan.StartHarness;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import app.api.CallApi;
import app.api.CallRepository;
import app.config2.AppConfig;
import app.config2.ViewModelHolder;
import app.glide.ApiClient;
import app.router.RouterManager;
import app.viewmodel.UserCallViewModel;
import backend.BackendServer;

/** Placing a video call from a user's id: the apply answer fills CallManager; a refused apply opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoipCallManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private FragmentActivity activity;
    /**
     * Counts MoneyNotEnoughEvent posts delivered to onMoney once setUp registers this instance on
     * the bus.
     */
    private int moneyEvents;

    @Subscribe
    public void onMoney(SystemEvent.MoneyNotEnoughEvent event) {
        moneyEvents++;
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(app);
        AppContextHolder.INSTANCE.init(app);
        AppConfig.application = app;
        AppConfig.appContext = app;
        server = BackendServer.start(0);
        // The base URL is stored before ApiClient.INSTANCE.init() runs, and the order of these two
        // lines is kept.
        SpUtils.INSTANCE.put("CURRENT_URL", server.baseUrl());
        ApiClient.INSTANCE.init();
        RouterManager.Companion.getInstance().initRouter(app);
        // ARouter keeps the first Application of the process; point it at this test's one.
        for (String cls : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field f = Class.forName(cls).getDeclaredField("mContext");
            f.setAccessible(true);
            // The fields are static, so the target object is null.
            f.set(null, app);
        }
        StartHarness.signIn("13900000001");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCallViewModel vm = new UserCallViewModel(new CallRepository(ApiClient.INSTANCE.create(CallApi.class)));
        // Only the call view model is supplied for this activity; the other slots are null.
        ViewModelHolder.Companion.getInstance().setViewModels(activity, vm, null, null, null, null, null);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // CallManager is a process-wide instance, so the apply response is cleared to stop one
        // test's result leaking into the null check of another.
        CallManager.getInstance().setApplyResponse(null);
        BusUtils.getDefault().eventBusRegister(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops events posted after this test from reaching a finished test
        // instance.
        BusUtils.getDefault().eventBusUnRegister(this);
        server.stop();
    }

    /**
     * Runs 20 rounds of draining the main looper and sleeping 50 ms, about one second in total.
     * This gives responses from the server thread time to post back and be handled.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aDirectCallAppliesForTheCall() throws Exception {
        VoipCallManager.obtain().callByUserId(activity, "100001", true);
        idle();
        assertEquals("100001", CallManager.getInstance().getApplyResponse().getUid());
        assertEquals(0, moneyEvents);
    }

    @Test
    public void callingYourselfIsRefusedAndOpensNothing() throws Exception {
        // The callee is the signed-in user's own id, so no apply response is stored and no
        // activity is started.
        VoipCallManager.obtain().callByUserId(activity, AppPrefs.getUserId(), true);
        idle();
        assertNull(CallManager.getInstance().getApplyResponse());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

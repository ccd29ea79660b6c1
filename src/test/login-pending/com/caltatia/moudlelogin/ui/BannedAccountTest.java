package com.caltatia.moudlelogin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.SystemEvent;
import com.caltatia.businessbase.network.bean.account.OneKeyLoginRequest;
import com.caltatia.businessbase.network.bean.account.UserLoginData;
import com.caltatia.businessbase.network.net.IStateObserver;
import com.caltatia.businessbase.network.net.NetException;
import com.caltatia.businessbase.utils.AppContextHolder;
import com.caltatia.businessbase.utils.SpUtils;
import com.caltatia.moudlelogin.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import account.ban.BannedAccountDialog;
import app.api.AccountRepository;
import app.api.AccountService;
import app.config2.AppConfig;
import app.glide.ApiClient;
import app.viewmodel.AccountViewModel;
import backend.BackendServer;

/**
 * Job 5 of issue 6: a banned account's sign-in answers code 102; the login screen hands the answer's data
 * to BannedAccountActivity, whose dialog shows the reason and the time left.
 */
@RunWith(RobolectricTestRunner.class)
public class BannedAccountTest {
    private BackendServer server;
    private AccountViewModel viewModel;
    private int tokenRequests;

    @Subscribe
    public void onRequestToken(SystemEvent.RequestTokenEvent event) {
        tokenRequests++;
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the app's start does (PlayApplication): ARouter is set up once per process and pointed at this test's app.
        ARouter.init(app);
        for (String cls : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field f = Class.forName(cls).getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, app);
        }
        AppContextHolder.INSTANCE.init(app);
        AppConfig.application = app;
        AppConfig.appContext = app;
        server = BackendServer.start(0);
        SpUtils.INSTANCE.put("CURRENT_URL", server.baseUrl());
        viewModel = new AccountViewModel(new AccountRepository(ApiClient.INSTANCE.init().create(AccountService.class)));
        BusUtils.getDefault().eventBusRegister(this);
    }

    @After
    public void tearDown() {
        BusUtils.getDefault().eventBusUnRegister(this);
        server.stop();
    }

    @Test
    public void bannedSignInShowsTheReasonAndCountdownUntilGotIt() throws Exception {
        server.banAccount("13955556666", "违规发言", 2 * 3600_000L);
        BannedAccountActivity screen = openBanScreen("13955556666");
        View dialog = banDialog(screen).requireView();

        assertEquals("违规发言", ((TextView) dialog.findViewById(R.id.tv_banned_account_tips)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_time).getVisibility());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_time)).getText().toString().startsWith("01:59:"));

        dialog.findViewById(R.id.tv_got_it).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(1, tokenRequests); // the login screen asks the carrier for a new token
    }

    @Test
    public void aPermanentBanShowsNoCountdownAndLongBansCountInDays() throws Exception {
        server.banAccount("13955557777", "永久封禁", -1);
        View permanent = banDialog(openBanScreen("13955557777")).requireView();
        assertEquals(View.GONE, permanent.findViewById(R.id.ll_time).getVisibility());

        server.banAccount("13955558888", "封禁三天", 3 * 24 * 3600_000L);
        View days = banDialog(openBanScreen("13955558888")).requireView();
        assertTrue(((TextView) days.findViewById(R.id.tv_time)).getText().toString().startsWith("2天23:59:"));
    }

    /** Signs in by one-click login as LoginActivity does; on code 102 opens the ban screen with the answer's data. */
    private BannedAccountActivity openBanScreen(String phone) throws InterruptedException {
        OneKeyLoginRequest request = new OneKeyLoginRequest();
        request.setSdkToken(BackendServer.oneLoginToken(phone));
        NetException[] refused = new NetException[1];
        viewModel.loginByOneKey(request).observeForever(new IStateObserver<UserLoginData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof NetException) refused[0] = (NetException) e;
            }
        });
        for (int i = 0; i < 200 && refused[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(refused[0]);
        assertEquals(102, refused[0].code);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannedAccountActivity.class)
                .putExtra("content", refused[0].data);
        BannedAccountActivity screen = Robolectric.buildActivity(BannedAccountActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static BannedAccountDialog banDialog(BannedAccountActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof BannedAccountDialog) return (BannedAccountDialog) f;
        }
        throw new AssertionError("no ban dialog");
    }
}

/*
 * Drives AccountRepository calls against a BackendServer started on a free port; its base URL is
 * stored under "CURRENT_URL" before ApiClient builds the AccountService. Each call runs
 * synchronously through runBlocking with a StateLiveData, and the main looper is then drained so
 * the observer's callbacks run before the assertions. The test instance subscribes to the event
 * bus in setUp and records each ExitAppEvent, which is how the tests tell a rejected token apart
 * from a success or a network failure.
 */
package com.caltatia.businessbase.network.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.SystemEvent;
import com.caltatia.businessbase.network.bean.account.GetVerificationCodeRequest;
import com.caltatia.businessbase.network.bean.account.MobileNumberLoginRequest;
import com.caltatia.businessbase.network.bean.account.UserLoginData;
import com.caltatia.businessbase.utils.AppContextHolder;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.SpUtils;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.api.AccountRepository;
import app.api.AccountService;
import app.config2.AppConfig;
import app.glide.ApiClient;
import app.livedata.StateLiveData;
import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * A request made through a repository (NetRequestHelper) goes through ApiClient to the backend
 * stand-in with the stored token, and its envelope reaches an IStateObserver.
 */
@RunWith(RobolectricTestRunner.class)
public class NetRequestFlowTest {
    private BackendServer server;
    private AccountRepository repo;
    /**
     * JUnit creates a new instance per test method, so this list starts empty in each test.
     */
    private final List<SystemEvent.ExitAppEvent> exitEvents = new ArrayList<>();

    @Subscribe
    public void onExit(SystemEvent.ExitAppEvent event) {
        exitEvents.add(event);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.init(app);
        AppConfig.application = app;
        AppConfig.appContext = app;
        // Port 0 lets the server take any free port; baseUrl reports the one chosen.
        server = BackendServer.start(0);
        // Written before the client is created below, so the service talks to this server's
        // address.
        SpUtils.INSTANCE.put("CURRENT_URL", server.baseUrl());
        repo = new AccountRepository(ApiClient.INSTANCE.init().create(AccountService.class));
        BusUtils.getDefault().eventBusRegister(this);
    }

    @After
    public void tearDown() {
        BusUtils.getDefault().eventBusUnRegister(this);
        // Stopping the server per test frees its port; the refused-connection test has already
        // stopped it once by this point.
        server.stop();
    }

    /**
     * Observer callbacks are delivered on the main looper, so each test drains it after a request
     * before asserting.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginTokenIsSentAndTheEnvelopeReachesTheObserver() throws Exception {
        String phone = "13800000000";
        GetVerificationCodeRequest sms = new GetVerificationCodeRequest();
        sms.setPhone(phone);
        sms.setSmsLength(6);
        // Asks the server to send a 6-digit code; the result LiveData is discarded because the
        // server keeps the code, which lastSmsCode reads back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.requestVerificationCode(sms, new StateLiveData<>(), c));
        String code = server.lastSmsCode(phone);
        assertNotNull(code);

        StateLiveData<UserLoginData> login = new StateLiveData<>();
        // One-element array used as a mutable cell the anonymous observer can write to.
        UserLoginData[] loginData = new UserLoginData[1];
        login.observeForever(new IStateObserver<UserLoginData>() {
            @Override
            public void onDataChange(UserLoginData data) {
                loginData[0] = data;
            }
        });
        // Logs in with country code 86, the same phone and the code just issued; the server's
        // answer is expected to carry uid "100001".
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.loginByMobileNumber(new MobileNumberLoginRequest(86, phone, code), login, c));
        idle();
        assertEquals("100001", loginData[0].getUid());
        // Saving the login data stores the token that the keepAlive call below has to carry.
        AppPrefs.saveLoginData(loginData[0]);

        // keepAlive answers 200 only when the apiToken header carries the stored token.
        StateLiveData<Object> keepAlive = new StateLiveData<>();
        boolean[] ok = new boolean[1];
        keepAlive.observeForever(new IStateObserver<Object>() {
            @Override
            public void onDataChange(Object data) {
                ok[0] = true;
            }
        });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.keepAlive(keepAlive, c));
        idle();
        assertTrue(ok[0]);
        // No exit event confirms that an accepted token does not end the session.
        assertTrue(exitEvents.isEmpty());
    }

    @Test
    public void aRejectedTokenPostsExitAppEvent() throws Exception {
        // A token the server does not recognise, so keepAlive is answered as an ended session.
        AppPrefs.setToken("not-a-token");
        StateLiveData<Object> keepAlive = new StateLiveData<>();
        int[] errorCode = new int[1];
        keepAlive.observeForever(new IStateObserver<Object>() {
            @Override
            public void onErrorToastMsg(int code, String msg) {
                errorCode[0] = code;
                // Records the code and still runs the inherited handling before returning.
                super.onErrorToastMsg(code, msg);
            }
        });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.keepAlive(keepAlive, c));
        idle();
        assertEquals(100, errorCode[0]); // the app's code for an ended session
        assertFalse(exitEvents.isEmpty());
        // The posted event marks an ended session rather than a banned account.
        assertFalse(exitEvents.get(0).isBannedAccount());
    }

    @Test
    public void aRefusedConnectionReachesOnError() throws Exception {
        // With the server stopped, the call fails to connect, which must reach onError rather than
        // onErrorToastMsg or the exit event.
        server.stop();
        StateLiveData<Object> keepAlive = new StateLiveData<>();
        List<Throwable> errors = new ArrayList<>();
        keepAlive.observeForever(new IStateObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                errors.add(e);
            }
        });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.keepAlive(keepAlive, c));
        idle();
        assertEquals(1, errors.size()); // a list screen ends its refresh and load-more here
        assertTrue(errors.get(0) instanceof java.net.ConnectException);
        assertTrue(exitEvents.isEmpty());
    }

    @Test
    public void anObserverWithAViewHandlesARejectedTokenOnce() throws Exception {
        AppPrefs.setToken("not-a-token");
        StateLiveData<Object> keepAlive = new StateLiveData<>();
        int[] calls = new int[1];
        // This observer is built with a View and -1; the test requires its error handler to run
        // exactly once and exactly one exit event to be posted for one rejected call.
        keepAlive.observeForever(new IStateObserver<Object>(new View(RuntimeEnvironment.getApplication()), -1) {
            @Override
            public void onErrorToastMsg(int code, String msg) {
                calls[0]++;
                super.onErrorToastMsg(code, msg);
            }
        });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.keepAlive(keepAlive, c));
        idle();
        assertEquals(1, calls[0]);
        assertEquals(1, exitEvents.size());
    }
}

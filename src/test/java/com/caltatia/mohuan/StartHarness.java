package com.caltatia.mohuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.caltatia.businessbase.network.bean.account.OneKeyLoginRequest;
import com.caltatia.businessbase.network.bean.account.UserLoginData;
import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.SpUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.api.AccountRepository;
import app.main.PlayApplication;
import rtc.agora.AgoraManager;
import app.api.AccountService;
import app.glide.ApiClient;
import app.viewmodel.AccountViewModel;
import backend.BackendServer;

/**
 * Runs the app from its start inside Robolectric, as Android would: the launcher activity from the
 * manifest, then each activity the app starts, until it starts no more. Used by the start command
 * (StartApp) and the start tests.
 */
public final class StartHarness {
    public final Application app = RuntimeEnvironment.getApplication();
    public final BackendServer backend;
    public Activity current;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    public StartHarness(BackendServer backend) throws Exception {
        this.backend = backend;
        // A fresh install: what an earlier run in this process stored (the MMKV stand-in's default instance lives
        // as long as the process) is dropped.
        SpUtils.INSTANCE.getString("CURRENT_URL", "");
        Field prefs = MMKV.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(MMKV.defaultMMKV())).edit().clear().commit();
        // A new process has seen no click; the sandbox keeps the last test's while its clock starts again.
        Field click = com.caltatia.businessbase.utils.ClickThrottle.class.getDeclaredField("lastClickTime");
        click.setAccessible(true);
        click.setLong(null, 0L);
        Field picker = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime"); // PictureSelector's
        picker.setAccessible(true);
        picker.setLong(null, -600L); // its 600 ms window has passed at the clock's start
        // What utilcodex's provider does when a process starts; the sandbox keeps the first test's Application.
        com.blankj.utilcode.util.Utils.init(app);
        // The app reaches the backend through its own setting, read when the launcher starts.
        SpUtils.INSTANCE.put("CURRENT_URL", backend.baseUrl());
        io.rong.imlib.IMCloud.reset(); // a new backend's users start with no conversations
        ApiClient.INSTANCE.init(); // as the process would have read the setting at its start
        // ARouter keeps the context of the first Application of the process; a test host makes a
        // new Application per test, so the router is pointed at this one.
        for (String cls : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field f = Class.forName(cls).getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, app);
        }
        // A device id: the app's request headers read it, and a test host has none.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                "5a1d2f3e4b5c6d7e");
        // ARouter finds its route tables by scanning the APK's dex files, which a test host has none of; the
        // generated tables are registered as its build plugin would, then what ARouter.init does once they are in.
        java.lang.reflect.Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                .getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
        }
        java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }

    /**
     * Signs the phone number in as the login screen does once the carrier's one-click auth has its token:
     * /login/onekey through the app's AccountViewModel, then the session stored (AppPrefs.saveLoginData), and the
     * system data the login screens load and store (AppPrefs.setSystemData: the H5 pages' URLs).
     * Needs the app pointed at the backend (CURRENT_URL, ApiClient.init: the constructor does both). Returns the user id.
     */
    public static String signIn(String phone) {
        OneKeyLoginRequest request = new OneKeyLoginRequest();
        request.setSdkToken(BackendServer.oneLoginToken(phone));
        AccountViewModel account = new AccountViewModel(new AccountRepository(ApiClient.INSTANCE.create(AccountService.class)));
        BaseResp<UserLoginData> result = answer(account.loginByOneKey(request));
        UserLoginData data = result.getData();
        if (data == null) throw new IllegalStateException("sign-in refused: " + result.getMsg(), result.getError());
        AppPrefs.saveLoginData(data);
        AppPrefs.setSystemData(answer(account.getSystemData()).getData());
        return data.getUid();
    }

    private static <T> BaseResp<T> answer(LiveData<BaseResp<T>> result) {
        result.observeForever(r -> { });
        for (int i = 0; i < 100 && (result.getValue() == null || result.getValue().getDataState() == DataState.STATE_LOADING); i++) {
            idle(1);
        }
        return result.getValue();
    }

    /** A signed-in start: the phone signed in (having agreed to the privacy terms on the way), then launch(). */
    public Activity launchSignedIn(String phone) throws Exception {
        signIn(phone);
        AppPrefs.setPrivacyAgreementShown(true);
        // A relaunch after the agreement starts the deferred SDKs (the RTC engine among them) in the Application's
        // onCreate; this test's Application was created before the agreement was stored.
        ((PlayApplication) app).initDeferredAsync();
        for (int i = 0; i < 500 && AgoraManager.rtcEngine == null; i++) Thread.sleep(20);
        return launch();
    }

    /** Launches the launcher activity that the manifest declares, and follows the app from there. */
    public Activity launch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no launcher activity in the manifest");
        current = start(launch);
        return follow();
    }

    /** Starts each activity the app asked for, while it asks for one. */
    public Activity follow() throws Exception {
        for (int i = 0; i < 10; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && current != null) next = shadowOf(current).getNextStartedActivity();
            if (next == null) break;
            current = start(next);
        }
        idle();
        return current;
    }

    private Activity start(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(app.getPackageManager());
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controller.setup();
        started.add(controller);
        return controller.get();
    }

    /** Taps the view as a finger does, at its centre on its window (an activity's or a dialog's), which it must lie inside with a size. */
    public static void touch(View view) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.graphics.Rect shown = new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        if (!view.isShown() || shown.isEmpty() || !new android.graphics.Rect(0, 0, window.getWidth(), window.getHeight()).contains(shown)) {
            throw new AssertionError(view + " is not on its window: " + shown);
        }
        tapAt(window, shown.exactCenterX(), shown.exactCenterY());
    }

    /** A finger's tap, DOWN and UP, at the point in the coordinates of the window whose root view this is; the click it posts runs. */
    public static void tapAt(View window, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ends the app: destroys each activity it started, newest first (their listeners leave the process-wide SDKs). */
    public void close() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (activity.isDestroyed()) continue;
            if (!activity.isFinishing()) activity.finish(); // as the user leaves it (the app's base activity unregisters here)
            started.get(i).pause().stop().destroy();
        }
    }

    /** Runs the main looper until the app's background requests have answered. */
    public void idle() throws InterruptedException {
        idle(20);
    }

    private static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragments showing in the current activity, dialogs included, as class names. */
    public List<String> fragments() {
        List<String> names = new ArrayList<>();
        if (current instanceof FragmentActivity) {
            collect(((FragmentActivity) current).getSupportFragmentManager(), "", names);
        }
        return names;
    }

    private static void collect(FragmentManager fm, String indent, List<String> names) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isAdded()) continue;
            names.add(indent + f.getClass().getName() + (f instanceof DialogFragment ? " (dialog)" : ""));
            collect(f.getChildFragmentManager(), indent + "  ", names);
        }
    }

    /** Draws the activity's window, and each showing dialog's window over it, into a PNG. */
    public void savePng(File file) throws IOException {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // loaded images cross-fade in for 300 ms
        View decor = current.getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (current instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    View d = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                    canvas.save();
                    canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
                    d.draw(canvas);
                    canvas.restore();
                }
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

package com.caltatia.moduleplaymate;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.moduleindex.MainActivity;
import com.caltatia.mohuan.StartHarness;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.main.PlayApplication;
import backend.BackendServer;

/** Home-part tests: the backend stand-in, the app pointed at it (StartHarness) and a phone signed in. */
public final class HomeStand {
    public final BackendServer backend;
    public final StartHarness harness;

    private HomeStand(BackendServer backend) throws Exception {
        this.backend = backend;
        this.harness = new StartHarness(backend);
    }

    /** Starts the backend, points the app at it and signs {@code phone} in. */
    public static HomeStand start(String phone) throws Exception {
        HomeStand s = new HomeStand(BackendServer.start(0));
        StartHarness.signIn(phone);
        AppPrefs.setPrivacyAgreementShown(true); // agreed on the way to the login screen
        return s;
    }

    /** A signed-in start of the app with the microphone granted: splash, then MainActivity with its tabs. */
    public static HomeStand launch(String phone) throws Exception {
        HomeStand s = new HomeStand(BackendServer.start(0));
        shadowOf(s.harness.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        if (!(s.harness.launchSignedIn(phone) instanceof MainActivity)) throw new AssertionError("no MainActivity: " + s.harness.current);
        return s;
    }

    public MainActivity main() {
        return (MainActivity) harness.current;
    }

    /** The first fragment of the type showing in the current activity (nested ones too) that the test accepts. */
    public <T extends Fragment> T find(Class<T> type, Predicate<T> which) {
        T f = find(((FragmentActivity) harness.current).getSupportFragmentManager(), type, which);
        if (f == null) throw new AssertionError("no " + type.getSimpleName() + " in " + harness.fragments());
        return f;
    }

    public <T extends Fragment> T find(Class<T> type) {
        return find(type, f -> true);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type, Predicate<T> which) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && which.test(type.cast(f))) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type, which) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Runs the main looper (its clock moving) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Waits for the activity the app starts next, and starts it. */
    public android.app.Activity followNext() throws Exception {
        idleUntil(() -> shadowOf(harness.app).peekNextStartedActivity() != null
                || shadowOf(harness.current).peekNextStartedActivity() != null);
        return harness.follow();
    }

    /** A call the app makes elsewhere (setup only), as the signed-in user. */
    public JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        String token = AppPrefs.getToken();
        if (token != null && !token.isEmpty()) c.setRequestProperty("apiToken", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public void stop() {
        harness.close();
        backend.stop();
    }

    /** Waits for the first answer that is no longer loading. */
    public static <T> BaseResp<T> await(LiveData<BaseResp<T>> live) throws InterruptedException {
        live.observeForever(r -> { });
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            BaseResp<T> v = live.getValue();
            if (v != null && v.getDataState() != DataState.STATE_LOADING) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("no answer from the backend");
    }
}

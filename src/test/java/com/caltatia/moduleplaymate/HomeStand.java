package com.caltatia.moduleplaymate;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.caltatia.businessbase.network.bean.account.UserLoginData;
import com.caltatia.businessbase.network.bean.base.BaseResp;
import com.caltatia.businessbase.network.bean.base.DataState;
import com.caltatia.businessbase.utils.AppContextHolder;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.config2.AppConfig;
import app.glide.ApiClient;
import backend.BackendServer;

/** Home-part tests: the backend stand-in with the app pointed at it and a phone signed in. */
public final class HomeStand {
    public final BackendServer backend;

    private HomeStand(BackendServer backend) {
        this.backend = backend;
    }

    /** Starts the backend, points the app at it, signs {@code phone} in and makes the Retrofit client. */
    public static HomeStand start(String phone) throws Exception {
        HomeStand s = new HomeStand(BackendServer.start(0));
        AppContextHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppConfig.application = RuntimeEnvironment.getApplication();
        AppConfig.appContext = RuntimeEnvironment.getApplication();
        SpUtils.INSTANCE.put("CURRENT_URL", s.backend.baseUrl());
        JsonObject data = s.post("api-user/login/onekey", "{\"sdkToken\":\"" + BackendServer.oneLoginToken(phone) + "\"}");
        AppPrefs.saveLoginData(new Gson().fromJson(data.getAsJsonObject("data"), UserLoginData.class));
        ApiClient.INSTANCE.init();
        return s;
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

// Stand-in for Geetest OneLogin (com.geetest.onelogin, not served): one-click sign-in through the carrier.
// The carrier gateway is replaced by a setting that gives the device its phone number: the system
// property "onelogin.phone" (and optionally "onelogin.operator": CM, CU or CT; default CM). With a
// number, requestToken opens the auth page (OneLoginAuthActivity); its login button hands out the
// token "onelogin:<phone>", which the backend's /api-user/login/onekey signs in. Without one (or
// before init) the request fails with status 500 and an errorCode, as on a device without a SIM.
package com.geetest.onelogin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class OneLoginHelper {
    public static final String PHONE_PROPERTY = "onelogin.phone";
    public static final String OPERATOR_PROPERTY = "onelogin.operator";
    static final String TOKEN_PREFIX = "onelogin:";
    /** Codes of this stand-in: not initialised, no number for this device. */
    static final String ERROR_NOT_INIT = "-20101";
    static final String ERROR_NO_NUMBER = "-20202";
    private static final String TAG = "OneLogin";
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private Context context;
    private String appId;
    private boolean logEnable;
    private String prefetchedNumber;
    private OneLoginThemeConfig themeConfig;
    private AbstractOneLoginListener listener;
    private boolean privacyChecked;
    private WeakReference<OneLoginAuthActivity> authActivity = new WeakReference<>(null);

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        logEnable = enable;
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        return this;
    }

    /** Pre-fetches the number: reads the device's number setting now; requestToken reads it again. */
    public OneLoginHelper register(String userId, int timeout) {
        prefetchedNumber = deviceNumber();
        log("register: number " + (prefetchedNumber == null ? "none" : mask(prefetchedNumber)));
        return this;
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        if (context == null) {
            listener.onResult(error(ERROR_NOT_INIT, "OneLogin is not initialised"));
            return;
        }
        String number = deviceNumber();
        if (number == null) {
            listener.onResult(error(ERROR_NO_NUMBER, "no phone number for this device"));
            return;
        }
        prefetchedNumber = number;
        this.themeConfig = config;
        this.listener = listener;
        this.privacyChecked = config.isPrivacyDefaultChecked();
        Intent intent = new Intent(context, OneLoginAuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        listener.actionAfterStartActivityCalled();
    }

    public boolean isPrivacyChecked() {
        return privacyChecked;
    }

    public void dismissAuthActivity() {
        OneLoginAuthActivity activity = authActivity.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        authActivity = new WeakReference<>(null);
    }

    // ---- used by the auth page ----

    OneLoginThemeConfig themeConfig() {
        return themeConfig;
    }

    AbstractOneLoginListener listener() {
        return listener;
    }

    String maskedNumber() {
        return prefetchedNumber == null ? "" : mask(prefetchedNumber);
    }

    String operator() {
        String op = System.getProperty(OPERATOR_PROPERTY);
        return op == null || op.isEmpty() ? "CM" : op;
    }

    void attach(OneLoginAuthActivity activity) {
        authActivity = new WeakReference<>(activity);
    }

    void setPrivacyChecked(boolean checked) {
        privacyChecked = checked;
    }

    /** The login button: the carrier's answer for this device's number. */
    JSONObject tokenResult() {
        JSONObject o = new JSONObject();
        try {
            o.put("status", 200);
            o.put("process_id", UUID.randomUUID().toString().replace("-", ""));
            o.put("token", TOKEN_PREFIX + prefetchedNumber);
            o.put("authcode", "");
            o.put("operator", operator());
            o.put("app_id", appId);
        } catch (JSONException ignored) {
        }
        return o;
    }

    private static JSONObject error(String code, String msg) {
        JSONObject o = new JSONObject();
        try {
            o.put("status", 500);
            o.put("errorCode", code);
            o.put("msg", msg);
        } catch (JSONException ignored) {
        }
        return o;
    }

    private static String deviceNumber() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private static String mask(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private void log(String msg) {
        if (logEnable) {
            Log.d(TAG, msg);
        }
    }
}

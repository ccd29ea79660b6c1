package app.cellular;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.Security;
import java.util.UUID;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONObject;

/**
 * 认证SDK v5.2.5AR002B0815
 */
public class AuthSdk {

    private Context context;
    private static volatile AuthSdk instance;

    private AuthSdk() {

    }

    public static AuthSdk getInstance() {
        if (null == instance) {
            synchronized (AuthSdk.class) {
                if (null == instance) {
                    instance = new AuthSdk();
                }
            }
        }
        return instance;
    }

    private void notifyError(StringCallback callback, String message) {
        Logger.info(message);
        try {
            JSONObject json = new JSONObject();
            json.put("resultCode", 1);
            json.put("resultMsg", message);
            json.put("resultData", "");
            json.put("traceId", "");
            json.put("operatorType", "CU");
            if (callback != null) {
                callback.onResult(json.toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void requestPreLogin(int operatorType, StringCallback callback) {
        if (null != context
                && !TextUtils.isEmpty(NetConfig.getAppId())
                && !TextUtils.isEmpty(NetConfig.getAppKey())) {
            NetConfig.setCarrier(operatorType);
            new RequestTask().execute(context, operatorType, 3, callback);
        } else {
            notifyError(callback, "sdk未初始化");
        }
    }

    /**
     * 初始化
     *
     * @param ctx
     * @param appId
     * @param appKey
     */
    public void init(Context ctx, String appId, String appKey, boolean isDebug) {
        try {
            if (null == ctx || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                Logger.info("初始化参数不能为空");
                return;
            }
            if (!TextUtils.isEmpty(NetConfig.getAppId())) {
                Logger.info("不可重复初始化");
                return;
            }
            ResultCallback2.sdkDebug = isDebug;
            if (isDebug) {
                Security.removeProvider("BC");
                Security.addProvider(new BouncyCastleProvider());
                Logger.debug("Add BC Provider");
            }

            this.context = ctx.getApplicationContext();
            NetConfig.setAppId(appId);
            NetConfig.setAppKey(appKey);
            NetConfig.setDeviceId(DeviceUtil.getDeviceId(this.context));
            String authId = PrefsHelper.getString(this.context, "auth02");
            if (TextUtils.isEmpty(authId)) {
                authId = UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis();
                authId = DeviceUtil.encodeId(authId);
                try {
                    SharedPreferences pre = this.context.getSharedPreferences("cu_auth", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pre.edit();
                    editor.putString("auth02", authId);
                    editor.commit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            NetConfig.setAuthId(authId);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    public String getVersion() {
        return "5.2.5AR002B0815";
    }

    public void setDebug(boolean isDebug) {
        Logger.setDebugEnabled(isDebug);
    }

    public void requestLogin(int operatorType, StringCallback callback) {
        if (null != context
                && !TextUtils.isEmpty(NetConfig.getAppId())
                && !TextUtils.isEmpty(NetConfig.getAppKey())) {
            NetConfig.setCarrier(operatorType);
            new RequestTask().execute(context, operatorType, 2, callback);
        } else {
            notifyError(callback, "sdk未初始化");
        }
    }

    public void reset() {
        CellularRequester.getInstance().release();
    }


}

package share;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config2.EnvKeys;

public class WxApiProvider {
    public static IWXAPI createWxApi(Context context) {
        // Creates the WeChat API with the app id from EnvKeys and signature checking on, then
        // registers that same id.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, EnvKeys.getAppId(), true);
        wxApi.registerApp(EnvKeys.getAppId());
        return wxApi;
    }
}

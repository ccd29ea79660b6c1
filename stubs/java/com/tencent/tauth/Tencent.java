// Stand-in for the QQ open SDK (com.tencent.tauth, not served): this device has no QQ app, so a share
// request hands QQ's share intent to the system, which finds no QQ to take it, and the listener hears the error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "com.tencent.mobileqq", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "com.qzone", params, listener);
    }

    private void share(Activity activity, String qqPackage, Bundle params, IUiListener listener) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(qqPackage);
        if (intent == null) {
            listener.onError(new UiError(-6, "QQ is not installed", "app id " + appId));
            return;
        }
        intent.putExtras(params);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-6, "QQ is not installed", e.getMessage()));
        }
    }
}

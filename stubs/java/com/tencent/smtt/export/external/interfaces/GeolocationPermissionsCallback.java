// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk; its core cannot load here): the answer to a page's location request, over android.webkit.GeolocationPermissions.Callback.
package com.tencent.smtt.export.external.interfaces;

public class GeolocationPermissionsCallback {
    private final android.webkit.GeolocationPermissions.Callback callback;

    public GeolocationPermissionsCallback(android.webkit.GeolocationPermissions.Callback callback) {
        this.callback = callback;
    }

    public void invoke(String origin, boolean allow, boolean retain) {
        if (callback != null) callback.invoke(origin, allow, retain);
    }
}

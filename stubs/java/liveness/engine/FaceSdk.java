// Stand-in for the face-liveness SDK (liveness.*, not served): its switch. The engine works only once the
// app's licence check (facesdk.FaceSdkManager) has passed and enabled it.
package liveness.engine;

import android.content.Context;

public final class FaceSdk {
    private static final FaceSdk INSTANCE = new FaceSdk();
    private volatile boolean enabled;

    public static FaceSdk with(Context context) {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

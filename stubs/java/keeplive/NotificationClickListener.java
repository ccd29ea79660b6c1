// Stand-in for KeepLive's (com.xhx.libkeeplive, not served) notification click listener, under the name the app imports it by.
package keeplive;

import android.content.Context;
import android.content.Intent;

/** Told when the user taps the keep-alive notification. */
public interface NotificationClickListener {
    void onNotificationClick(Context context, Intent intent);
}

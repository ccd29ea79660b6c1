/*
 * Routes push notifications from the push library: arrivals are only logged, clicks on the
 * library's own pushes open a page directly, and clicks from any other push type go through
 * SplashActivity with the message attached. The static openClicked holds the sender-id routing, so
 * other code can reuse it with a PushNotificationMessage. Separately, a third-party push state
 * callback with the HUAWEI type and one fixed result code sets a process-wide flag and a stored
 * preference.
 */
package com.caltatia.mohuan.push;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.mohuan.SplashActivity;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import app.router.ChatRoutes;

public class SealNotificationReceiver extends PushMessageReceiver {
    /**
     * Set only in onThirdPartyPushState and never cleared here, so it lasts until the process
     * ends, while AppPrefs keeps the same fact across restarts.
     */
    public static boolean huaweiPushConfirmed;

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtils.i("-------------------onNotificationMessageArrived--------------------------" + pushNotificationMessage.getPushData());
        // Only logs the payload; returning false reports the arrival as not handled here.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        LogUtils.i("-------------------onNotificationMessageClicked--------------------------" + message.getPushData());
        // RONG pushes are routed in place; for any other type the message is handed to
        // SplashActivity as the "pushData" extra.
        if (pushType == PushType.RONG) {
            openClicked(message);
            return true;
        } else {
            Intent in = new Intent(context, SplashActivity.class);
            // Needed because the receiver's context is not an Activity, and starting an activity
            // from such a context requires a new task.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in.putExtra("pushData", message);
            context.startActivity(in);
            return true;
        }
    }

    /** Opens what a clicked push names: fixed sender ids open their own pages; any other sender opens its conversation. */
    public static void openClicked(PushNotificationMessage message) {
        // The sender id must be non-null, since equals is called on it; "1001" is routed to
        // doNothing, and an unknown id such as "2000" opens a private chat with the sender's name.
        if (message.getSenderId().equals("1002")) {
            ChatRoutes.Companion.openOfficialAssistant();
        } else if (message.getSenderId().equals("1001")) {
            ChatRoutes.Companion.doNothing();
        } else if (message.getSenderId().equals("1003")) {
            ChatRoutes.Companion.openOfficialAnnouncement();
        } else {
            ChatRoutes.Companion.openPrivateChat(message.getSenderId(), message.getSenderName());
        }
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        // Base handling runs first and is unaffected by the check below.
        super.onThirdPartyPushState(pushType, action, resultCode);
        // Both the type and the exact code must match; any other code for HUAWEI leaves the flag
        // and preference unchanged.
        if (pushType.equals(PushType.HUAWEI) && resultCode == 907135003) {
            huaweiPushConfirmed = true;
            AppPrefs.setHmCoreUpdated(true);
        }
    }
}

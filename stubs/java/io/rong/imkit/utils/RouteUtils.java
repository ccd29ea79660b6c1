// Stand-in for RongCloud IMKit io.rong.imkit.utils.RouteUtils (the IM kit is not served): the sub-list of a gathered
// conversation type. The stand-in's list gathers no type, so there is no sub-list screen; the call is logged.
package io.rong.imkit.utils;

import android.content.Context;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public static void routeToSubConversationListActivity(Context context, Conversation.ConversationType type, String title) {
        RLog.d("RouteUtils", "no sub conversation list for " + type + " " + title);
    }
}

// Stand-in for RongCloud IMKit io.rong.imkit.config.IConversationUIRenderer (the IM kit is not served): a processor that
// may take page events of the conversation screen.
package io.rong.imkit.config;

import io.rong.imkit.event.uievent.PageEvent;

public interface IConversationUIRenderer {
    boolean handlePageEvent(PageEvent event);

    boolean onBackPressed();

    void onDestroy();
}

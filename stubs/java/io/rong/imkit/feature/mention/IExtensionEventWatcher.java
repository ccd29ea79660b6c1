// Stand-in for RongCloud IMKit io.rong.imkit.feature.mention.IExtensionEventWatcher (the IM kit is not served).
package io.rong.imkit.feature.mention;

import io.rong.imlib.model.Message;

public interface IExtensionEventWatcher {
    void onSendToggleClick(Message message);
}

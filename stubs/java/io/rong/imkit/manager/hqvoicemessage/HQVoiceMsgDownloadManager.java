// Stand-in for RongCloud IMKit io.rong.imkit.manager.hqvoicemessage.HQVoiceMsgDownloadManager (the IM kit is not
// served): the kit downloads voice clips once storage is allowed. The shared in-memory cloud hands clips over by uri,
// so there is no queue to resume; the call only records that storage became available.
package io.rong.imkit.manager.hqvoicemessage;

public class HQVoiceMsgDownloadManager {
    private static final HQVoiceMsgDownloadManager INSTANCE = new HQVoiceMsgDownloadManager();
    private boolean resumed;

    public static HQVoiceMsgDownloadManager getInstance() {
        return INSTANCE;
    }

    public void resumeDownloadService() {
        resumed = true;
    }

    public boolean isResumed() {
        return resumed;
    }
}

// Stand-in for Agora RTM SDK 1.x io.agora.rtm.RtmMediaOperationProgress.
package io.agora.rtm;

public class RtmMediaOperationProgress {
    public long totalSize;
    public long currentSize;
}

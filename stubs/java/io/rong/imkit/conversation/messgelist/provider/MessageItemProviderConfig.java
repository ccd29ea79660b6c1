// Stand-in for RongCloud IMKit io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig (the IM kit is not served).
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean showPortrait = true;
    public boolean showSummaryWithName = true;
    public boolean centerInHorizontal = false;
    public boolean showContentBubble = true;
    public boolean showWarning = true;
    public boolean showProgress = true;
}

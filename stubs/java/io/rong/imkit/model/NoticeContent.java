// Stand-in for RongCloud IMKit io.rong.imkit.model.NoticeContent (the IM kit is not served): the connection notice above
// the conversation list.
package io.rong.imkit.model;

public class NoticeContent {
    private boolean showNotice;
    private String content;
    private int iconResId;

    public boolean isShowNotice() {
        return showNotice;
    }

    public void setShowNotice(boolean showNotice) {
        this.showNotice = showNotice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}

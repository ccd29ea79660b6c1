// Stand-in for RongCloud IMKit io.rong.imkit.widget.refresh.constant.RefreshState (the IM kit is not served).
package io.rong.imkit.widget.refresh.constant;

public enum RefreshState {
    None, Refreshing, Loading, RefreshFinish, LoadFinish
}

// Stand-in for RongCloud IMKit io.rong.imkit.widget.refresh.api.RefreshLayout (the IM kit is not served).
package io.rong.imkit.widget.refresh.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}

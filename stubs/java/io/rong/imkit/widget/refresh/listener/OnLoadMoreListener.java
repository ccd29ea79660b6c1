// Stand-in for RongCloud IMKit io.rong.imkit.widget.refresh.listener.OnLoadMoreListener (the IM kit is not served).
package io.rong.imkit.widget.refresh.listener;

import io.rong.imkit.widget.refresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}

// Stand-in for RongCloud IMKit io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader (the IM kit is not served): the
// kit's pull header, here the served SmartRefreshLayout's classic header.
package io.rong.imkit.widget.refresh.wrapper;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class RongRefreshHeader extends ClassicsHeader {
    public RongRefreshHeader(Context context) {
        super(context);
    }
}

// Stand-in for RongCloud IMKit io.rong.imkit.widget.adapter.IViewProviderListener (the IM kit is not served).
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}

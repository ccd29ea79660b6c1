/*
 * Wraps a ListAdapter and forwards item, id and view-type lookups to it, casting each item to
 * AsymmetricItem on the way out; getWrappedAdapter hands back the adapter that was passed to the
 * constructor.
 */
package com.caltatia.asymmetricgridview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

public final class AsymmetricWrapperAdapter extends BaseAdapter implements WrapperListAdapter {
    private ListAdapter wrappedAdapter;

    public AsymmetricWrapperAdapter(ListAdapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public AsymmetricItem getItem(int position) {
        // An item that does not implement AsymmetricItem makes this cast throw ClassCastException,
        // while a null item passes through as null.
        return (AsymmetricItem) this.wrappedAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return this.wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return this.wrappedAdapter.getItemViewType(position);
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return this.wrappedAdapter;
    }

    void onDataChanged() {
        throw null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        throw null;
    }
}

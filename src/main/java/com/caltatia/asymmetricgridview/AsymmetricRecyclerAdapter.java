/*
 * Declares a final RecyclerView adapter whose holders are AsymmetricViewHolder, while its own type
 * parameter is bounded by RecyclerView.ViewHolder; refresh is package-private, so only classes in
 * this package can call it.
 */
package com.caltatia.asymmetricgridview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class AsymmetricRecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<AsymmetricViewHolder> {
    @Override
    public AsymmetricViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @Override
    public void onBindViewHolder(AsymmetricViewHolder holder, int position) {
        throw null;
    }

    void refresh() {
        throw null;
    }
}

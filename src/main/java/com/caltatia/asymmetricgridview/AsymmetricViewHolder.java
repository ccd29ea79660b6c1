package com.caltatia.asymmetricgridview;

import androidx.recyclerview.widget.RecyclerView;

class AsymmetricViewHolder extends RecyclerView.ViewHolder {
    /**
     * Protected no-argument constructor that hands null to RecyclerView.ViewHolder as the item
     * view.
     */
    protected AsymmetricViewHolder() {
        super(null);
    }
}

/*
 * Package-private view holder that only passes its item view to RecyclerView.ViewHolder.
 */
package com.caltatia.asymmetricgridview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AsymmetricViewHolder extends RecyclerView.ViewHolder {
    protected AsymmetricViewHolder(View itemView) {
        super(itemView);
    }
}

// Stand-in for RongCloud IMKit io.rong.imkit.widget.adapter.BaseAdapter (the IM kit is not served): a list adapter whose
// rows come from item providers (the first provider that takes an item draws it), with an optional empty view.
package io.rong.imkit.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);

        boolean onItemLongClick(View view, ViewHolder holder, int position);
    }

    protected static final int EMPTY_ITEM_VIEW_TYPE = -200;

    protected List<T> mDataList = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;
    private int emptyLayoutId;

    public void setItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setEmptyView(int layoutId) {
        emptyLayoutId = layoutId;
    }

    public void setDataCollection(List<T> data) {
        mDataList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataList;
    }

    public T getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    public int getHeadersCount() {
        return 0;
    }

    public int getFootersCount() {
        return 0;
    }

    private boolean showEmpty() {
        return mDataList.isEmpty() && emptyLayoutId != 0;
    }

    @Override
    public int getItemCount() {
        return showEmpty() ? 1 : mDataList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (showEmpty()) return EMPTY_ITEM_VIEW_TYPE;
        return providerIndex(mDataList.get(position));
    }

    /** Index of the provider that draws this item. */
    protected abstract int providerIndex(T item);

    protected abstract ViewHolder createItemHolder(ViewGroup parent, int viewType);

    protected abstract void bindItem(ViewHolder holder, T item, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_ITEM_VIEW_TYPE) {
            View empty = LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false);
            return new ViewHolder(parent.getContext(), empty);
        }
        ViewHolder holder = createItemHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder, holder.getBindingAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> mOnItemClickListener != null
                && mOnItemClickListener.onItemLongClick(v, holder, holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (showEmpty()) return;
        bindItem(holder, mDataList.get(position), position);
    }
}

/*
 * Adapter for a list of gift count choices. Each row shows an item's number and detail text, with
 * a bottom divider between rows.
 */
package com.caltatia.businessbase.widget.gift.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caltatia.businessbase.R;

import java.util.List;

public class GiftNumAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<GiftNumItem> items;

    @Override
    public GiftNumItem getItem(int position) {
        return items.get(position);
    }

    public GiftNumAdapter(Context context, List<GiftNumItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an item's id changes when items before it are
        // added or removed.
        return position;
    }


    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused. Because the parent is
        // null, the layout params on the XML root are not applied.
        convertView = inflater.inflate(R.layout.item_gift_num, null);
        TextView tvNumber = convertView.findViewById(R.id.tv_gift_number);
        TextView tvDetail = convertView.findViewById(R.id.tv_gift_detail);
        // The last row hides its divider: with 4 items, position 3 gets GONE and positions 0 to 2
        // get VISIBLE.
        if (position == getCount() - 1) {
            convertView.findViewById(R.id.view_bottom).setVisibility(View.GONE);
        } else {
            convertView.findViewById(R.id.view_bottom).setVisibility(View.VISIBLE);
        }

        GiftNumItem item = getItem(position);
        if (item != null) {
            tvNumber.setText(item.getNumber());
            tvDetail.setText(String.valueOf(item.getDetail()));
        }
        return convertView;
    }

}

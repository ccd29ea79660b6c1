/*
 * Parcelable record of one grid row: its number, a ratio, and the items it holds, each paired with
 * a position. writeToParcel and the Parcel constructor must agree on order: row number, ratio,
 * item count, then a position and a parcelled item for each entry.
 */
package com.caltatia.asymmetricgridview;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

class RowInfo implements Parcelable {
    public static final Parcelable.Creator<RowInfo> CREATOR = new Parcelable.Creator<RowInfo>() {
        @Override
        public RowInfo createFromParcel(@NonNull Parcel source) {
            return new RowInfo(source);
        }

        @Override
        @NonNull
        public RowInfo[] newArray(int size) {
            return new RowInfo[size];
        }
    };
    private final List<RowItem> items;
    private final int rowNumber;
    private final float rowRatio;

    public RowInfo(Parcel in) {
        this.rowNumber = in.readInt();
        this.rowRatio = in.readFloat();
        // The count written first sets how many position and item pairs follow; a count of 0
        // leaves the list empty.
        int size = in.readInt();
        this.items = new ArrayList<>();
        // Items are read with the class loader that loaded AsymmetricItem.
        ClassLoader loader = AsymmetricItem.class.getClassLoader();
        for (int i = 0; i < size; i++) {
            this.items.add(new RowItem(in.readInt(), (AsymmetricItem) in.readParcelable(loader)));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.rowNumber);
        dest.writeFloat(this.rowRatio);
        dest.writeInt(this.items.size());
        for (RowItem item : this.items) {
            dest.writeInt(item.getPosition());
            // Each item follows its position, matching the read order in the Parcel constructor.
            dest.writeParcelable(item.getItem(), 0);
        }
    }
}

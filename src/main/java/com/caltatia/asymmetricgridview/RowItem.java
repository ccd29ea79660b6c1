/*
 * Immutable pair of a position and its AsymmetricItem, used by RowInfo when it writes rows to a
 * Parcel and reads them back.
 */
package com.caltatia.asymmetricgridview;

final class RowItem {
    private final AsymmetricItem item;
    private final int position;

    RowItem(int position, AsymmetricItem item) {
        this.item = item;
        this.position = position;
    }

    int getPosition() {
        return this.position;
    }

    AsymmetricItem getItem() {
        return this.item;
    }
}

/*
 * Marker for grid items; any Parcelable can implement it.
 */
package com.caltatia.asymmetricgridview;

import android.os.Parcelable;

public interface AsymmetricItem extends Parcelable {
}

/*
 * Holds a grid's column and gutter settings and turns a measured width into a column count and a
 * column width. computeColumnCount must run before computeColumnWidth, because the width step
 * divides by the currentColumnCount that the count step stores. On save the settings are copied
 * into a SavedState, which writes them to a Parcel in a fixed field order that its Parcel
 * constructor reads back; on restore they are copied back into the fields.
 */
package com.caltatia.asymmetricgridview;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;

final class AsymmetricViewImpl {
    /**
     * Fixed setting that computeColumnCount uses as the size of one column; zero or less lets
     * fallbackColumnCount decide instead.
     */
    protected int columnCount;
    /**
     * Last computed column count; it stays 2 until computeColumnCount runs or state is restored.
     */
    protected int currentColumnCount = 2;
    protected int fallbackColumnCount;
    protected boolean hasFixedHeight;
    protected boolean hasFixedWidth;
    protected int gutterWidth;

    AsymmetricViewImpl(Context context) {
        // The gutter starts as the pixel value of 0 dp; setGutterWidth or a restore replaces it.
        this.gutterWidth = SizeUtils.dp2px(0.0f);
    }

    public void setFallbackColumnCount(int columns) {
        this.fallbackColumnCount = columns;
    }

    public int computeColumnCount(int measureSpec) {
        int i = 2;
        // Width plus one gutter is divided by column plus gutter, because n columns need only n-1
        // gutters: width 1000, columnCount 240, gutter 10 gives 1010 / 250 = 4. Without a fixed
        // size, fallbackColumnCount is used, otherwise the default 2.
        if (this.columnCount > 0) {
            i = (measureSpec + this.gutterWidth) / (this.columnCount + this.gutterWidth);
        } else if (this.fallbackColumnCount > 0) {
            i = this.fallbackColumnCount;
        }
        // A width narrower than one column gives 0, e.g. 200 / 250, and this is raised to 1 so at
        // least one column remains.
        if (i <= 0) {
            i = 1;
        }
        this.currentColumnCount = i;
        return this.currentColumnCount;
    }

    public int computeColumnWidth(int measureSpec) {
        // Subtracts the gutters between columns and shares the rest evenly, dropping any
        // remainder: width 1000, 4 columns, gutter 10 gives (1000 - 30) / 4 = 242.
        return (measureSpec - ((this.currentColumnCount - 1) * this.gutterWidth)) / this.currentColumnCount;
    }

    public int getColumnCount() {
        return this.currentColumnCount;
    }

    public int getGutterWidth() {
        return this.gutterWidth;
    }

    public Parcelable onSaveInstanceState(Parcelable superState) {
        SavedState ss = new SavedState(superState);
        ss.hasFixedWidth = this.hasFixedWidth;
        ss.hasFixedHeight = this.hasFixedHeight;
        // The names cross over here: the current count goes into ss.columnCount and the fixed
        // setting into ss.fixedColumnCount, and onRestoreInstanceState reverses the same mapping.
        ss.columnCount = this.currentColumnCount;
        ss.fallbackColumnCount = this.fallbackColumnCount;
        ss.fixedColumnCount = this.columnCount;
        ss.gutterWidth = this.gutterWidth;
        return ss;
    }

    public void onRestoreInstanceState(SavedState ss) {
        this.hasFixedWidth = ss.hasFixedWidth;
        this.hasFixedHeight = ss.hasFixedHeight;
        this.currentColumnCount = ss.columnCount;
        this.fallbackColumnCount = ss.fallbackColumnCount;
        this.columnCount = ss.fixedColumnCount;
        this.gutterWidth = ss.gutterWidth;
    }

    public void setHasFixedWidth(boolean hasFixedWidth) {
        this.hasFixedWidth = hasFixedWidth;
    }

    public void setHasFixedHeight(boolean hasFixedHeight) {
        this.hasFixedHeight = hasFixedHeight;
    }

    public void setFixedColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setGutterWidth(int gutterWidth) {
        this.gutterWidth = gutterWidth;
    }

    /**
     * Carries these settings through a save and restore alongside the parent view's own saved
     * state.
     */
    static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull Parcel source) {
                return new SavedState(source);
            }

            @Override
            @NonNull
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        int spanHint;
        int spanHintB;
        int fixedColumnCount;
        boolean hasFixedHeight;
        boolean hasFixedWidth;
        int columnCount;
        int fallbackColumnCount;
        int gutterWidth;
        Parcelable childState;
        ClassLoader classLoader;

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // The parent state is written first, and the Parcel constructor must read the fields
            // after it in exactly this order, or every later value shifts.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.columnCount);
            dest.writeInt(this.fixedColumnCount);
            dest.writeInt(this.fallbackColumnCount);
            dest.writeInt(this.spanHint);
            dest.writeInt(this.gutterWidth);
            dest.writeInt(this.spanHintB);
            // Booleans travel as bytes 1 or 0, and the reader treats only 1 as true.
            dest.writeByte(this.hasFixedHeight ? (byte) 1 : 0);
            dest.writeByte(this.hasFixedWidth ? (byte) 1 : 0);
            dest.writeParcelable(this.childState, flags);
        }

        SavedState(Parcel in) {
            super(in);
            this.columnCount = in.readInt();
            this.fixedColumnCount = in.readInt();
            this.fallbackColumnCount = in.readInt();
            this.spanHint = in.readInt();
            this.gutterWidth = in.readInt();
            this.spanHintB = in.readInt();
            this.hasFixedHeight = in.readByte() == 1;
            this.hasFixedWidth = in.readByte() == 1;
            this.childState = in.readParcelable(this.classLoader);
        }
    }
}

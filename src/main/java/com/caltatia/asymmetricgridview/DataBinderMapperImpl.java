/*
 * Answers data-binding lookups for this module, which has no layouts or binding ids of its own
 * beyond "_all", and names two other mappers as its dependencies.
 */
package com.caltatia.asymmetricgridview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get returns 0 for every layout id.
     */
    private static final SparseIntArray keyCounts = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdHolder.map.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Because keyCounts has no entries, this check never passes, and every call returns null
        // without reading the tag.
        if (keyCounts.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and any tag missing from the empty map both give 0.
        if (tag == null) return 0;
        Integer tmpVal = LayoutIdHolder.map.get(tag);
        int localVal = tmpVal == null ? 0 : tmpVal;
        return localVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read.
        if (views == null || views.length == 0) return null;
        if (keyCounts.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    private static class LayoutIdHolder {
        /**
         * The nested holder class fills its map only when it is first used.
         */
        static final HashMap<String, Integer> map = new HashMap<>(0);
    }

    private static class BrIdHolder {
        static final SparseArray<String> map = new SparseArray<>(1);

        static {
            // Id 0 is the only entry, so every other id maps to null.
            map.put(0, "_all");
        }
    }
}

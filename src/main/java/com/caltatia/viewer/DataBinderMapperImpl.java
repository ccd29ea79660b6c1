/*
 * Maps layouts to generated bindings for this module. Lookups it cannot resolve are passed on to
 * the base-adapters mapper and the com.chad.library mapper listed by collectDependencies. Both of
 * its own tables are empty, so getDataBinder always returns null and getLayoutId returns 0 for
 * every tag. Only BR id 0 resolves to a name.
 */
package com.caltatia.viewer;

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
     * This is never filled, so get() gives the default 0 for any layout and the tag checks below
     * never throw.
     */
    private static final SparseIntArray tagRequiredIds=new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.chad.library.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for any id other than 0.
        return BrIdHolder.brNames.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
        View view, int layoutId) {
        if(tagRequiredIds.get(layoutId)>0 && view.getTag()==null)
            throw new RuntimeException("view must have a tag");
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, meaning no layout.
        if (tag == null) return 0;
        Integer layoutId = LayoutIdHolder.layoutIds.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
        View[] views, int layoutId) {
        // Checks for a null or empty array before reading views[0]; only the first view's tag is
        // checked.
        if(views!=null && views.length>0 && tagRequiredIds.get(layoutId)>0 && views[0].getTag()==null)
            throw new RuntimeException("view must have a tag");
        return null;
    }

    /**
     * The holder classes build each table on first lookup.
     */
    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap(0);
    }

    private static class BrIdHolder {
        static final SparseArray<String> brNames = new SparseArray(1);
        static {
            brNames.put(0, "_all");
        }
    }
}

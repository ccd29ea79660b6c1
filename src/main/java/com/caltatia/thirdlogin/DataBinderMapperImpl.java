/*
 * Serves as the data binding mapper for a module that has no layouts of its own. Because
 * layoutIndexes is empty, both getDataBinder methods return null for every layout id, and
 * getLayoutId returns 0 for every tag. Only the dependency list, with ten mappers from other
 * modules, and the name "_all" for binding id 0 carry data.
 */
package com.caltatia.thirdlogin;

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
 @Override
 public List<DataBinderMapper> collectDependencies() {
  // Lists ten mappers in total; the capacity matches that count.
  ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  result.add(new com.chad.library.DataBinderMapperImpl());
  result.add(new com.huanxiongapp.modulecommon.DataBinderMapperImpl());
  result.add(new com.xhx.libkeeplive.DataBinderMapperImpl());
  result.add(new com.caltatia.asymmetricgridview.DataBinderMapperImpl());
  result.add(new com.caltatia.basewidgets.DataBinderMapperImpl());
  result.add(new com.caltatia.businessbase.DataBinderMapperImpl());
  result.add(new com.caltatia.libchat.DataBinderMapperImpl());
  result.add(new com.caltatia.videochat.DataBinderMapperImpl());
  result.add(new com.caltatia.viewer.DataBinderMapperImpl());
  return result;
 }

 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
  // The table is empty, so get always returns 0, the guard never passes, and the view's tag is
  // never read.
  int localizedLayoutId = layoutIndexes.get(layoutId);
  if(localizedLayoutId > 0) {
   final Object tag = view.getTag();
   if(tag == null) {
    throw new RuntimeException("view must have a tag");
   }
   switch(localizedLayoutId) {
   }
  }
  return null;
 }

 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
  // Null or empty input returns null before the lookup, which would return null anyway.
  if(views == null || views.length == 0) {
   return null;
  }
  int localizedLayoutId = layoutIndexes.get(layoutId);
  if(localizedLayoutId > 0) {
   final Object tag = views[0].getTag();
   if(tag == null) {
    throw new RuntimeException("view must have a tag");
   }
   switch(localizedLayoutId) {
   }
  }
  return null;
 }

 @Override
 public int getLayoutId(String tag) {
  // Null and unknown tags both return 0; with an empty map, every tag is unknown.
  if (tag == null) {
    return 0;
  }
  Integer tmpVal = ThirdLoginLayoutIdMap.layoutIdsByName.get(tag);
  return tmpVal == null ? 0 : tmpVal;
 }

 @Override
 public String convertBrIdToString(int id) {
  // Returns "_all" for id 0 and null for any other id.
  String tmpVal = ThirdLoginBrIdNames.brIdNames.get(id);
  return tmpVal;
 }

 private static class ThirdLoginLayoutIdMap {

  /**
   * Has no entries, so every lookup in getLayoutId misses.
   */
  static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);

  static {
  }
 }
 private static class ThirdLoginBrIdNames {

  static final SparseArray<String> brIdNames = new SparseArray<String>(1);

  static {
    brIdNames.put(0, "_all");
  }
 }
 /**
  * Although declared after the methods, this static field is set when the class is initialised,
  * before any instance method can run.
  */
 private static final SparseIntArray layoutIndexes = new SparseIntArray(0);

 static {
 }
}

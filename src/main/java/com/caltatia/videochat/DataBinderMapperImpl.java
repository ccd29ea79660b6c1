/*
 * Acts as the data binding mapper for the videochat module, which maps no layouts. The empty
 * layoutIndexes makes both getDataBinder methods return null, and getLayoutId returns 0 for any
 * tag. Unlike the login modules' mappers, it depends on only two other mappers.
 */
package com.caltatia.videochat;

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
  // Lists just two mappers, the base adapters' and com.chad.library's.
  ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  result.add(new com.chad.library.DataBinderMapperImpl());
  return result;
 }

 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
  // With an empty table, get returns 0 for every id, so the method returns null and never reads
  // the tag.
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
  // Null or empty input returns null at once; otherwise the same empty lookup also ends in null.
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
  if (tag == null) {
    return 0;
  }
  // The map is empty, so this yields 0 for any non-null tag.
  Integer tmpVal = VideoChatLayoutIdMap.layoutIdsByName.get(tag);
  return tmpVal == null ? 0 : tmpVal;
 }

 @Override
 public String convertBrIdToString(int id) {
  // Only id 0 resolves, to "_all"; other ids give null.
  String tmpVal = VideoChatBrIdNames.brIdNames.get(id);
  return tmpVal;
 }

 private static class VideoChatLayoutIdMap {

  static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);

  static {
  }
 }
 private static class VideoChatBrIdNames {

  static final SparseArray<String> brIdNames = new SparseArray<String>(1);

  static {
    brIdNames.put(0, "_all");
  }
 }
 /**
  * Created empty, with no entries added when the class is initialised.
  */
 private static final SparseIntArray layoutIndexes = new SparseIntArray(0);

 static {
 }
}

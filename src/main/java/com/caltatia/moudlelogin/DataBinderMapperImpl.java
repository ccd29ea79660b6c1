/*
 * Maps the login module's layout resources to their binding classes for Android data binding. A
 * layout id is first turned into a small local index through layoutIndexes, and getDataBinder then
 * checks the root view's tag before building the binding. getLayoutId does the reverse lookup from
 * tag string to layout id through LoginLayoutIdMap, and collectDependencies names the mappers of
 * the other modules this one relies on. All tables are static and filled once, when the class is
 * initialised.
 */
package com.caltatia.moudlelogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.login.ActivityEnterVerificationCodeBindingImpl;
import app.databinding.login.ActivityLoginPasswordBindingImpl;
import app.databinding.login.ActivityPhoneLoginBindingImpl;
import app.databinding.login.ActivityRegisterInfoBindingImpl;
import app.databinding.login.DialogBannedAccountBindingImpl;
import app.databinding.login.FragmentOneClickLoginBindingImpl;
import app.databinding.login.LinearRootBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
 /**
  * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
  * mean a layout that is not in this module.
  */
 private static final int LAYOUT_ACTIVITYBANNEDACCOUNT = 1;

 private static final int LAYOUT_ACTIVITYENTERVERIFICATIONCODE = 2;

 private static final int LAYOUT_ACTIVITYLOGIN = 3;

 private static final int LAYOUT_ACTIVITYLOGINORREGISTER = 4;

 private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 5;

 private static final int LAYOUT_ACTIVITYREGISTER = 6;

 private static final int LAYOUT_DIALOGBANNEDACCOUNT = 7;

 /**
  * Holds exactly the seven layout ids listed below, each mapped to a distinct index from 1 to 7.
  */
 private static final SparseIntArray layoutIndexes = new SparseIntArray(7);

 static {
  layoutIndexes.put(com.caltatia.moudlelogin.R.layout.activity_banned_account, LAYOUT_ACTIVITYBANNEDACCOUNT);
  layoutIndexes.put(com.caltatia.moudlelogin.R.layout.activity_enter_verification_code, LAYOUT_ACTIVITYENTERVERIFICATIONCODE);
  layoutIndexes.put(com.caltatia.moudlelogin.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
  layoutIndexes.put(com.caltatia.moudlelogin.R.layout.activity_login_or_register, LAYOUT_ACTIVITYLOGINORREGISTER);
  layoutIndexes.put(com.caltatia.moudlelogin.R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
  layoutIndexes.put(com.caltatia.moudlelogin.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
  layoutIndexes.put(com.caltatia.moudlelogin.R.layout.dialog_banned_account, LAYOUT_DIALOGBANNEDACCOUNT);
 }

 @Override
 public List<DataBinderMapper> collectDependencies() {
  // Holds ten mappers, matching the ten added below.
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
  // For a layout id from another module, get returns 0, the guard fails and the method returns
  // null without reading the tag.
  int localizedLayoutId = layoutIndexes.get(layoutId);
  if(localizedLayoutId > 0) {
   // For a known layout the tag is required; a root view without one throws instead of returning
   // null.
   final Object tag = view.getTag();
   if(tag == null) {
    throw new RuntimeException("view must have a tag");
   }
   switch(localizedLayoutId) {
    case  LAYOUT_ACTIVITYBANNEDACCOUNT: {
     // The tag must equal this exact string; any other value, for example a tag with a different
     // suffix, throws IllegalArgumentException that includes the received tag.
     if ("layout/activity_banned_account_0".equals(tag)) {
      return new LinearRootBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_banned_account is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYENTERVERIFICATIONCODE: {
     if ("layout/activity_enter_verification_code_0".equals(tag)) {
      return new ActivityEnterVerificationCodeBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_enter_verification_code is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYLOGIN: {
     if ("layout/activity_login_0".equals(tag)) {
      // The activity_login layout is bound with FragmentOneClickLoginBindingImpl.
      return new FragmentOneClickLoginBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYLOGINORREGISTER: {
     if ("layout/activity_login_or_register_0".equals(tag)) {
      return new ActivityPhoneLoginBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_login_or_register is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYLOGINPASSWORD: {
     if ("layout/activity_login_password_0".equals(tag)) {
      return new ActivityLoginPasswordBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYREGISTER: {
     if ("layout/activity_register_0".equals(tag)) {
      return new ActivityRegisterInfoBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGBANNEDACCOUNT: {
     if ("layout/dialog_banned_account_0".equals(tag)) {
      return new DialogBannedAccountBindingImpl(component, view);
     }
     throw new IllegalArgumentException("The tag for dialog_banned_account is invalid. Received: " + tag);
    }
   }
  }
  return null;
 }

 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
  // A null or empty array returns null before any lookup; only the first view's tag is checked.
  if(views == null || views.length == 0) {
   return null;
  }
  int localizedLayoutId = layoutIndexes.get(layoutId);
  if(localizedLayoutId > 0) {
   final Object tag = views[0].getTag();
   if(tag == null) {
    throw new RuntimeException("view must have a tag");
   }
   // With no cases here, a known layout whose first view is tagged still falls through to null.
   switch(localizedLayoutId) {
   }
  }
  return null;
 }

 @Override
 public int getLayoutId(String tag) {
  // Null and unknown tags both return 0, the same value callers get for "no layout".
  if (tag == null) {
    return 0;
  }
  Integer tmpVal = LoginLayoutIdMap.layoutIdsByName.get(tag);
  return tmpVal == null ? 0 : tmpVal;
 }

 @Override
 public String convertBrIdToString(int id) {
  // Only id 0 has a name, "_all"; any other id returns null.
  String tmpVal = LoginBrIdNames.brIdNames.get(id);
  return tmpVal;
 }

 /**
  * Kept in a nested class so the map is built only on the first getLayoutId call, when the JVM
  * initialises this class.
  */
 private static class LoginLayoutIdMap {

  static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(7);

  static {
    // Keys are the same tag strings that getDataBinder compares against, so a tag accepted there
    // also resolves here.
    layoutIdsByName.put("layout/activity_banned_account_0", com.caltatia.moudlelogin.R.layout.activity_banned_account);
    layoutIdsByName.put("layout/activity_enter_verification_code_0", com.caltatia.moudlelogin.R.layout.activity_enter_verification_code);
    layoutIdsByName.put("layout/activity_login_0", com.caltatia.moudlelogin.R.layout.activity_login);
    layoutIdsByName.put("layout/activity_login_or_register_0", com.caltatia.moudlelogin.R.layout.activity_login_or_register);
    layoutIdsByName.put("layout/activity_login_password_0", com.caltatia.moudlelogin.R.layout.activity_login_password);
    layoutIdsByName.put("layout/activity_register_0", com.caltatia.moudlelogin.R.layout.activity_register);
    layoutIdsByName.put("layout/dialog_banned_account_0", com.caltatia.moudlelogin.R.layout.dialog_banned_account);
  }
 }
 private static class LoginBrIdNames {

  static final SparseArray<String> brIdNames = new SparseArray<String>(1);

  static {
    // Id 0 is the only binding id this module names.
    brIdNames.put(0, "_all");
  }
 }
}

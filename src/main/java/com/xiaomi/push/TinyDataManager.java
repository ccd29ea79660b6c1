/*
 * Process-wide entry point that turns logging calls into UploadDataItem objects and hands them to
 * UploadDispatcher after UploadUtils screening. getInstance creates the single instance lazily.
 * uploadData fills an item for the app's own package and routes it through uploadItem, which
 * validates it, assigns an id and dispatches it. A separate map keeps Uploader objects by package
 * name, from which getDefaultUploader picks one.
 */
package com.xiaomi.push;

import android.content.Context;
import android.text.TextUtils;

import app.log.Logger;
import com.xiaomi.push.service.UploadDispatcher;
import com.xiaomi.push.service.UploadUtils;

import java.util.HashMap;
import java.util.Map;

public class TinyDataManager {
  /**
   * Declared volatile so the double-checked locking in getInstance publishes a fully built
   * instance to other threads.
   */
  private static volatile TinyDataManager instance;
  private final Context context;
  private Map<String, Uploader> uploaders = new HashMap<String, Uploader>();

  private TinyDataManager(Context context) {
    this.context = context;
  }

  public static TinyDataManager getInstance(Context context) {
    // A null context returns null without creating anything; otherwise the first context passed is
    // kept and contexts passed later are ignored.
    if (context == null) {
      Logger.errorMessage(
        "[TinyDataManager]:mContext is null, TinyDataManager.getInstance(Context) failed.");
      return null;
    }
    if (instance == null) {
      synchronized (TinyDataManager.class) {
        if (instance == null) {
          instance = new TinyDataManager(context);
        }
      }
    }
    return instance;
  }

  private boolean createAndUpload(String packageName, String hostPackageName, String name, String title,
                                  long timestamp, String logString) {
    // Builds an SDK-originated item on the fixed push_sdk_channel; packageName becomes the item's
    // package, while hostPackageName fills only its host field.
    UploadDataItem item = new UploadDataItem();
    item.setName(name);
    item.setTitle(title);
    item.setTimestamp(timestamp);
    item.setLogString(logString);
    item.setFromSdk(true);
    item.setChannel("push_sdk_channel");
    item.setHostPackageName(hostPackageName);
    return uploadItem(item, packageName);
  }

  Uploader getDefaultUploader() {
    // Prefers the UPLOADER_PUSH_CHANNEL entry, then UPLOADER_HTTP, and returns null if neither key
    // is registered.
    Uploader uploader = uploaders.get("UPLOADER_PUSH_CHANNEL");
    if (uploader != null) {
      return uploader;
    }
    uploader = uploaders.get("UPLOADER_HTTP");
    if (uploader != null)
      return uploader;
    return null;
  }

  Map<String, Uploader> getUploaders() {
    return uploaders;
  }

  public void addUploader(Uploader mUploader, String packageName) {
    if (mUploader == null) {
      Logger.errorMessage("[TinyDataManager]: please do not add null mUploader to TinyDataManager.");
      return;
    } else if (TextUtils.isEmpty(packageName)) {
      Logger.errorMessage("[TinyDataManager]: can not add a provider from unkown resource.");
      return;
    }
    // Keyed by package name, so adding a second uploader under the same name replaces the first.
    getUploaders().put(packageName, mUploader);
  }

  public boolean uploadData(String event, String title, long timestamp, String logString) {
    return createAndUpload(context.getPackageName(),context.getPackageName(), event, title, timestamp, logString);
  }

  /**
   * Returns true once the item is handed to UploadDispatcher, not when an upload finishes; returns
   * false for an empty package name or for an item that UploadUtils discards.
   */
  public boolean uploadItem(UploadDataItem item, String pkgName) {
    if (TextUtils.isEmpty(pkgName)) {
      Logger.info("pkgName is null or empty, upload ClientUploadDataItem failed.");
      return false;
    }

    if (UploadUtils.shouldDiscard(item, false)) {
      return false;
    }

    // An existing id is kept; only an empty one is replaced with a generated id before dispatch.
    if (TextUtils.isEmpty(item.getId())) {
      item.setId(UploadUtils.generateId());
    }
    item.setPackageName(pkgName);
    UploadDispatcher.upload(context, item);
    return true;
  }
}

/*
 * Contract for loading an image by key into a local file, with UI-thread callbacks for start and
 * for completion with a status and file.
 */
package image.loader;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.io.File;

public interface ImageCache {

  void loadImage(String key, @Nullable LoadCallback callback);
  File getCacheDir();
  File getCachePath(String filaName);

  interface LoadCallback {

    @UiThread
    void onStart();

    @UiThread
    void onComplete(int success, @Nullable File result);
  }
}

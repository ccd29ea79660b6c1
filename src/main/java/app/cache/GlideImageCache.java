/*
 * Downloads images through Glide and answers cache lookups for them. loadImage adds a resize query
 * sized from the screen metrics to the URL. It then fetches the file without a view and reports
 * start and completion to a callback. getCachePath looks for a file named by the URL's last path
 * segment in a fixed subfolder of the app cache. Callbacks wait in a map keyed by the original URL
 * until their request ends.
 */
package app.cache;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import image.loader.ImageCache;

public class GlideImageCache implements ImageCache {
    private Context context;
    /**
     * Keyed by the URL as passed in, not the resized one. A second load of the same URL replaces
     * the entry.
     */
    private Map<String, LoadCallback> callbacks;

    private GlideImageCache(Context context) {
        this.context = context;
        this.callbacks = new HashMap<>();
    }

    public static GlideImageCache create(Context context) {
        return new GlideImageCache(context);
    }

    private String lastSegment(String url) {
        String[] segments = url.split("/");
        return segments[segments.length - 1];
    }

    @Override
    public File getCacheDir() {
        // Created on first use. The same File is returned whether or not creation succeeded.
        File dir = new File(context.getCacheDir(), "TransGlide");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public File getCachePath(String url) {
        File file = new File(getCacheDir(), lastSegment(url));
        // Gives null rather than a path to a missing file, so callers must check the result before
        // using it.
        if (!file.exists()) {
            return null;
        }
        return file;
    }

    @Override
    public void loadImage(final String url, final LoadCallback callback) {
        // The entry is stored before the request starts, even when callback is null.
        callbacks.put(url, callback);
        if (callback != null) {
            callback.onStart();
        }
        // 获取屏幕的像素密度 dpi
        float dpi = Resources.getSystem().getDisplayMetrics().xdpi;
        float density = Resources.getSystem().getDisplayMetrics().density;
        //加载指定宽度（长度自动适应）的图片
        //gif 保持 gif 格式
        boolean isGif=url.toLowerCase().endsWith(".gif");
        // The width is dpi times density, rounded. For example, xdpi 420 and density 2.625 give
        // 1102.5 + 0.5, which casts to 1103, so the query ends in w_1103.
        String urlStr=isGif?(url+String.format("?x-oss-process=image/resize,m_lfit,w_%s/format,gif",(int) (dpi* density + 0.5f))):(url+String.format("?x-oss-process=image/resize,m_lfit,w_%s",(int) (dpi* density + 0.5f)));
        // preload starts the download with no view target, so this listener is the only way the
        // result reaches the caller.
        Glide.with(context)
                .download(urlStr).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                if (callback != null) {
                    // Failure is reported as status 0 with a null file.
                    callback.onComplete(0, null);
                }
                // The entry is removed only if it still holds this call's callback, so a newer
                // load of the same URL keeps its own.
                if (callbacks.get(url) == callback) {
                    callbacks.remove(url);
                }
                // Returning false lets Glide go on with its normal handling of the outcome.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    callback.onComplete(1, resource);
                }
                // Success removes the URL's entry whichever call registered it.
                callbacks.remove(url);
                return false;
            }
        }).preload();
    }



}

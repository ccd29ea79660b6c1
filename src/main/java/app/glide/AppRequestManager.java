/*
 * Glide request manager that makes every request chain yield the app's AppRequestBuilder type and
 * stores its default options as AppRequestOptions. The as() override is the factory; in Glide the
 * typed entry points such as asBitmap, asFile and download, and the load overloads, end up
 * creating their builder through as(). That is why each override here can downcast the base
 * result. setRequestOptions converts any incoming options to the app type before storing them.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;


public class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide,
                             @NonNull Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode treeNode,
                             @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Uses the glide and context fields inherited from RequestManager, so the builder shares
        // this manager's Glide instance and context.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Options of another type are wrapped in the app's own options class
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // apply merges the given options onto a fresh AppRequestOptions, so their settings are
            // kept under the app type.
            super.setRequestOptions(new AppRequestOptions()
                    .apply(options));
        }
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        // This cast holds only while as() returns an AppRequestBuilder; if as() returned another
        // builder class, this and the other overrides would throw ClassCastException.
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> asFile() {
        return (AppRequestBuilder<File>) super.asFile();
    }


    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> download(@Nullable Object path) {
        // In Glide download goes through downloadOnly, so the path is loaded into a File builder,
        // not a Drawable one.
        return (AppRequestBuilder<File>) super.download(path);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<GifDrawable> asGif() {
        // Same cast as the other overrides. The returned builder is typed to GifDrawable.
        return (AppRequestBuilder<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<File> downloadOnly() {
        return (AppRequestBuilder<File>) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable Uri uri) {
        // Each load overload starts from asDrawable in the base class, so the result is the
        // Drawable builder with the source set.
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable File file) {
        return (AppRequestBuilder<Drawable>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }
}

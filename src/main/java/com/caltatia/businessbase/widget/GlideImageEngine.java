/*
 * Supplies Glide-backed image loading for the picture-selector library's ImageEngine interface
 * through one lazily created shared instance. Each loading method first asks ActivityCompatHelper
 * whether the context can still take a request and returns silently if not. It then builds a Glide
 * request sized and cropped for its use: an album cover, a grid thumbnail, a full image, a
 * size-capped image, or a raw bitmap handed to a callback. pauseRequests and resumeRequests
 * forward to the request manager Glide keeps for the given context.
 */
package com.caltatia.businessbase.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.caltatia.businessbase.R;

import com.bumptech.glide.request.transition.Transition;

/**
 * <pre>
 *     desc   : Glide加载引擎
 * </pre>
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * volatile so that a thread which sees a non-null value also sees a fully constructed object
     * under the double-checked locking in getInstance.
     */
    private static volatile GlideImageEngine instance;

    private GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        // The unsynchronized check keeps later calls lock-free; the second check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The bitmap is requested at 180 x 180 scaled by 0.5, so about 90 x 90 px, and
        // center-cropped before the 8 px corner rounding, so the corners are cut from the cropped
        // square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Thumbnails are cropped to fill a 200 x 200 px target, and the placeholder shows until
        // the load finishes.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // maxWidth and maxHeight are passed straight to override, so they become the target size
        // Glide decodes for.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * If the context is rejected, the callback is never invoked. Otherwise it receives the bitmap
     * on success or null on failure, and a null callback is skipped.
     */
    public void loadImageBitmap(@NonNull Context context, @NonNull String url, int width, int height
            , OnCallbackListener<Bitmap> callback) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .override(width, height)
                .load(url)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (null != callback) {
                            callback.onCall(null);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (null != callback) {
                            callback.onCall(resource);
                        }
                    }

                    // Nothing is released here because the bitmap was handed to the callback and
                    // is not kept by this target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}

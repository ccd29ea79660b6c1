/*
 * Loads a gift image from a URL string into an ImageView with Glide and reports GIF playback to a
 * callback. A request listener sees the loaded drawable. A GifDrawable is set to play once and
 * gets an animation callback that forwards its start and end; a failed load reports end at once.
 * Both listener methods return false, so Glide still puts the result into the view itself.
 */
package com.caltatia.businessbase.widget.gift.helper;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public class GiftImageLoader {

    /**
     * Every load shares this field, so if two GIFs play at once, the logged duration is measured
     * from the latest start.
     */
    private static long startTime; // 开始时间

    // 加载gif 礼物图片，并传入加载完成回调
    public static void loadGiftImage(String url, Activity activity, ImageView view, GiftAnimCallback callback) {
        Uri uri = Uri.parse(url);
        // Glide.with on the activity ties the request to that activity's lifecycle.
        com.bumptech.glide.Glide.with(activity)
                .load(uri)
                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual. The end callback
                        // still fires, so the caller moves on to its next gift.
                        if (callback != null) {
                            callback.onEnd();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only a GifDrawable is animated here. Any other type is shown by Glide as is.
                        if (!(resource instanceof com.bumptech.glide.load.resource.gif.GifDrawable)) {
                            return false;
                        }
                        com.bumptech.glide.load.resource.gif.GifDrawable animatedGifDrawable = (com.bumptech.glide.load.resource.gif.GifDrawable) resource;
                        // A loop count of 1 plays the GIF once, so onAnimationEnd marks the end of
                        // the gift display.
                        animatedGifDrawable.setLoopCount(1);
                        animatedGifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                // Logs the milliseconds elapsed since onAnimationStart.
                                LogUtils.d("Taylor ss: onAnimationEnd: " + (System.currentTimeMillis() - startTime));
                                if (callback != null) {
                                    callback.onEnd();
                                }
                            }

                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                                // Recorded before the callback runs, so the end log can measure
                                // play time.
                                startTime = System.currentTimeMillis();
                                LogUtils.d("Taylor ss: onAnimationStart1: " + startTime);
                                if (callback != null) {
                                    callback.onStart();
                                }
                            }
                        });
                        return false;
                    }
                })
                .into(view);
    }

    /**
     * Callers get onStart when the GIF starts playing, and onEnd when it finishes or when the load
     * fails. A null callback is allowed, because each call site checks for it.
     */
    public interface GiftAnimCallback {

        void onEnd();

        void onStart();
    }


}

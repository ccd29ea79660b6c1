/*
 * Sets Glide options for the whole app. Glide first calls applyOptions while building its
 * instance, then registerComponents. The first sizes the memory cache, bitmap pool and array pool
 * at half of what MemorySizeCalculator derives for this device, and defaults decoding to RGB_565.
 * The second sends every GlideUrl load through an OkHttp client with longer timeouts.
 */
package com.caltatia.businessbase.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

public class MyGlideAppModule extends AppGlideModule {

    /**
     * PREFER_RGB_565 is only a preference: Glide still decodes images that need transparency as
     * ARGB_8888, so those do not get the halved memory.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Apply options to the builder here.

        // 获取app已分配的内存    计算缓存
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context.getApplicationContext()).build();
        //内存缓存的大小
        int memoryCacheSize = calculator.getMemoryCacheSize();
        //获得bitmap缓存池的大小      返回的 size 值是以字节为单位
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        //获得ArrayPool缓存池的大小
        int arrayPoolSize = calculator.getArrayPoolSizeInBytes();

        //定义图片格式  默认是RGB_8888（每个像素4字节，一共32位）
        //PREFER_RGB_565=RGB_565(每个像素2字节)
        // 改成PREFER_RGB_565则内存少一半
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
        // 各缓存均取计算值的一半
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize / 2));
        // Integer division halves each byte size. For example, a calculated 8 MB pool becomes 4
        // MB, and an odd byte count loses its last byte.
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize / 2));
        builder.setArrayPool(new LruArrayPool(arrayPoolSize / 2));

    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // register components to the registry here.
        // 用设置了两项 60 秒超时的 OkHttpClient 加载网络图片
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build();
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(okHttpClient);
        // replace drops the loaders already registered for GlideUrl to InputStream, so network
        // images go only through this client. Read timeout is not set and keeps the OkHttp
        // default.
        glide.getRegistry().replace(GlideUrl.class,
                InputStream.class, factory);
    }
}

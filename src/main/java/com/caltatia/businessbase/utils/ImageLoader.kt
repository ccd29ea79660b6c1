/*
 * Static helpers that load images into an ImageView with Glide, and that measure, format and clear
 * Glide's cache. Most loaders build a RequestOptions, change it in place, then chain load, apply,
 * an optional cross-fade and into. URL loaders choose ARGB_8888 decoding for ".gif" URLs and
 * RGB_565 for others. Several loaders replace an empty URL with a bare scheme, so the request
 * fails into its error drawable. The cache helpers pick a thread by checking the current Looper,
 * because Glide clears disk and memory caches on different threads.
 */
package com.caltatia.businessbase.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.caltatia.businessbase.R
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import common.CollectionUtils
import transformation.BlurTransformation
import java.io.File
import java.math.BigDecimal
import java.util.Locale

object ImageLoader {

@JvmStatic
fun loadImage(mContext: Context, url: String, iv: ImageView) {
    loadDefaultImage(mContext, url, iv)
}

/**
 * 清除缓存
 */
@JvmStatic
fun clearCache(context: Context) {
    // On the main thread the disk clear runs on a new thread and is not awaited, so it can overlap
    // with the directory deletion below.
    clearDiskCache(context) // 清理磁盘缓存主线程不能调用
    // Glide clears memory only on the main thread; clearMemoryCache does nothing when called from
    // any other thread.
    clearMemoryCache(context) // 清理内存内存 主线程调用
    FileUtils.deleteRecursively("${context.cacheDir}$DISK_CACHE_PATH", true)
}

private fun clearDiskCache(context: Context) {
    try {
        if (Looper.myLooper() == Looper.getMainLooper()) { //判断如果是主线程
            Thread {
                clearDiskCacheOnWorker(context)
            }.start()
        } else { //如果不是主线程，直接清理
            // Already on a worker thread, so the clear runs synchronously before clearCache goes
            // on.
            Glide.get(context).clearDiskCache()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 必须在IO线程中调用
 * 清除三级缓存目录
 */
private fun clearDiskCacheOnWorker(context: Context) {
    Glide.get(context).clearDiskCache()
}

/**
 * 获取三级缓存目录的文件的大小
 *
 * @return 三级缓存目录的大小
 */
@JvmStatic
fun getCacheSize(context: Context): Long {
    return try {
        // Any failure while walking the directory is printed, and the size counted so far is
        // returned.
        getDirectorySize(
            File(context.cacheDir.toString() + DISK_CACHE_PATH)
        )
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        0
    }
}

/**
 * 清除内存缓存
 */
private fun clearMemoryCache(context: Context) {
    try {
        if (Looper.myLooper() == Looper.getMainLooper()) { //判断如果是主线程
            // This is the only branch: off the main thread, no memory is freed and no error is
            // raised.
            Glide.get(context).clearMemory()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 循环获取文件大小
 *
 * @param file 文件
 * @return 文件大小
 */
@Throws(Exception::class)
private fun getDirectorySize(file: File): Long {
    var size: Long = 0
    try {
        // listFiles returns null for a missing or unreadable directory, and the declared non-null
        // type then throws, so that directory counts as 0.
        val allFiles: Array<File> = file.listFiles()
        for (eachFile in allFiles) {
            // Recurses into subdirectories and adds file lengths, so the result is the total bytes
            // of every nested file.
            size += if (eachFile.isDirectory) {
                getDirectorySize(eachFile)
            } else {
                eachFile.length()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

/**
 * 格式化单位
 *
 * @param size 字节大小
 * @return 格式化之后的字符串
 */
@JvmStatic
fun formatFileSize(size: Long): String? {
    // Each step divides by 1024 and returns at the first unit below 1, rounding half-up to two
    // places; e.g. 500 gives "500Byte" and 1536 gives 1.5 KB, formatted "1.50KB".
    val kiloByte = size / 1024.toDouble()
    if (kiloByte < 1) {
        return "${size}Byte"
    }
    val megaByte = kiloByte / 1024.toDouble()
    if (megaByte < 1) {
        return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "KB"
    }
    val gigaByte = megaByte / 1024.toDouble()
    if (gigaByte < 1) {
        return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "MB"
    }
    val teraByte = gigaByte / 1024.toDouble()
    return if (teraByte < 1) {
        BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "GB"
    } else BigDecimal(teraByte).setScale(
        2,
        BigDecimal.ROUND_HALF_UP
    ).toPlainString() + "TB"
}

/**
 * 加载背景图 并默认背景
 *
 * @param mContext
 * @param url
 * @param iv
 */
@JvmStatic
fun loadDefaultImage(mContext: Context, url: String, iv: ImageView) {
    val requestOptions =
        RequestOptions()
    requestOptions.error(R.mipmap.icon_default_photo)
    // Clears any background colour left on a recycled view before the new image loads.
    iv.setBackgroundColor(Color.TRANSPARENT)
    // RequestOptions changes in place and returns itself, so ignoring the returned value still
    // keeps override, cache strategy and centerCrop.
    requestOptions.override(-1, -1).diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
    Glide.with(mContext.applicationContext)
        .load(url)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(iv)
}

/**
 * 加载背景图 并默认背景
 *
 * @param mContext
 * @param url
 * @param iv
 */
@JvmStatic
fun loadImageWithWidth(mContext: Context, url: String, iv: ImageView, width: Float) {
    // Glide.with throws for a destroyed Activity, so when the check is enabled and the context is
    // not the Application, this returns early instead of starting a request.
    if (CollectionUtils.shouldCheckDestroyed() && mContext !is Application) {
        when (mContext) {
            is FragmentActivity -> {
                if (mContext.isDestroyed) {
                    return
                }
            }

            is Activity -> {
                if (mContext.isDestroyed) {
                    return
                }
            }

            is ContextWrapper -> {
                mContext.getBaseContext().applicationContext
            }
        }
    }
    val requestOptions =
        RequestOptions()
    requestOptions.error(R.mipmap.icon_default_photo)
    iv.setBackgroundColor(Color.TRANSPARENT)
    // Width is given in dp and converted to pixels for both sides of the decode size; e.g. 50 dp
    // at density 2 gives a 100x100 override.
    requestOptions.override(dp2px(width), dp2px(width)).diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
    if (url.lowercase(Locale.ROOT).endsWith(".gif")) {
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888)
    } else {
        requestOptions.format(DecodeFormat.PREFER_RGB_565)
    }
    if (url.lowercase(Locale.ROOT).endsWith(".gif")) {
        // Unlike the other URL loaders, this binds the request to the given context, so it follows
        // that Activity's lifecycle.
        Glide.with(mContext)
            .load(url + String.format("?x-oss-process=image/resize,m_lfit,w_%s/format,gif", dp2px(width)))
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    } else {
        Glide.with(mContext)
            .load(url + String.format("?x-oss-process=image/resize,m_lfit,w_%s", dp2px(width)))
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }
}


/**
 * 加载背景图 并默认背景
 *
 * @param mContext
 * @param url
 * @param iv
 */
@JvmStatic
fun loadImageWithDefault(mContext: Context?, url: String?, iv: ImageView, defaultID: Int) {
    if (mContext == null) return
    var mUrl = url
    // A null URL becomes empty, so Glide receives a non-null model that fails into the error
    // drawable.
    if (mUrl == null) mUrl = ""
    val requestOptions =
        RequestOptions()
    // A defaultID of 0 means "none given" and falls back to the shared default photo.
    if (defaultID == 0) {
        requestOptions.error(R.mipmap.icon_default_photo)
    } else {
        requestOptions.error(defaultID)
    }
    iv.setBackgroundColor(Color.TRANSPARENT)
    requestOptions.override(-1, -1).diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
    Glide.with(mContext.applicationContext)
        .load(mUrl)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(iv)
}

/**
 * 加载动图并设置循环次数
 *
 * @param mContext
 * @param url
 * @param iv
 */
@JvmStatic
fun loadGifLooping(mContext: Context?, url: String?, iv: ImageView?) {
    // The listener only inspects the result; the view still receives the drawable through into.
    val builder: RequestBuilder<Drawable> = Glide.with(mContext!!.applicationContext)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide go on with its normal failure handling, such as
                // showing any error drawable.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Throws ClassCastException if the decoded resource is not a GifDrawable.
                val gifDrawable = resource as GifDrawable
                // A loop count of -1 makes the GIF repeat forever instead of using the count
                // stored in the file.
                gifDrawable.setLoopCount(-1)
                gifDrawable.registerAnimationCallback(object :
                    Animatable2Compat.AnimationCallback() {
                    /**
                     * Called when the animated drawable becomes visible and will start executing.
                     */
                    override fun onAnimationStart(drawable: Drawable) {
                        super.onAnimationStart(drawable)
                    }

                    /**
                     * Called when the animated drawable is no longer visible and stops executing.
                     */
                    override fun onAnimationEnd(drawable: Drawable) {
                        super.onAnimationEnd(drawable)
                    }
                })
                // Returning false lets Glide place the drawable into the ImageView itself.
                return false
            }
        })
    builder.into(iv!!)
}

@JvmStatic
fun loadBlurredImage(
    context: Context?,
    url: String?,
    iv: ImageView?,
    radius: Int,
    sampling: Int
) {
    if (context == null) return
    val requestOptions = RequestOptions
        .bitmapTransform(BlurTransformation(radius, sampling))
    requestOptions.error(R.mipmap.icon_default_photo)
    if (url!!.lowercase(Locale.ROOT).endsWith(".gif")) {
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888)
    } else {
        requestOptions.format(DecodeFormat.PREFER_RGB_565)
    }
    Glide.with(context.applicationContext)
        .load(url)
        .apply(requestOptions)
        .into(iv!!)
}


@JvmStatic
fun loadImageWithPlaceholder(mContext: Context, url: String, iv: ImageView) {
    loadDefaultImage(mContext, url, iv)
}

/**
 * 加载本地图片
 *
 * @param mContext
 * @param id
 * @param iv
 */
@JvmStatic
fun loadResourceImage(mContext: Context?, id: Int, iv: ImageView?) {
    // A null context returns at once; a null ImageView makes iv!! throw, and the catch below only
    // prints the exception.
    if (mContext == null) {
        return
    }
    try {
        val requestOptions = RequestOptions()
            .centerCrop()
            .error(R.mipmap.icon_default_photo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(mContext.applicationContext)
            .load(id)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv!!)
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
}

/**
 * glide 加载图片 默认设置
 *
 * @param url
 */
@JvmStatic
fun loadImageWithFallback(
    mContext: Context?,
    url: String?,
    iv: ImageView?,
    defaultId: Int
) {
    if (mContext == null) return
    // Passing -1 for both sizes leaves the decoded size to Glide's handling of that override.
    loadImageSized(mContext, url, iv, defaultId, -1, -1)
}

@JvmStatic
fun loadBlankPlaceholder(
    mContext: Context?,
    url: String?,
    iv: ImageView?
) {
    if (mContext == null) return
    // Uses the blank drawable as both placeholder and error, so nothing visible shows while
    // loading or on failure.
    loadImageSized(
        mContext.applicationContext,
        url,
        iv,
        R.drawable.blank_background,
        -1,
        -1
    )
}

/**
 * glide 加载图片 默认设置
 *
 * @param url  图片的URL
 * @param iv   显示该图片的控件ImageView
 * @param defaultIv 默认加载的图片的资源ID
 */
@JvmStatic
@SuppressLint("CheckResult")
fun loadImageSized(
    mContext: Context?,
    url: String?,
    iv: ImageView?,
    defaultIv: Int,
    with: Int,
    height: Int
) {
    var url = url
    // TextUtils.isEmpty is true for null too, so url is never null after this and the url!! below
    // cannot throw.
    if (TextUtils.isEmpty(url)) url = "https://"
    if (mContext == null) return
    val requestOptions: RequestOptions = RequestOptions()
    // Zero or a negative id sets no placeholder or error drawable at all.
    if (defaultIv > 0) {
        requestOptions.placeholder(defaultIv)
        requestOptions.error(defaultIv)
    }
    if (url!!.lowercase(Locale.ROOT).endsWith(".gif")) {
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888)
    } else {
        requestOptions.format(DecodeFormat.PREFER_RGB_565)
    }
    requestOptions.override(with, height).diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
    Glide.with(mContext.applicationContext)
        .load(url)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(iv!!)
}

/**
 * glide 加载图片 默认设置
 *
 * @param mContext
 * @param id  加载本地资源R.res.id
 * @param iv
 */
@JvmStatic
fun loadResourceImageArgb(mContext: Context?, id: Int, iv: ImageView?) {
    if (mContext == null) {
        return
    }
    try {
        val requestOptions =
            RequestOptions().centerCrop().error(R.mipmap.icon_default_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Forces full ARGB decoding so resources with transparency keep their alpha channel.
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888)
        Glide.with(mContext.applicationContext)
            .load(id)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv!!)
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
}

/**
 * glide 加载图片 使用透明占位图
 *
 * @param mContext
 * @param url
 * @param iv
 */
@JvmStatic
fun loadImageWithBlank(
    mContext: Context?,
    url: String?,
    iv: ImageView?
) {
    var url = url
    if (TextUtils.isEmpty(url)) url = "https://"
    if (mContext == null) return
    val requestOptions: RequestOptions = RequestOptions()
    val resId = R.drawable.blank_background
    requestOptions.placeholder(resId)
    requestOptions.error(resId)
    requestOptions.override(-1, -1).diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
    // dontAnimate turns off transitions, so the image replaces the blank placeholder with no
    // cross-fade.
    Glide.with(mContext.applicationContext).load(url).dontAnimate().apply(requestOptions)
        .into(iv!!)
}

/**
 * glide 加载图片 默认设置
 *
 * @param mContext
 * @param url
 * @param iv
 */
@JvmStatic
fun loadImageDefaultPhoto(
    mContext: Context?,
    url: String?,
    iv: ImageView?
) {
    var url = url
    // Context is checked before the URL is normalised, so a null context returns without touching
    // the URL.
    if (mContext == null) return
    if (TextUtils.isEmpty(url)) url = "https://"
    val requestOptions: RequestOptions = RequestOptions().centerCrop()
        .placeholder(R.mipmap.icon_default_photo)
        .error(R.mipmap.icon_default_photo)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(mContext.applicationContext)
        .load(url)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(iv!!)
}

/**
 * glide 加载图片 无配置
 *
 * @param url
 */
@JvmStatic
fun loadImageSimple(context: Context, url: String, iv: ImageView) {
    // No centerCrop, override or cache strategy is set, so Glide's defaults apply apart from the
    // error drawable.
    Glide.with(context.applicationContext)
        .load(url)
        .error(R.mipmap.icon_default_photo)
        .into(iv)
}

/**
 * Appended to context.cacheDir to reach the directory that getCacheSize measures and clearCache
 * deletes; the name matches Glide's default internal disk cache folder.
 */
private const val DISK_CACHE_PATH = "/image_manager_disk_cache"
}

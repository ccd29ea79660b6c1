/*
 * Manages one cache directory whose entries are named by string keys, usually the 32-character MD5
 * hex of a URL from asMd5. setup chooses the app's external files directory, or the external
 * storage root if that is unavailable, stores it with a trailing slash and records the cache type.
 * A DEFAULT key maps to a directory and a FILE key to "<key>.mp4", and hasCache checks whichever
 * of the two the type selects. The value "/" means setup has not run, and once a cache exists
 * setup returns early, so the first successful call fixes the directory and type.
 */
package com.caltatia.businessbase.utils.evaplay

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Handy class for read, clear Cache.
 */
object EvaCache {
    enum class Type {
        DEFAULT, FILE
    }

    private var cacheType: Type = Type.DEFAULT
    /**
     * "/" is the marker for not set up, and ensureCacheDir will not create anything for it.
     */
    private var cacheDir: String = "/"

    /**
     * Attempts to create a configured directory and returns the path even if creation fails.
     */
    private fun ensureCacheDir(): String {
        if ("/" != cacheDir) {
            val file = File(cacheDir)
            if (!file.exists() && !file.mkdirs()) {
            }
        }
        return cacheDir
    }

    /**
     * True only after setup has stored a real path and that directory exists on disk.
     */
    fun isCacheAvailable(): Boolean {
        return "/" != ensureCacheDir() && File(ensureCacheDir()).exists()
    }

    /**
     * cacheDir already ends in "/", so the key is joined directly: ".../files/" + "abc" gives
     * ".../files/abc/".
     */
    fun getKeyDir(cacheKey: String): File {
        return File(ensureCacheDir() + cacheKey + "/")
    }

    /**
     * Produces lowercase hex of the MD5 of the UTF-8 bytes, two characters for each of the 16
     * bytes; "%02x" prints a negative byte such as -1 as "ff".
     */
    fun asMd5(string: String): String {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(string.toByteArray(charset("UTF-8")))
        val messageDigest = digest.digest()

        // Create Hex String
        val hexString = StringBuilder()
        for (aMessageDigest in messageDigest) {
            hexString.append(String.format("%02x", aMessageDigest))
        }
        return hexString.toString()
    }

    fun asMd5(url: URL): String {
        return asMd5(url.toString())
    }

    fun getVideoFile(cacheKey: String): File {
        return File(ensureCacheDir() + cacheKey + ".mp4")
    }

    /**
     * Deletes everything under path but not path itself; a missing path does nothing, and
     * exceptions are logged rather than thrown.
     */
    fun clearCache(path: String) {
        try {
            var file: File? = File(path)
            if (file?.exists() != true) {
                file = null
            }
            val files = file?.listFiles()
            files?.forEach { f ->
                if (f.exists()) {
                    if (f.isDirectory) {
                        clearCache(f.absolutePath)
                    }
                    // A subdirectory is emptied by the recursive call first, because File.delete
                    // does not remove a non-empty directory.
                    f.delete()
                }
            }
        } catch (e: Exception) {
            LogUtils.e("EvaCache", "Clear eva cache path: $path fail", e)
        }
    }

    fun hasCache(cacheKey: String): Boolean {
        val file = if (isDefaultType()) getKeyDir(cacheKey) else getVideoFile(cacheKey)
        return file.exists()
    }

    fun isDefaultType(): Boolean {
        return cacheType == Type.DEFAULT
    }

    fun setup(context: Context?, type: Type) {
        if (isCacheAvailable()) {
            return
        } else if (context == null) {
            return
        }

        // getExternalFilesDir can return null when external storage is unavailable, so this falls
        // back to the storage root.
        val path = context.getExternalFilesDir(null)?.absolutePath
            ?: Environment.getExternalStorageDirectory().path
        cacheDir = path
        // The trailing slash lets getKeyDir and getVideoFile append keys without adding a
        // separator.
        cacheDir = ensureCacheDir() + "/"
        val file = File(ensureCacheDir())
        if (!file.exists() && !file.mkdirs()) {
        }
        cacheType = type
    }

}

/*
 * Connects Luban to the picture selector's CompressFileEngine. Each source Uri is compressed, and
 * the result goes back to the selector as a pair of source and output path. Output files are named
 * by generateFileName. A failed image reports a null path for its source, so the caller must
 * handle a null value.
 */
package com.caltatia.businessbase.widget

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        // ignoreBy(100) leaves images under 100 KB uncompressed. Each result reaches
        // CompressResultListener, which forwards it to call.
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener {
                generateFileName(it)
            }
            .setCompressListener(CompressResultListener(call))
            .launch()
    }

    /**
     * 压缩结果回调
     */
    private class CompressResultListener(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        override fun onStart() {

        }

        override fun onSuccess(source: String, compressFile: File) {
            listener?.onCallback(source, compressFile.absolutePath)
        }

        override fun onError(source: String, e: Throwable) {
            listener?.onCallback(source, null)
        }
    }

    /**
     * 自己设置压缩后的图片名，别忘记图片的后缀
     */
    private fun generateFileName(filePath: String): String {
        // Keeps the source's extension, e.g. "/sdcard/a.png" gives a name ending in ".png". A path
        // with no dot falls back to ".jpg".
        val index = filePath.lastIndexOf(".")
        var ext = if (index != -1) filePath.substring(index) else ".jpg"
        val prefix = "xhx_"
        return DateUtils.getCreateFileName(prefix) + ext
    }
}

/*
 * Static file helpers. Copy, JPEG save, existence check and delete forward to the utilcode
 * library. deleteRecursively walks a directory tree by itself, and getFilePathFromUri maps a
 * content URI to a path through the MediaStore DATA column.
 */
package com.caltatia.businessbase.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class FileUtils {
    public static boolean copyFile(File src, File dest) {
        return com.blankj.utilcode.util.FileUtils.copy(src, dest);
    }

    /** Writes the bitmap as a JPEG and recycles it. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, true);
    }

    public static boolean isFileExists(File file) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(file);
    }

    public static boolean deleteFile(File file) {
        return com.blankj.utilcode.util.FileUtils.delete(file);
    }

    // 递归删除目录下的文件，目录本身保留
    public static void deleteRecursively(String fileName, boolean deleteRecursive) {
        // A null or empty path does nothing.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        try {
            final File fileOrDirectory = new File(fileName);
            if (fileOrDirectory.isDirectory()) {
                final File[] cFiles = fileOrDirectory.listFiles();
                // Children are always visited with deleteRecursive true, so the flag only decides
                // whether a top-level path that is a file gets removed. Directories at every level
                // are kept, and only the files inside them are deleted.
                for (int i = 0; i < cFiles.length; i++) {
                    final File child = cFiles[i];
                    deleteRecursively(child.getAbsolutePath(), true);
                }
            }
            if (deleteRecursive && !fileOrDirectory.isDirectory()) {
                fileOrDirectory.delete();
            }
        } catch (Exception e) {
            // Each recursive call has its own catch, so a failure in one child, such as a
            // directory whose listing comes back null, is printed and the parent loop moves on to
            // the next sibling.
            e.printStackTrace();
        }
    }

    // 从Uri获取filePath
    public static String getFilePathFromUri(Uri uri, Context context) {
        String filePath = null;

        // 判断协议
        final String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // 如果是 content 类型的 Uri
            final String[] filePathColumn = {MediaStore.MediaColumns.DATA};

            // 获取ContentResolver
            final ContentResolver contentResolver = context.getContentResolver();
            final Cursor cursor = contentResolver.query(uri, filePathColumn, null, null, null);

            if (null != cursor) {
                // Only the first row is read; an empty cursor or a null query result leaves the
                // path null.
                if (cursor.moveToFirst()) {
                    // 根据列名获取对应列的索引
                    final int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    if (columnIndex > -1) {
                        // 根据索引获取值
                        filePath = cursor.getString(columnIndex);
                    }
                }
                // 关闭游标
                cursor.close();
            }
        }

        return filePath;
    }
}

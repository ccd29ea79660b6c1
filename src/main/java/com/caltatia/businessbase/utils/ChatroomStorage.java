/*
 * Builds the chatroom music directory path once, when the class loads.
 */
package com.caltatia.businessbase.utils;

import android.os.Environment;

import java.io.File;

import app.config2.AppConfig;

/**
 * 音乐文件目录
 */

public class ChatroomStorage {
    /**
     * Computed on first use of the class, so AppConfig.appContext must already be set. The result
     * is <base>/chatroom/music, and nothing here creates the directory.
     */
    public static final String MUSIC_DIR = getMusicDirPath() + File.separator + "music";

    private static String getMusicDirPath() {
        // getExternalFilesDir returns null when shared storage is unavailable, which leads to the
        // fallback under the external storage root.
        File externalDir = AppConfig.appContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (externalDir != null) {
            return externalDir.getAbsolutePath() +
                    File.separator +  "chatroom";
        } else {
            return Environment.getExternalStorageDirectory().getAbsolutePath() +
                    File.separator + "chatroom";
        }
    }
}

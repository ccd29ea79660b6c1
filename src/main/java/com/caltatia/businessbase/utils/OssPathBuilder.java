/*
 * Maps an upload type code to an OSS folder prefix under wyxq/ that includes the current user id
 * from AppPrefs.getUserId. Every returned prefix ends with a slash, so a file name can be appended
 * directly.
 */
package com.caltatia.businessbase.utils;

/**
 * OSS文件夹构建器
 */
public class OssPathBuilder {

    public static String getFolderPath(int type) {
        switch (type) {
            case 0:
                // With no saved user id the id segment is empty, giving wyxq/avatar// for example.
                return "wyxq/avatar/" + AppPrefs.getUserId() + "/";
            case 1:
                return "wyxq/album/" + AppPrefs.getUserId() + "/";
            case 2:
                return "wyxq/inform/" + AppPrefs.getUserId() + "/";
            case 3:
                return "wyxq/cerImage/" + AppPrefs.getUserId() + "/";
            case 4:
                return "wyxq/feedbackImage/" + AppPrefs.getUserId() + "/";
            case 5:
                return "wyxq/voice/" + AppPrefs.getUserId() + "/";
            case 6:
                // Types 6 to 9 add a yyyyMMdd folder for the current day, so that user's uploads
                // on one day share a folder.
                return "wyxq/dynamicVideo/" + AppPrefs.getUserId() + "/" + DateUtils.formatTime(System.currentTimeMillis(), "yyyyMMdd") + "/";
            case 7:
                return "wyxq/dynamicImage/" + AppPrefs.getUserId() + "/" + DateUtils.formatTime(System.currentTimeMillis(), "yyyyMMdd") + "/";
            case 8:
                return "wyxq/dynamicVoice/" + AppPrefs.getUserId() + "/" + DateUtils.formatTime(System.currentTimeMillis(), "yyyyMMdd") + "/";
            case 9:
                return "wyxq/background/" + AppPrefs.getUserId() + "/" + DateUtils.formatTime(System.currentTimeMillis(), "yyyyMMdd") + "/";

            case 10:
                return "wyxq/cerVideo/" + AppPrefs.getUserId() + "/";
            case 11:
                return "wyxq/roomCover/" + AppPrefs.getUserId() + "/";
            case 12:
                return "wyxq/emoticonImg/" + AppPrefs.getUserId() + "/";
            case 13:
                return "wyxq/familyAvatar/" + AppPrefs.getUserId() + "/";
            case 14:
                return "wyxq/userVideo/" + AppPrefs.getUserId() + "/";
            case 15:
                return "wyxq/guildCover/" + AppPrefs.getUserId() + "/";
            // Unknown codes fall back to the bare root, with no user folder.
            default:
                return "wyxq/";
        }
    }
}

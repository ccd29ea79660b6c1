/*
 * Puts plain text on the system clipboard and reports success as a boolean.
 */
package com.caltatia.businessbase.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    public static boolean copyToClipboard(Context context, String text) {
        // Any exception, such as a null clipboard service, becomes false instead of propagating.
        // The clip label is a fixed string.
        try {
            ClipboardManager clipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

/*
 * Remembers when initialisation last happened by storing SystemClock.uptimeMillis() in the private
 * "sp_ocr" preferences file. isInitialized treats that mark as valid for thirty minutes.
 * markInitialized writes a new mark through putValue, which picks the typed editor call from the
 * value's runtime class. The change is then saved with Editor.apply, looked up by reflection, and
 * commit is used when apply cannot be used.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InitCallback {
    public static final String SP_NAME = "sp_ocr";

    public final static String INIT_TIME = "init_time";

    /**
     * A stored value of -1, or no value at all, means no mark was ever written.
     */
    public static boolean isInitialized(Context context) {
        long lastInitTime = getLong(context, INIT_TIME, -1L);
        if (lastInitTime == -1) {
            return false;
        }
        long expiredTime = SystemClock.uptimeMillis() - lastInitTime;
        // The limit is 30 * 60 * 1000 = 1,800,000 ms. A mark 1,800,001 ms old counts as expired.
        if (expiredTime > 30 * 60 * 1000) {
            return false;
        }
        return true;
    }

    public static void markInitialized(Context context) {
        putValue(context, INIT_TIME, SystemClock.uptimeMillis());
    }


    public static long getLong(Context ctx, String key, long defValue) {
        SharedPreferences localSP = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return localSP.getLong(key, defValue);
    }

    /**
     * A null value throws NullPointerException at toString. That exception is caught and printed
     * like any other failure, so nothing is saved and the caller is not told.
     */
    public static void putValue(Context ctx, String key, Object value) {
        try {
            SharedPreferences localSP = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = localSP.edit();
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else {
                // Any other type is stored as its toString() text and must be read back as a
                // string.
                editor.putString(key, value.toString());
            }
            ApplyCompat.applyOrCommit(editor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Resolves apply once when the class loads. If the lookup fails, the field stays null and
     * every save goes through commit.
     */
    private static class ApplyCompat {
        private static final Method applyMethod = lookupApplyMethod();

        private static Method lookupApplyMethod() {
            Method res = null;
            try {
                res = SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException ex) {
                ex.printStackTrace();
            }
            return res;
        }

        static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException ex) {
                ex.printStackTrace();
            }
            // Reached when apply was not found or its invocation threw. Here the write is
            // synchronous.
            editor.commit();
        }
    }
}

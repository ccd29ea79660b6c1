// Stand-in for RongCloud IMKit io.rong.imkit.picture.tools.ToastUtils (the IM kit is not served).
package io.rong.imkit.picture.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void s(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}

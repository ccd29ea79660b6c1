/*
 * Builds and shows a modal alert dialog with optional confirm and cancel buttons. showDialog gets
 * a builder from createDialogBuilder, then adds the title and message. It then blocks the back key
 * and outside touches, so only the buttons can close the dialog.
 */
package app.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alipay.sdk.m.u.e;

public class DialogUtils {

    public static AlertDialog.Builder createDialogBuilder(Context context,
                                                           String title,
                                                           String cancelLabel, DialogInterface.OnClickListener cancelListener,
                                                           String confirmLabel, DialogInterface.OnClickListener confirmListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // A button is added only when its label is non-empty and its listener is non-null, so with
        // neither set the dialog has no buttons.
        if (!TextUtils.isEmpty(confirmLabel) && confirmListener != null) {
            builder.setPositiveButton(confirmLabel, confirmListener);
        }
        if (!TextUtils.isEmpty(cancelLabel) && cancelListener != null) {
            builder.setNegativeButton(cancelLabel, cancelListener);
        }

        return builder;
    }

    public static Dialog showDialog(Context ctx, String title, String message,
                             String cancelLabel, DialogInterface.OnClickListener cancelListener,
                             String confirmLabel, DialogInterface.OnClickListener confirmListener) {

        AlertDialog.Builder builder = createDialogBuilder(ctx, title, cancelLabel, cancelListener, confirmLabel, confirmListener);

        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every back key event, so the back key never cancels the
                // dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // A failure to show is caught and passed to e.a, and the dialog is still returned.
        try {
            dialog.show();
        } catch (Throwable throwable) {
            e.a("mspl", "showDialog ", throwable);
        }
        return dialog;
    }
}

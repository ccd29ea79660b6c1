/*
 * A centered variant of BaseDialogFragment with a light dim and a narrower window. After the base
 * onStart sets full width, this onStart dims behind at 0.3 and narrows the window to screen width
 * minus getCountdownSeconds() dp. With the default 60 on a 1080px screen at density 3, the width
 * is 1080 - 180 = 900px. Cancelling the dialog calls onCancelled, which subclasses can override.
 */
package com.caltatia.businessbase.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 宽度 = 屏幕宽度 - getCountdownSeconds()
 */
public abstract class CenterDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> {

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onStart() {
        // Runs after the base layout so the width set below replaces MATCH_PARENT.
        super.onStart();
        final Dialog dialog = getDialog();
        final Window mWindow = dialog.getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.dimAmount = 0.3f;
            mWindow.setAttributes(params);
        }
        if (mWindow != null) {
            final WindowManager.LayoutParams mWindowLayoutParams = mWindow.getAttributes();
            mWindowLayoutParams.gravity = getGravity();
            mWindowLayoutParams.width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(getCountdownSeconds());
            mWindowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(mWindowLayoutParams);
        }
        dialog.setCancelable(isCancelableOnTouchOutside());
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        // Replaces any cancel listener already set on the dialog.
        dialog.setOnCancelListener(this::handleCancel);
    }

    private void handleCancel(DialogInterface dialogInterface) {
        onCancelled();
    }

    /**
     * 取消
     */
    public void onCancelled() {
    }
}

package com.caltatia.businessbase.widget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bottom sheet dialogs: a BaseDialogFragment that sits at the bottom of the window, or
 * fills it when isFullScreen says so.
 */
public abstract class BaseDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> {

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null && isFullScreen()) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}

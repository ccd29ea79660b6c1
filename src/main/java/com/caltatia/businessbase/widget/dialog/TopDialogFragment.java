/*
 * A top-anchored variant of BaseDialogFragment: the base onStart places the window using
 * Gravity.TOP. Its onCreate calls setStyle after the base has applied its own style, so
 * top_dialog_style is the one used.
 */
package com.caltatia.businessbase.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.caltatia.businessbase.R;

public abstract class TopDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> {

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.top_dialog_style);
    }
}

/*
 * Callback that the OCR alert dialog invokes with the clicked close button.
 */
package com.caltatia.modulemine.ui.realname.view;

import android.view.View;

public interface CloseClickListener {
    void onClick(View v);
}

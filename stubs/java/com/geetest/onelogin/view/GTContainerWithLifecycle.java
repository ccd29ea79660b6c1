// Stand-in for Geetest OneLogin (com.geetest.onelogin, not served): background container of the auth page.
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.FrameLayout;

public class GTContainerWithLifecycle extends FrameLayout {
    public GTContainerWithLifecycle(Context context) {
        super(context);
    }
}

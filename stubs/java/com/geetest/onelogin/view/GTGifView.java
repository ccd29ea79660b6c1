// Stand-in for Geetest OneLogin (com.geetest.onelogin, not served): animated background of the auth page (this stand-in's page has none).
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.ImageView;

public class GTGifView extends ImageView {
    public GTGifView(Context context) {
        super(context);
    }
}

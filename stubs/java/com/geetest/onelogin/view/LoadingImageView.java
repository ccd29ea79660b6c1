// Stand-in for Geetest OneLogin (com.geetest.onelogin, not served): the spinner on the auth page's login button.
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.ImageView;

public class LoadingImageView extends ImageView {
    public LoadingImageView(Context context) {
        super(context);
    }
}

// Stand-in for Geetest OneLogin (com.geetest.onelogin, not served): video background of the auth page (this stand-in's page has none).
package com.geetest.onelogin.view;

import android.content.Context;
import android.widget.VideoView;

public class GTVideoView extends VideoView {
    public GTVideoView(Context context) {
        super(context);
    }
}

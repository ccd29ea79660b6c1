// Stand-in for RongCloud IMKit io.rong.imkit.conversation.extension.RongExtension (the IM kit is not served): the kit's
// input bar; the app uses its own keyboard and keeps this one hidden.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RongExtension extends LinearLayout {
    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDestroy() {
        removeAllViews();
    }
}

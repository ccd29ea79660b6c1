// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup, JitPack only): shown in the window's centre.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }
}

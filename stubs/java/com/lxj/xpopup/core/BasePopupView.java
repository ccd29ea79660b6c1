// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, JitPack only): a view that shows
// its implementation layout in a full-window dialog and dismisses on tap outside or back.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private View popupImplView;
    private boolean created;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean destroyOnDismiss = false;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setOptions(boolean dismissOnBackPressed, boolean dismissOnTouchOutside, boolean destroyOnDismiss) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.destroyOnDismiss = destroyOnDismiss;
    }

    /** The layout the subclass shows. */
    protected abstract int getImplLayoutId();

    /** Where the implementation view sits in the window. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) return this;
        Context context = getContext();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return this;
        }
        if (!created) {
            popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false);
            LayoutParams params = new LayoutParams(
                    popupImplView.getLayoutParams() == null ? ViewGroup.LayoutParams.WRAP_CONTENT : popupImplView.getLayoutParams().width,
                    popupImplView.getLayoutParams() == null ? ViewGroup.LayoutParams.WRAP_CONTENT : popupImplView.getLayoutParams().height,
                    getPopupGravity());
            addView(popupImplView, params);
            // The dim is a fixed half-opaque black applied at once, while XPopup fades its shadow
            // background in and out.
            setBackgroundColor(0x80000000);
            setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
                    dismiss();
                }
                return true;
            });
            popupImplView.setClickable(true);
            created = true;
            // as XPopup does: the popup is destroyed with the activity that hosts it
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
                });
            }
            onCreate();
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(false);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setOnDismissListener(d -> {
            onDismiss();
            if (destroyOnDismiss) {
                onDestroy();
            }
        });
        dialog.show();
        // XPopup calls onShow only after its show animation ends; this stub has no animation and
        // calls it right after the dialog appears.
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // XPopup plays a dismiss animation before onDismiss runs; here the dialog closes at
            // once and its listener calls onDismiss straight away.
            dialog.dismiss();
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }
}

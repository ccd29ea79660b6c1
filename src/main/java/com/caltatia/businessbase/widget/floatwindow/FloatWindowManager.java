/*
 * Keeps one draggable overlay window, shown through the system WindowManager. The window manager,
 * layout params, float view and layout id are static, so every instance shares them. getInstance
 * builds the params first and then the view, and it rebuilds both when a different layout id is
 * requested. Callers place the window with setPosition and then call refresh, which attaches the
 * view the first time and only updates its layout after that. Drags move the window by adding each
 * reported offset to the params.
 */
package com.caltatia.businessbase.widget.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;


/**
 * 介绍：悬浮窗管理类
 */
public class FloatWindowManager {
    private static WindowManager windowManager;
    private static WindowManager.LayoutParams layoutParams;
    private static DraggableFloatView floatView;
    private Context context;
    private static int layoutId;
    private static FloatWindowManager instance = null;

    public FloatWindowManager(Context context, int layoutId) {
        this.context = context;
        initFloatView(context, layoutId);
    }

    private static void initLayoutParams(Context context) {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.packageName = context.getPackageName();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable leaves key input to other windows. Not touch modal lets touches outside
        // the view reach the windows behind it. The layout flags position the window against the
        // whole screen, ignoring decorations such as the status bar.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;

        // From Android O on, app overlays must use TYPE_APPLICATION_OVERLAY; older versions take
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Top-left gravity makes x and y offsets from the top-left corner of the screen.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.format = PixelFormat.RGBA_8888;
    }

    private static void updateLayout() {
        if (floatView == null) {
            throw new IllegalStateException("DraggableFloatView can not be null");
        }
        if (layoutParams == null) {
            throw new IllegalStateException("WindowManager.LayoutParams can not be null");
        }
        try {
            // updateViewLayout throws IllegalArgumentException while the view is not attached, so
            // the first refresh falls through to addView and later refreshes only move the window.
            windowManager.updateViewLayout(floatView, layoutParams);
        } catch (IllegalArgumentException e) {
            e.getMessage();
            windowManager.addView(floatView, layoutParams);
        }
    }

    public static FloatWindowManager getInstance(Context context, int id) {
        // A request for another layout id replaces the shared window: the old view is removed
        // before the params and the view are rebuilt.
        if (instance == null || layoutId != id) {
            synchronized (FloatWindowManager.class) {
                if (instance == null || layoutId != id) {
                    if (instance != null) {
                        instance.removeView();
                    }
                    layoutId = id;
                    // The params are created before the constructor, so the shared fields are
                    // ready for the new view's move listener and for later refreshes.
                    initLayoutParams(context);
                    instance = new FloatWindowManager(context, id);
                }
            }
        }
        return instance;
    }

    private void initFloatView(Context context, int layoutId) {
        floatView = new DraggableFloatView(context, layoutId, new DraggableFloatView.OnFloatViewMoveListener() {
            @Override
            public void onMove(float offerX, float offerY) {
                // The float offsets are added, and the compound assignment narrows each sum back
                // to an int pixel value.
                layoutParams.x += offerX;
                layoutParams.y += offerY;
                // This runs on every move event, so the window follows the finger.
                windowManager.updateViewLayout(floatView, layoutParams);
            }
        });
    }

    //销毁悬浮窗
    public void removeView() {
        if (windowManager == null) {
            throw new IllegalStateException("WindowManager can not be null");
        }
        if (floatView == null) {
            throw new IllegalStateException("DraggableFloatView can not be null");
        }
        if (layoutParams == null) {
            throw new IllegalStateException("WindowManager.LayoutParams can not be null");
        }
        try {
            // The view is removed at once. A view that was never added throws
            // IllegalArgumentException, which is caught here, so a second removal has no further
            // effect.
            windowManager.removeViewImmediate(floatView);
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    public DraggableFloatView getFloatView() {
        return floatView;
    }

    public void setPosition(int x, int y) {
        // Only the params change; the window moves on the next refresh.
        layoutParams.x = x;
        layoutParams.y = y;
    }

    public void setTouchButtonClickListener(DraggableFloatView.TouchButtonClickListener l) {
        floatView.setTouchButtonClickListener(l);
    }

    public void refresh() {
        updateLayout();
    }
}

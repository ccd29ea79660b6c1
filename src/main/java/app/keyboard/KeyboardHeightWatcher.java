/*
 * Tracks whether the soft keyboard is open by comparing the root view's height with the visible
 * window frame on every global layout pass. The constructor registers the watcher on the view's
 * tree observer, onGlobalLayout measures the hidden height, and listeners added through
 * addListener hear only of changes between shown and hidden.
 */
package app.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final List<KeyboardListener> listeners = new LinkedList<>();

    private int keyboardHeight;
    private boolean keyboardVisible;

    public KeyboardHeightWatcher(View mRootView) {
        this(mRootView, false);
    }

    private void notifyKeyboardHidden() {
        for (KeyboardListener listener : listeners) {
            // Null entries in the list are skipped instead of failing the loop.
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    private void notifyKeyboardShown(int height) {
        this.keyboardHeight = height;
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(height);
            }
        }
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getRootView().getHeight();
        // Height of the root view that is hidden from the visible window frame
        int heightDiff = screenHeight - (r.bottom - r.top);
        // Example: a root height of 2000 and a frame from 0 to 1200 give 800, which counts as
        // shown and is reported as the height; a gap of exactly 100 fires neither branch, so the
        // state holds.
        boolean keyboardNow = heightDiff > 100;
        if (!keyboardVisible && keyboardNow) {
            keyboardVisible = true;
            notifyKeyboardShown(heightDiff);
        } else if (keyboardVisible && heightDiff < 100) {
            keyboardVisible = false;
            notifyKeyboardHidden();
        }
    }

    /**
     * isVisible seeds the state, so a keyboard already open is not reported as newly shown.
     */
    public KeyboardHeightWatcher(View mRootView, boolean isVisible) {
        this.view = mRootView;
        this.keyboardVisible = isVisible;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden();
    }
}

/*
 * Drives a view's alpha from its pressed and enabled state: full alpha normally, and pressed or
 * disabled alphas read from QMUI theme attributes. The view is held through a weak reference, so
 * each method first fetches it and returns without effect once it has been collected. Flags select
 * whether pressed and disabled states change the alpha at all.
 */
package app.touch;

import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;

import com.qmuiteam.qmui.util.QMUIResHelper;

public class PressedAlphaHelper {

    /**
     * Held weakly so the helper does not keep the view from being garbage collected.
     */
    private WeakReference<View> targetView;
    private boolean clickableAlphaEnabled = true;
    private boolean disabledAlphaEnabled = true;
    private float normalAlpha = 1.0f;
    private float pressedAlpha = 0.5f;
    private float disabledAlpha = 0.5f;

    public PressedAlphaHelper(@NonNull View view) {
        targetView = new WeakReference<>(view);
        // The 0.5 field initializers are overwritten here by the values from the view's theme.
        pressedAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_pressed);
        disabledAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), R.attr.qmui_alpha_disabled);
    }

    public void updateAlpha(View skipView, boolean enabled) {
        View v = targetView.get();
        if (v == null) {
            return;
        }
        float targetAlpha;
        if (disabledAlphaEnabled) {
            targetAlpha = enabled ? normalAlpha : disabledAlpha;
        } else {
            targetAlpha = normalAlpha;
        }

        // Passing the target itself as skipView leaves its enabled flag untouched and only sets
        // the alpha; setDisabledAlphaEnabled relies on this.
        if (skipView != v) {
            boolean isEnabled = v.isEnabled();
            if (isEnabled != enabled) {
                v.setEnabled(enabled);
            }
        }
        v.setAlpha(targetAlpha);
    }

    public void onPressedChanged(View skipView, boolean pressed) {
        View v = targetView.get();
        if (v == null) {
            return;
        }
        // The enabled and clickable checks read skipView, not the target, so the state of the
        // passed view decides the alpha.
        if (skipView.isEnabled()) {
            if (clickableAlphaEnabled && pressed && skipView.isClickable()) {
                v.setAlpha(pressedAlpha);
            } else {
                v.setAlpha(normalAlpha);
            }
        } else {
            // With disabled alpha turned off, a disabled view keeps whatever alpha it already had.
            if (disabledAlphaEnabled) {
                v.setAlpha(disabledAlpha);
            }
        }
    }

    /**
     * Turns the disabled-state alpha on or off and reapplies the alpha of the target view.
     *
     * @param disabledAlphaEnabled whether a disabled view is shown with the disabled alpha
     */
    public void setDisabledAlphaEnabled(boolean disabledAlphaEnabled) {
        this.disabledAlphaEnabled = disabledAlphaEnabled;
        View view = targetView.get();
        if (view != null) {
            updateAlpha(view, view.isEnabled());
        }
    }

    public void setClickableAlphaEnabled(boolean clickableAlphaEnabled) {
        // Unlike setDisabledAlphaEnabled, this does not reapply the alpha; the change shows only
        // at the next onPressedChanged.
        this.clickableAlphaEnabled = clickableAlphaEnabled;
    }
}

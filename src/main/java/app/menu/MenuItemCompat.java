package app.menu;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

/**
 * Static helpers that forward to the item's own setters; a null item throws NullPointerException.
 */
public final class MenuItemCompat {
    /**
     * Sets the content description of the given item.
     *
     * @return the item returned by the setter.
     * @param contentDescription Content description to set.
     */
    public static MenuItem setContentDescription(SupportMenuItem item,
            CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }

    /**
     * Sets the tooltip text of the given item.
     *
     * @return the item returned by the setter.
     * @param tooltipText Tooltip text to set.
     */
    public static MenuItem setTooltipText(SupportMenuItem item,
            CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }
}

/*
 * Groups the views of one tab in a MagicIndicator tab bar (badge view, title view, icon) with the
 * tab's position; only the badge view has a getter.
 */
package app.tab;

import android.widget.ImageView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class TabHolder {

    private BadgePagerTitleView badgeView;

    private SimplePagerTitleView titleView;

    private ImageView iconView;

    private int index;

    /**
     * The arguments are stored as given, with no null checks.
     */
    public TabHolder(BadgePagerTitleView badgeView, SimplePagerTitleView titleView, ImageView iconView, int index) {
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.index = index;
    }

    public BadgePagerTitleView getBadgeView() {
        return badgeView;
    }
}

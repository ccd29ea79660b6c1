/*
 * Declares an abstract data binding that exposes five views of one layout as public final fields:
 * a check box, a frame, an image, a sliding tab strip and a view pager. It has no inflate or bind
 * factories, so instances come only from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Base type for fragment_private_gift_top_item (bound by GiftTipsProtocolBindingImpl): the tab
 * strip, the tips icon, the protocol box and the pager.
 */
public abstract class PrivateGiftTopItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbProtocol;
    @NonNull
    public final FrameLayout flProtocol;
    @NonNull
    public final ImageView ivGiftTips;
    @NonNull
    public final SlidingTabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;

    /**
     * A subclass passes in the views its own lookup found, and each is stored once.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected PrivateGiftTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbProtocol, FrameLayout flProtocol, ImageView ivGiftTips,
            SlidingTabLayout tablayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbProtocol = cbProtocol;
        this.flProtocol = flProtocol;
        this.ivGiftTips = ivGiftTips;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }
}

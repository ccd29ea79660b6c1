/*
 * Declares the typed view fields for the item_gift_head_lines layout and the static entry points
 * that inflate or bind it. The views are a gift icon, two CircleImageView avatars, name, time and
 * worth text views, and two container layouts. Both inflate overloads go through inflateInternal
 * with the default DataBindingComponent, and bind attaches to a view that is already inflated. A
 * subclass such as ItemGiftHeadLines2BindingImpl fills the final fields through the protected
 * constructor.
 */
package lordanor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public abstract class GiftHeadLinesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGiftIcon;
    @NonNull
    public final com.caltatia.basewidgets.CircleImageView ivHomeWallFromAvatar;
    @NonNull
    public final com.caltatia.basewidgets.CircleImageView ivHomeWallToAvatar;
    @NonNull
    public final android.widget.LinearLayout llHomeWallTab1Content;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.TextView tvFromUserName;
    @NonNull
    public final android.widget.TextView tvGiftName;
    @NonNull
    public final android.widget.TextView tvSendTime;
    @NonNull
    public final android.widget.TextView tvToUserName;
    @NonNull
    public final android.widget.TextView tvWorth;

    /**
     * Takes each view already located and cast by the subclass; _localFieldCount goes to
     * ViewDataBinding, and ItemGiftHeadLines2BindingImpl passes 0.
     */
    protected GiftHeadLinesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGiftIcon, com.caltatia.basewidgets.CircleImageView ivHomeWallFromAvatar, com.caltatia.basewidgets.CircleImageView ivHomeWallToAvatar, android.widget.LinearLayout llHomeWallTab1Content, android.widget.FrameLayout frameContainer, android.widget.TextView tvFromUserName, android.widget.TextView tvGiftName, android.widget.TextView tvSendTime, android.widget.TextView tvToUserName, android.widget.TextView tvWorth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftIcon = ivGiftIcon;
        this.ivHomeWallFromAvatar = ivHomeWallFromAvatar;
        this.ivHomeWallToAvatar = ivHomeWallToAvatar;
        this.llHomeWallTab1Content = llHomeWallTab1Content;
        this.frameContainer = frameContainer;
        this.tvFromUserName = tvFromUserName;
        this.tvGiftName = tvGiftName;
        this.tvSendTime = tvSendTime;
        this.tvToUserName = tvToUserName;
        this.tvWorth = tvWorth;
    }

    @NonNull
    public static GiftHeadLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the data binding library maps R.layout.item_gift_head_lines to
        // a GiftHeadLinesBinding subclass; when root is null, LayoutInflater ignores the layout
        // params of the inflated root.
        return (GiftHeadLinesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_head_lines, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftHeadLinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftHeadLinesBinding bind(@NonNull View view) {
        // Reuses an existing view hierarchy, which must have been inflated from
        // item_gift_head_lines; unlike inflate, it is not marked @NonNull.
        return (GiftHeadLinesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_head_lines);
    }
}

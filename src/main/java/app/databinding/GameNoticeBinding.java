/*
 * Declares the binding for the fragment_chatroom_xjxh_game_notice layout, holding a circular user
 * head image, a RelativeLayout container and a LoopTextView for details. GameNoticeBindingImpl
 * extends this class and finds these views in the inflated tree. This class adds the static entry
 * points: bind and inflate pass DataBindingUtil's default component to deprecated variants that
 * call the ViewDataBinding base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.LoopTextView;
import com.caltatia.businessbase.R;

public abstract class GameNoticeBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView userHead;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LoopTextView detailInfo;

    /**
     * The views arrive in the order userHead, container, detailInfo. GameNoticeBindingImpl passes
     * them from indices 3, 1 and 2 of its mapped array, so these positions and that table must
     * change together.
     */
    protected GameNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView userHead, RelativeLayout container, LoopTextView detailInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userHead = userHead;
        this.container = container;
        this.detailInfo = detailInfo;
    }
    @Deprecated
    public static GameNoticeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds the given view against this layout's id and casts the base result to this type.
        return (GameNoticeBinding)bind(component, view, R.layout.fragment_chatroom_xjxh_game_notice);
    }

    @Deprecated
    @NonNull
    public static GameNoticeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GameNoticeBinding)inflateInternal(inflater, R.layout.fragment_chatroom_xjxh_game_notice, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GameNoticeBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GameNoticeBinding)inflateInternal(inflater, R.layout.fragment_chatroom_xjxh_game_notice, null, false, component);
    }

    public static GameNoticeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}

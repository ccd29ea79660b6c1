/*
 * Holds the views of item_team_sub for callers. Subclasses pass the found views to the protected
 * constructor, which stores each one in a final public field. Callers get an instance through the
 * static bind or inflate methods. Each overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil.getDefaultComponent(). Those twins delegate to
 * ViewDataBinding and cast the result to this type.
 */
package lordanor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.moduleplaymate.R;

public abstract class ItemTeamSubBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout topLayout;
    @NonNull
    public final CircleImageView ivOwn;
    /**
     * This is a plain ImageView, while ivOwn is a CircleImageView. ItemTeamSubBindingImpl fills it
     * from the iv_avatar slot.
     */
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView tvTypeName;

    /**
     * Arguments are positional, and ivAvatar comes before ivOwn here, unlike the field order.
     * The five TextView slots share one type, so reordering them still compiles but moves text
     * between titleText, subtitleText, detailText, extraText and tvTypeName.
     */
    protected ItemTeamSubBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout topLayout, ImageView ivAvatar, CircleImageView ivOwn, TextView titleText, TextView subtitleText, TextView detailText, TextView extraText, TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.ivAvatar = ivAvatar;
        this.ivOwn = ivOwn;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.tvTypeName = tvTypeName;
    }

    /**
     * The cast assumes the view's root was inflated from item_team_sub.
     */
    @Deprecated
    public static ItemTeamSubBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTeamSubBinding) ViewDataBinding.bind(component, view, R.layout.item_team_sub);
    }

    public static ItemTeamSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the new view is added to root. With a null root, the layout params
     * of the XML root are not applied.
     */
    @Deprecated
    @NonNull
    public static ItemTeamSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTeamSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_team_sub, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeamSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * container itself.
     */
    @Deprecated
    @NonNull
    public static ItemTeamSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTeamSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_team_sub, null, false, component);
    }

    /**
     * Shortest entry point: no parent, no attaching, and the default component.
     */
    @NonNull
    public static ItemTeamSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}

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
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderAndAgeView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.basewidgets.OnlineView;
import com.caltatia.moduleplaymate.R;

/**
 * View holder for R.layout.item_lordanor_sub. Every field is final and is set once in the
 * constructor, so a view can only change by creating a new binding.
 */
public abstract class ItemLordanorSubBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout topLayout;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final GenderAndAgeView genderAndAgeView;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final LevelView level;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final RecyclerView ryActiveImg;
    @NonNull
    public final OnlineView onLineView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView tvSlogon;
    @NonNull
    public final TextView tagText;

    /**
     * Arguments are matched by position, and this order differs from the field order: onLineView comes
     * before ryActiveImg. The three TextView slots share one type, so passing them in the wrong order
     * still compiles but silently swaps nameText, tvSlogon and tagText.
     */
    protected ItemLordanorSubBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout topLayout, FrameLayout bottomLayout, GenderAndAgeView genderAndAgeView, CircleImageView ivAvatar, LevelView level, ImageView badge, OnlineView onLineView, RecyclerView ryActiveImg, TextView nameText, TextView tvSlogon, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.genderAndAgeView = genderAndAgeView;
        this.ivAvatar = ivAvatar;
        this.level = level;
        this.badge = badge;
        this.onLineView = onLineView;
        this.ryActiveImg = ryActiveImg;
        this.nameText = nameText;
        this.tvSlogon = tvSlogon;
        this.tagText = tagText;
    }

    /**
     * The cast assumes the view was inflated from item_lordanor_sub.
     */
    @Deprecated
    public static ItemLordanorSubBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLordanorSubBinding) ViewDataBinding.bind(component, view, R.layout.item_lordanor_sub);
    }

    /**
     * Uses the default component registered through DataBindingUtil.
     */
    public static ItemLordanorSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLordanorSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLordanorSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lordanor_sub, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLordanorSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLordanorSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLordanorSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lordanor_sub, null, false, component);
    }

    @NonNull
    public static ItemLordanorSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}

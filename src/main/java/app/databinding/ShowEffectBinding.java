/*
 * Declares the view references for the fragment_show_effect layout: two ConstraintLayouts, two
 * CircleImageViews, a FrameLayout and an AnimView. Callers obtain an instance through the static
 * bind or inflate methods, which supply the default component from DataBindingUtil and forward to
 * the deprecated WithComponent variants. Those variants call ViewDataBinding with the fixed layout
 * id and cast the result. The constructor simply stores the six views a subclass hands it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qgame.animplayer.AnimView;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.R;

public abstract class ShowEffectBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout csImg;
    @NonNull
    public final ConstraintLayout csImg1;
    @NonNull
    public final FrameLayout flEffect;
    @NonNull
    public final CircleImageView ivCircle;
    @NonNull
    public final CircleImageView ivCircle1;
    @NonNull
    public final AnimView videoEffect;
    /**
     * Parameter order here dictates how a subclass must arrange its mapped views when calling
     * super.
     */
    protected ShowEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout csImg, ConstraintLayout csImg1, FrameLayout flEffect,
        CircleImageView ivCircle, CircleImageView ivCircle1, AnimView videoEffect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csImg = csImg;
        this.csImg1 = csImg1;
        this.flEffect = flEffect;
        this.ivCircle = ivCircle;
        this.ivCircle1 = ivCircle1;
        this.videoEffect = videoEffect;
    }

    @Deprecated
    public static ShowEffectBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from fragment_show_effect instead of inflating a new one.
        return (ShowEffectBinding)bind(component, view, R.layout.fragment_show_effect);
    }

    @Deprecated
    @NonNull
    public static ShowEffectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through, so the caller chooses whether the new view joins
        // the parent.
        return (ShowEffectBinding)inflateInternal(inflater, R.layout.fragment_show_effect, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShowEffectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ShowEffectBinding)inflateInternal(inflater, R.layout.fragment_show_effect, null, false, component);
    }

    public static ShowEffectBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowEffectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the inflate above with no parent, using the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}

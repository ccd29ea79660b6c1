/*
 * Declares typed handles for four views of the dialog_tags layout (a RecyclerView and three
 * TextViews) and the static helpers that inflate or bind it. Every inflate overload reaches
 * inflateInternal with the layout id. The shorter ones fill in DataBindingUtil's default
 * component, and the one-argument form uses no parent and no attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.R;

public abstract class DialogTagsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView tagsRecycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    /**
     * The recycler comes first, then the title, confirm and cancel texts. Each argument is stored
     * in the field of the same name.
     */
    protected DialogTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView tagsRecycler
        , TextView titleText
        , TextView confirmText
        , TextView cancelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsRecycler = tagsRecycler;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @NonNull
    public static DialogTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is not attached anywhere, so the caller must add it.
        return (DialogTagsBinding)inflateInternal(inflater, R.layout.dialog_tags, null, false, component);
    }
    /**
     * For a view already inflated from dialog_tags; uses the default component.
     */
    public static DialogTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTagsBinding)inflateInternal(inflater, R.layout.dialog_tags, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogTagsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTagsBinding)bind(component, view, R.layout.dialog_tags);
    }
}

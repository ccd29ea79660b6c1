/*
 * Exposes the activity_edit_nickname layout as a typed object holding its nicknameInput EditText.
 * Inflate overloads build the views and binding together via ViewDataBinding.inflateInternal; bind
 * wraps a view that already exists; the overloads without a component pass DataBindingUtil's
 * default one.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

/** Base type for the activity_edit_nickname layout (bound by NicknameBindingImpl). */
public abstract class EditNicknameBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so the same EditText instance is returned for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.EditText nicknameInput;

    protected EditNicknameBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.EditText nicknameInput) {
        // localFieldCount is how many observable fields the superclass tracks; the subclass
        // chooses it.
        super(bindingComponent, root, localFieldCount);
        this.nicknameInput = nicknameInput;
    }

    @NonNull
    public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditNicknameBinding>inflateInternal(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component);
    }

    @NonNull
    public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false means the layout's root-level
        // layout_ attributes are dropped.
        return ViewDataBinding.<EditNicknameBinding>inflateInternal(inflater, R.layout.activity_edit_nickname, null, false, component);
    }

    public static EditNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_edit_nickname and its
        // binding extends EditNicknameBinding.
        return (EditNicknameBinding) bind(component, view, R.layout.activity_edit_nickname);
    }
}

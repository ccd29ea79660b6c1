/*
 * Binds R.layout.dialog_banned_account and exposes four of its views: llTime, tvBannedAccountTips,
 * tvGotIt and tvTime. A caller starts with bind or inflate, which pass DataBindingUtil's default
 * component to a @Deprecated variant that uses this layout id. The protected constructor is the
 * only place where the fields are set, and DialogBannedAccountBindingImpl calls it with views
 * taken from its mapped array.
 */
package app.databinding.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moudlelogin.R;

public abstract class DialogBannedAccountBinding extends ViewDataBinding {
    /**
     * A LinearLayout, so it holds child views, tvTime among them according to the order of ids in
     * the Impl.
     */
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.TextView tvBannedAccountTips;
    @NonNull
    public final android.widget.TextView tvGotIt;
    @NonNull
    public final android.widget.TextView tvTime;
    @Deprecated
    public static DialogBannedAccountBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Uses the library's static bind with this dialog's layout id and casts what it returns.
        return (DialogBannedAccountBinding)bind(component, view, R.layout.dialog_banned_account);
    }
    @Deprecated
    @NonNull
    public static DialogBannedAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Suits a dialog that supplies its own container through root and attachToRoot.
        return  inflateInternal(inflater, R.layout.dialog_banned_account, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogBannedAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The new view is returned unattached and without parent layout params.
        return  inflateInternal(inflater, R.layout.dialog_banned_account, null, false, component);
    }

    /**
     * The four views must arrive in this order: llTime, tvBannedAccountTips, tvGotIt and tvTime.
     */
    protected DialogBannedAccountBinding(Object _bindingComponent, View _root, int index, android.widget.LinearLayout llTime
            , android.widget.TextView tvBannedAccountTips
            , android.widget.TextView tvGotIt
            , android.widget.TextView tvTime
    ) {
        // The three ViewDataBinding arguments are handled first, and only after that are the view
        // fields assigned.
        super(_bindingComponent, _root,index);
        this.llTime = llTime;
        this.tvBannedAccountTips = tvBannedAccountTips;
        this.tvGotIt = tvGotIt;
        this.tvTime = tvTime;
    }
    public static DialogBannedAccountBinding bind(@NonNull View view) {
        // Equivalent to bindWithComponent with DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBannedAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBannedAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}

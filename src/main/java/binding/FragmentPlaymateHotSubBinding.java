/*
 * Exposes the refresh layout and its list from layout fragment_lordanor_hot_sub as final fields.
 * inflate and bind ask the data-binding library for whatever binding is registered for that layout
 * id and cast it here, so that class must extend this one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public abstract class FragmentPlaymateHotSubBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Subclasses pass the two views they found; both are stored once.
     */
    protected FragmentPlaymateHotSubBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentPlaymateHotSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentPlaymateHotSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lordanor_hot_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlaymateHotSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the result is detached and its root
        // ignores the layout parameters set in the layout.
        return inflate(inflater, null, false);
    }

    public static FragmentPlaymateHotSubBinding bind(@NonNull View view) {
        return (FragmentPlaymateHotSubBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lordanor_hot_sub);
    }
}

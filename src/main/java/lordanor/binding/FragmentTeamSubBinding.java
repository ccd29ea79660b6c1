/*
 * Base binding type for the fragment_team_sub layout. It exposes the refresh layout and the team
 * list RecyclerView as public fields. The static methods inflate that layout or bind an existing
 * view of it. Both cast what the data binding library returns to this type.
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

public abstract class FragmentTeamSubBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView compatTeamList;

    /**
     * Subclasses pass views they found in the layout. The fields are set once here.
     */
    protected FragmentTeamSubBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView compatTeamList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.compatTeamList = compatTeamList;
    }

    @NonNull
    public static FragmentTeamSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_team_sub with the default DataBindingComponent. root is attached to
        // only if attachToRoot is true.
        return (FragmentTeamSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_team_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static FragmentTeamSubBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_team_sub for the cast to hold.
        return (FragmentTeamSubBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_team_sub);
    }
}

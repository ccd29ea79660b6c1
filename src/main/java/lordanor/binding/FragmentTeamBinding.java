/*
 * Base binding type for the fragment_team layout. It exposes the included top app bar's binding
 * and the ViewPager as public fields. Its static methods either inflate that layout or bind an
 * already inflated one, and both cast the library's result to this type.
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

public abstract class FragmentTeamBinding extends ViewDataBinding {
    @NonNull
    public final TeamTopAppBarBinding topAppBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager ucViewpager;

    /**
     * topAppBar is a binding object for an included layout, not a view. The subclass supplies it
     * after mapBindings has built it.
     */
    protected FragmentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, TeamTopAppBarBinding topAppBar, androidx.viewpager.widget.ViewPager ucViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topAppBar = topAppBar;
        this.ucViewpager = ucViewpager;
    }

    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. Root is the parent for layout parameters and is
        // attached to only when attachToRoot is true.
        return (FragmentTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_team, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the caller must add the returned root to its hierarchy.
        return inflate(inflater, null, false);
    }

    public static FragmentTeamBinding bind(@NonNull View view) {
        // Expects the root of an inflated fragment_team layout.
        return (FragmentTeamBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_team);
    }
}

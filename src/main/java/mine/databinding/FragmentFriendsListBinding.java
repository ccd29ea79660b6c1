package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caltatia.modulemine.R;

/*
 * This class supports dataBinding library
 */
public abstract class FragmentFriendsListBinding extends ViewDataBinding {
    /**
     * The refresh container and friendsList come from fragment_friends_list. Both are set once in
     * the constructor.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView friendsList;

    protected FragmentFriendsListBinding(Object bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView friendsList
    ) {
        // localFieldCount sets how many observable fields the binding watches; the subclass
        // decides the number.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.friendsList = friendsList;
    }

    /**
     * With attachToRoot false, root only lends layout params; with true, the view is added to
     * root.
     */
    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // fragment_friends_list is named in every inflate and bind path, so they must change
        // together.
        return ViewDataBinding.<FragmentFriendsListBinding>inflateInternal(inflater, R.layout.fragment_friends_list, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the root element's layout_ attributes are ignored.
     */
    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFriendsListBinding>inflateInternal(inflater, R.layout.fragment_friends_list, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a fragment_friends_list hierarchy.
     */
    public static FragmentFriendsListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    public static FragmentFriendsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for this layout id extends
        // FragmentFriendsListBinding.
        return (FragmentFriendsListBinding)bind(bindingComponent, view, R.layout.fragment_friends_list);
    }
}

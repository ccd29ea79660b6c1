/*
 * Exposes the six views of the activity_room_member_search layout as final fields and offers
 * static factories that either inflate that layout or bind a view already inflated from it. The
 * public overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads do the work through ViewDataBinding using this
 * layout's id. A concrete subclass locates the views and hands them to the protected constructor.
 */
package guild.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulemyguild.R;

public abstract class ActivityRoomMemberSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
     * it. Each view argument is stored in a final field, so callers read the same view for the
     * binding's whole lifetime, and the argument order decides which field gets which view.
     */
    protected ActivityRoomMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, ImageView clearButton, ImageView backButton, RecyclerView memberList, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.memberList = memberList;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public static ActivityRoomMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters for the top view. A null root means nothing is attached
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the top view has no LayoutParams until the caller adds it to a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRoomMemberSearchBinding bind(@NonNull View view) {
        // The view must be the top view of an inflated activity_room_member_search, since the
        // layout id below decides which binding class is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRoomMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for it, passing the component on to that binding.
        return ViewDataBinding.<ActivityRoomMemberSearchBinding>inflateInternal(inflater, R.layout.activity_room_member_search, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRoomMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoomMemberSearchBinding>inflateInternal(inflater, R.layout.activity_room_member_search, null, false, component);
    }

    @Deprecated
    public static ActivityRoomMemberSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding type, so the result is cast. The layout
        // id selects the binding class that is built, which is what makes the cast match.
        return (ActivityRoomMemberSearchBinding)bind(component, view, R.layout.activity_room_member_search);
    }
}

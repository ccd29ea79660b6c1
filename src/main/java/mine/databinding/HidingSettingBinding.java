/*
 * Exposes the permissions RecyclerView and two SwitchButton toggles of the activity_hiding_setting
 * layout as final fields, and supplies static factories for inflating that layout or binding to an
 * existing view. The plain inflate and bind overloads pass DataBindingUtil.getDefaultComponent()
 * to the component-taking variants, and those call into ViewDataBinding with
 * R.layout.activity_hiding_setting. A subclass has to provide the three views, since the class is
 * abstract and its constructor protected.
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

public abstract class HidingSettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPermissions;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton switchCloseNearby;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton switchCloseRecommand;
    /**
     * Parameter order here fixes the order in which a subclass must pass the views: list first,
     * then the two switches.
     */
    protected HidingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvPermissions
        , com.kyleduo.switchbutton.SwitchButton switchCloseNearby
        , com.kyleduo.switchbutton.SwitchButton switchCloseRecommand
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPermissions = rvPermissions;
        this.switchCloseNearby = switchCloseNearby;
        this.switchCloseRecommand = switchCloseRecommand;
    }
    /**
     * The layout is attached to root right away only when attachToRoot is true.
     */
    @NonNull
    public static HidingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
     * view later.
     */
    @NonNull
    public static HidingSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HidingSettingBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HidingSettingBinding>inflateInternal(inflater, R.layout.activity_hiding_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HidingSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HidingSettingBinding>inflateInternal(inflater, R.layout.activity_hiding_setting, null, false, component);
    }

    /**
     * The given view must come from activity_hiding_setting; ViewDataBinding.bind receives that
     * layout id, and its result is cast to this type.
     */
    @Deprecated
    public static HidingSettingBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (HidingSettingBinding)bind(component, view, R.layout.activity_hiding_setting);
    }

    public static HidingSettingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}

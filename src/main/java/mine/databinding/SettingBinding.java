/*
 * Declares typed handles to the views of the settings layout activity_setting, along with the
 * static entry points that inflate that layout or attach to an existing copy of it. Each inflate
 * or bind overload that takes no component fills in DataBindingUtil's default component and defers
 * to the deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.activity_setting. The constructor only stores views that a subclass has already looked
 * up, so every field is set once and never changes. Adding a view means adding a field, a
 * constructor parameter in the same position, and a matching cast in SettingBindingImpl.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class SettingBinding extends ViewDataBinding {
    /**
     * The fields are public and final and are assigned only in the constructor, so callers read
     * them directly. The constructor stores what it is given without checking it, so the NonNull
     * annotations hold only if every id in the Javadoc below exists in activity_setting.
     */
    @NonNull
    public final android.widget.LinearLayout aboutUsLayout;
    @NonNull
    public final android.widget.LinearLayout accountSecurityLayout;
    @NonNull
    public final android.widget.LinearLayout beautySettingsLayout;
    @NonNull
    public final android.widget.LinearLayout blackListLayout;
    @NonNull
    public final android.widget.LinearLayout callSettingsLayout;
    @NonNull
    public final android.widget.LinearLayout clearCacheLayout;
    @NonNull
    public final android.widget.LinearLayout helpFeedbackLayout;
    @NonNull
    public final android.widget.LinearLayout logoutAccountLayout;
    @NonNull
    public final android.widget.LinearLayout notificationLayout;
    @NonNull
    public final android.widget.LinearLayout privateSettingLayout;
    @NonNull
    public final android.widget.LinearLayout realNameLayout;
    @NonNull
    public final android.widget.LinearLayout setPasswordLayout;
    @NonNull
    public final android.widget.LinearLayout thirdDataSharingLayout;
    @NonNull
    public final android.widget.LinearLayout userDetailLayout;
    @NonNull
    public final android.widget.LinearLayout youthModeLayout;
    /**
     * This is the only field typed with a third-party widget class. The cast in SettingBindingImpl
     * requires the view with id sb_disturb to be an instance of that SwitchButton.
     */
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton disturbSwitch;
    @NonNull
    public final android.widget.TextView cacheSizeText;
    /**
     * This field is typed LinearLayout although its id is tv_logout. The view with that id in
     * activity_setting must therefore be a LinearLayout, or the cast in SettingBindingImpl fails.
     */
    @NonNull
    public final android.widget.LinearLayout logoutButton;
    @NonNull
    public final android.widget.TextView realNameStatusText;
    /**
     * @param aboutUsLayout <code>@+id/ll_about_us</code>
     * @param accountSecurityLayout <code>@+id/ll_account_and_security</code>
     * @param beautySettingsLayout <code>@+id/ll_beauty_settings</code>
     * @param blackListLayout <code>@+id/ll_black_list</code>
     * @param callSettingsLayout <code>@+id/ll_call_settings</code>
     * @param clearCacheLayout <code>@+id/ll_clear_cache</code>
     * @param helpFeedbackLayout <code>@+id/ll_help_and_feedback</code>
     * @param logoutAccountLayout <code>@+id/ll_logout_account</code>
     * @param notificationLayout <code>@+id/ll_notification_settings</code>
     * @param privateSettingLayout <code>@+id/ll_private_setting</code>
     * @param realNameLayout <code>@+id/ll_real_name</code>
     * @param setPasswordLayout <code>@+id/ll_set_pass_word</code>
     * @param thirdDataSharingLayout <code>@+id/ll_third_data_sharing</code>
     * @param userDetailLayout <code>@+id/ll_user_detail_data</code>
     * @param youthModeLayout <code>@+id/ll_youth_mode</code>
     * @param disturbSwitch <code>@+id/sb_disturb</code>
     * @param cacheSizeText <code>@+id/tv_cache_size</code>
     * @param logoutButton <code>@+id/tv_logout</code>
     * @param realNameStatusText <code>@+id/tv_real_name_status</code>
     */
    protected SettingBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout aboutUsLayout
        , android.widget.LinearLayout accountSecurityLayout
        , android.widget.LinearLayout beautySettingsLayout
        , android.widget.LinearLayout blackListLayout
        , android.widget.LinearLayout callSettingsLayout
        , android.widget.LinearLayout clearCacheLayout
        , android.widget.LinearLayout helpFeedbackLayout
        , android.widget.LinearLayout logoutAccountLayout
        , android.widget.LinearLayout notificationLayout
        , android.widget.LinearLayout privateSettingLayout
        , android.widget.LinearLayout realNameLayout
        , android.widget.LinearLayout setPasswordLayout
        , android.widget.LinearLayout thirdDataSharingLayout
        , android.widget.LinearLayout userDetailLayout
        , android.widget.LinearLayout youthModeLayout
        , com.kyleduo.switchbutton.SwitchButton disturbSwitch
        , android.widget.TextView cacheSizeText
        , android.widget.LinearLayout logoutButton
        , android.widget.TextView realNameStatusText
    ) {
        // localFieldCount sizes the base class's set of observed local fields. SettingBindingImpl
        // passes 0 because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        // Each parameter must already hold the view whose id the Javadoc pairs with it. The
        // subclass decides that pairing through its slot table and the order of its casts.
        this.aboutUsLayout = aboutUsLayout;
        this.accountSecurityLayout = accountSecurityLayout;
        this.beautySettingsLayout = beautySettingsLayout;
        this.blackListLayout = blackListLayout;
        this.callSettingsLayout = callSettingsLayout;
        this.clearCacheLayout = clearCacheLayout;
        this.helpFeedbackLayout = helpFeedbackLayout;
        this.logoutAccountLayout = logoutAccountLayout;
        this.notificationLayout = notificationLayout;
        this.privateSettingLayout = privateSettingLayout;
        this.realNameLayout = realNameLayout;
        this.setPasswordLayout = setPasswordLayout;
        this.thirdDataSharingLayout = thirdDataSharingLayout;
        this.userDetailLayout = userDetailLayout;
        this.youthModeLayout = youthModeLayout;
        this.disturbSwitch = disturbSwitch;
        this.cacheSizeText = cacheSizeText;
        this.logoutButton = logoutButton;
        this.realNameStatusText = realNameStatusText;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set with
        // DataBindingUtil.setDefaultComponent, and null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_setting with root as the parent. If attachToRoot is
        // false, root only supplies layout parameters. The generic result is correct only while
        // the binding registered for this layout id is a SettingBinding.
        return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the view is returned unattached, and the layout attributes
        // on its root element are not applied until it is added to a parent.
        return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    public static SettingBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated, for example one inflated without data
        // binding, instead of inflating a new copy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    public static SettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_setting hierarchy for the lookup by layout id
        // to produce a binding that this cast accepts.
        return (SettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}

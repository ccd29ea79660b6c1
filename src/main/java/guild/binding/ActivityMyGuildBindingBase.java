/*
 * Holds typed references to the views of the activity_my_guild layout, plus static factories that
 * inflate that layout or bind a view already inflated from it. A subclass finds the views and
 * passes them to the constructor, which stores each one in a final field. Every factory casts the
 * binding the layout produces to this type, so the layout must resolve to a subclass of it. The
 * overloads without a component argument use the library's default component.
 */
package guild.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyGuildBindingBase extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and marked non-null, so callers can use it
     * directly once the binding exists.
     */
    @NonNull
    public final com.caltatia.basewidgets.CircleImageView ivGuild;
    @NonNull
    public final android.view.View layoutGuildFlow;
    @NonNull
    public final android.view.View layoutPersonalFlow;
    @NonNull
    public final android.view.View layoutRoomFlow;
    @NonNull
    public final android.widget.LinearLayout guildApplyLayout;
    @NonNull
    public final android.widget.LinearLayout llGuildInfo;
    @NonNull
    public final android.widget.LinearLayout llGuildIntro;
    @NonNull
    public final android.widget.LinearLayout guildMemberLayout;
    @NonNull
    public final android.widget.LinearLayout llGuildNotice;
    @NonNull
    public final android.widget.LinearLayout guildRoomLayout;
    @NonNull
    public final android.widget.LinearLayout llMyGuildManager;
    @NonNull
    public final android.widget.LinearLayout llMyRoom;
    @NonNull
    public final android.widget.TextView applyTotalText;
    @NonNull
    public final android.widget.TextView guildIntroText;
    @NonNull
    public final android.widget.TextView guildNameText;
    @NonNull
    public final android.widget.TextView guildNoticeText;
    @NonNull
    public final android.widget.TextView tvJoinGuild;
    @NonNull
    public final android.widget.TextView myRoomText;
    @NonNull
    public final android.widget.TextView roomCountText;
    @NonNull
    public final android.widget.TextView userCountText;
    /**
     * In the subclass shown, this is the root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Views arrive in the same order as the fields above. _localFieldCount tells the superclass
     * how many observable fields it must track.
     */
    protected ActivityMyGuildBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.caltatia.basewidgets.CircleImageView ivGuild
        , android.view.View layoutGuildFlow
        , android.view.View layoutPersonalFlow
        , android.view.View layoutRoomFlow
        , android.widget.LinearLayout guildApplyLayout
        , android.widget.LinearLayout llGuildInfo
        , android.widget.LinearLayout llGuildIntro
        , android.widget.LinearLayout guildMemberLayout
        , android.widget.LinearLayout llGuildNotice
        , android.widget.LinearLayout guildRoomLayout
        , android.widget.LinearLayout llMyGuildManager
        , android.widget.LinearLayout llMyRoom
        , android.widget.TextView applyTotalText
        , android.widget.TextView guildIntroText
        , android.widget.TextView guildNameText
        , android.widget.TextView guildNoticeText
        , android.widget.TextView tvJoinGuild
        , android.widget.TextView myRoomText
        , android.widget.TextView roomCountText
        , android.widget.TextView userCountText
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // No view is checked for null here, so the non-null markings depend on the subclass
        // finding every view.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuild = ivGuild;
        this.layoutGuildFlow = layoutGuildFlow;
        this.layoutPersonalFlow = layoutPersonalFlow;
        this.layoutRoomFlow = layoutRoomFlow;
        this.guildApplyLayout = guildApplyLayout;
        this.llGuildInfo = llGuildInfo;
        this.llGuildIntro = llGuildIntro;
        this.guildMemberLayout = guildMemberLayout;
        this.llGuildNotice = llGuildNotice;
        this.guildRoomLayout = guildRoomLayout;
        this.llMyGuildManager = llMyGuildManager;
        this.llMyRoom = llMyRoom;
        this.applyTotalText = applyTotalText;
        this.guildIntroText = guildIntroText;
        this.guildNameText = guildNameText;
        this.guildNoticeText = guildNoticeText;
        this.tvJoinGuild = tvJoinGuild;
        this.myRoomText = myRoomText;
        this.roomCountText = roomCountText;
        this.userCountText = userCountText;
        this.refreshLayout = refreshLayout;
    }


    /**
     * Inflates into root, attaching only when attachToRoot is true, and uses the default
     * component.
     */
    @NonNull
    public static ActivityMyGuildBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyGuildBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_my_guild and returns its binding. The cast throws
        // ClassCastException if that binding is not of this type.
        return (ActivityMyGuildBindingBase)inflateInternal(inflater, com.caltatia.modulemyguild.R.layout.activity_my_guild, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so no parent layout params apply to the root.
     */
    @NonNull
    public static ActivityMyGuildBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyGuildBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, matching the overload above.
        return (ActivityMyGuildBindingBase)inflateInternal(inflater, com.caltatia.modulemyguild.R.layout.activity_my_guild, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_my_guild instead of inflating a new one.
     */
    public static ActivityMyGuildBindingBase bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyGuildBindingBase bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding class to build for view.
        return (ActivityMyGuildBindingBase)bind(bindingComponent, view, com.caltatia.modulemyguild.R.layout.activity_my_guild);
    }
}

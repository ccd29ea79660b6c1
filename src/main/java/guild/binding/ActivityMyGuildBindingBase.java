package guild.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one final, non-null reference for each id'd view of activity_my_guild, all assigned once
 * in the constructor.
 */
public abstract class ActivityMyGuildBindingBase extends ViewDataBinding {

    @NonNull
    public final com.caltatia.basewidgets.CircleImageView guildAvatar;
    @NonNull
    public final android.view.View guildFlowView;
    @NonNull
    public final android.view.View personalFlowView;
    @NonNull
    public final android.view.View roomFlowView;
    @NonNull
    public final android.widget.LinearLayout guildApplyLayout;
    @NonNull
    public final android.widget.LinearLayout guildInfoLayout;
    @NonNull
    public final android.widget.LinearLayout guildIntroLayout;
    @NonNull
    public final android.widget.LinearLayout guildMemberLayout;
    @NonNull
    public final android.widget.LinearLayout guildNoticeLayout;
    @NonNull
    public final android.widget.LinearLayout guildRoomLayout;
    @NonNull
    public final android.widget.LinearLayout myGuildManagerLayout;
    @NonNull
    public final android.widget.LinearLayout myRoomLayout;
    @NonNull
    public final android.widget.TextView applyTotalText;
    @NonNull
    public final android.widget.TextView guildIntroText;
    @NonNull
    public final android.widget.TextView guildNameText;
    @NonNull
    public final android.widget.TextView guildNoticeText;
    @NonNull
    public final android.widget.TextView joinGuildText;
    @NonNull
    public final android.widget.TextView myRoomText;
    @NonNull
    public final android.widget.TextView roomCountText;
    @NonNull
    public final android.widget.TextView userCountText;
    /**
     * refreshLayout is the outermost view, held in slot 0 of the bindings array.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Parameter order is a contract with the subclass, which passes casts in exactly this
     * sequence. Swapping two views of the same type, such as two TextViews or LinearLayouts, still
     * compiles but wires the wrong views.
     */
    protected ActivityMyGuildBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.caltatia.basewidgets.CircleImageView guildAvatar
        , android.view.View guildFlowView
        , android.view.View personalFlowView
        , android.view.View roomFlowView
        , android.widget.LinearLayout guildApplyLayout
        , android.widget.LinearLayout guildInfoLayout
        , android.widget.LinearLayout guildIntroLayout
        , android.widget.LinearLayout guildMemberLayout
        , android.widget.LinearLayout guildNoticeLayout
        , android.widget.LinearLayout guildRoomLayout
        , android.widget.LinearLayout myGuildManagerLayout
        , android.widget.LinearLayout myRoomLayout
        , android.widget.TextView applyTotalText
        , android.widget.TextView guildIntroText
        , android.widget.TextView guildNameText
        , android.widget.TextView guildNoticeText
        , android.widget.TextView joinGuildText
        , android.widget.TextView myRoomText
        , android.widget.TextView roomCountText
        , android.widget.TextView userCountText
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.guildAvatar = guildAvatar;
        this.guildFlowView = guildFlowView;
        this.personalFlowView = personalFlowView;
        this.roomFlowView = roomFlowView;
        this.guildApplyLayout = guildApplyLayout;
        this.guildInfoLayout = guildInfoLayout;
        this.guildIntroLayout = guildIntroLayout;
        this.guildMemberLayout = guildMemberLayout;
        this.guildNoticeLayout = guildNoticeLayout;
        this.guildRoomLayout = guildRoomLayout;
        this.myGuildManagerLayout = myGuildManagerLayout;
        this.myRoomLayout = myRoomLayout;
        this.applyTotalText = applyTotalText;
        this.guildIntroText = guildIntroText;
        this.guildNameText = guildNameText;
        this.guildNoticeText = guildNoticeText;
        this.joinGuildText = joinGuildText;
        this.myRoomText = myRoomText;
        this.roomCountText = roomCountText;
        this.userCountText = userCountText;
        this.refreshLayout = refreshLayout;
    }


    /**
     * Uses the default binding component; the deprecated overload below does the inflating.
     */
    @NonNull
    public static ActivityMyGuildBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component and inflates activity_my_guild into the given parent.
     */
    @NonNull
    @Deprecated
    public static ActivityMyGuildBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyGuildBindingBase)inflateInternal(inflater, com.caltatia.modulemyguild.R.layout.activity_my_guild, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent: null root and attachToRoot false, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityMyGuildBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyGuildBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMyGuildBindingBase)inflateInternal(inflater, com.caltatia.modulemyguild.R.layout.activity_my_guild, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated activity_my_guild view using the default component.
     */
    public static ActivityMyGuildBindingBase bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyGuildBindingBase bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityMyGuildBindingBase)bind(bindingComponent, view, com.caltatia.modulemyguild.R.layout.activity_my_guild);
    }
}

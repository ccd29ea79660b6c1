/*
 * Declares the views of the dialog_room_own_card layout that callers reach: headImage and
 * ownerHeadImage, a report icon, familyCoverImage, the org, own, charm, wealth and online
 * LinearLayouts, and texts for room name and id, family name and id, owner name and game rules.
 * RoomOwnCardBindingImpl supplies the concrete views by passing them positionally to the protected
 * constructor. Static bind and inflate methods build an instance for the fixed layout id. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call into ViewDataBinding.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.modulechatroom.R;

/**
 * 房间卡片弹窗
 */
public abstract class RoomOwnCardBinding extends ViewDataBinding {

    /**
     * In RoomOwnCardBindingImpl this field receives the view whose id is iv_family_cover, and
     * familyCoverImage receives iv_room_cover. Check those ids in the layout before relying on the
     * field names.
     */
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final ImageView reportIcon;
    @NonNull
    public final ImageView familyCoverImage;
    /**
     * The five LinearLayout fields cover whole sections, so hiding or showing one of them affects
     * every child view in that section.
     */
    @NonNull
    public final LinearLayout charmLayout;
    @NonNull
    public final LinearLayout onlineLayout;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final LinearLayout ownLayout;
    @NonNull
    public final LinearLayout wealthLayout;
    @NonNull
    public final TextView familyIdText;
    @NonNull
    public final TextView familyNameText;
    @NonNull
    public final TextView gameRulerText;
    @NonNull
    public final TextView ownNameText;
    @NonNull
    public final CircleImageView ownerHeadImage;
    @NonNull
    public final TextView roomIdText;
    @NonNull
    public final TextView roomNameText;

    /**
     * The parameters come in type groups: two CircleImageViews, two ImageViews (reportIcon before
     * familyCoverImage), five LinearLayouts and six TextViews, with the last two groups in
     * alphabetical name order. RoomOwnCardBindingImpl depends on this exact order. Reordering the
     * parameters without updating its super call would still compile wherever the types match, but
     * it would bind the wrong views.
     */
    protected RoomOwnCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView headImage, CircleImageView ownerHeadImage, ImageView reportIcon, ImageView familyCoverImage, LinearLayout charmLayout, LinearLayout onlineLayout, LinearLayout orgLayout, LinearLayout ownLayout, LinearLayout wealthLayout, TextView familyIdText, TextView familyNameText, TextView gameRulerText, TextView ownNameText, TextView roomIdText, TextView roomNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.reportIcon = reportIcon;
        this.familyCoverImage = familyCoverImage;
        this.charmLayout = charmLayout;
        this.onlineLayout = onlineLayout;
        this.orgLayout = orgLayout;
        this.ownLayout = ownLayout;
        this.wealthLayout = wealthLayout;
        this.familyIdText = familyIdText;
        this.familyNameText = familyNameText;
        this.gameRulerText = gameRulerText;
        this.ownNameText = ownNameText;
        this.ownerHeadImage = ownerHeadImage;
        this.roomIdText = roomIdText;
        this.roomNameText = roomNameText;
    }

    @Deprecated
    public static RoomOwnCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is not a RoomOwnCardBinding.
        return (RoomOwnCardBinding)bind(component, view, R.layout.dialog_room_own_card);
    }

    @Deprecated
    @NonNull
    public static RoomOwnCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_room_own_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RoomOwnCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated root is detached and ignores parent layout params, so the dialog must
        // attach it.
        return inflateInternal(inflater, R.layout.dialog_room_own_card, null, false, component);
    }

    public static RoomOwnCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomOwnCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomOwnCardBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as the deprecated component-taking form with the default component,
        // which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds references to the views of the dialog_share_room layout. These are shareFriendLayout with
 * its shareWxFriendText, shareWxPyqText, shareQqFriendText and shareQqZoneText entries, a lineView
 * separator, and bottomMenu with cancelText. The class sets no text or click handlers; those are
 * left to the code that holds the binding. Static bind and inflate methods create an instance for
 * the fixed layout id. The overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which call into ViewDataBinding.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public abstract class ShareRoomBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomMenu;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView shareQqFriendText;
    @NonNull
    public final TextView shareQqZoneText;
    @NonNull
    public final LinearLayout shareFriendLayout;
    @NonNull
    public final TextView shareWxFriendText;
    @NonNull
    public final TextView shareWxPyqText;

    /**
     * The parameters are the two LinearLayouts and the View first (bottomMenu, lineView,
     * shareFriendLayout), then the five TextViews in alphabetical order. ShareRoomBindingImpl
     * passes its slots in this order, so reordering the TextViews here would compile but swap the
     * share targets.
     */
    protected ShareRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomMenu, View lineView, LinearLayout shareFriendLayout, TextView cancelText, TextView shareQqFriendText, TextView shareQqZoneText, TextView shareWxFriendText, TextView shareWxPyqText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenu = bottomMenu;
        this.lineView = lineView;
        this.shareFriendLayout = shareFriendLayout;
        this.cancelText = cancelText;
        this.shareQqFriendText = shareQqFriendText;
        this.shareQqZoneText = shareQqZoneText;
        this.shareWxFriendText = shareWxFriendText;
        this.shareWxPyqText = shareWxPyqText;
    }

    @Deprecated
    public static ShareRoomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is not a ShareRoomBinding.
        return (ShareRoomBinding)bind(component, view, R.layout.dialog_share_room);
    }

    @Deprecated
    @NonNull
    public static ShareRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_share_room, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShareRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root is detached. A dialog using it must set it as its content.
        return inflateInternal(inflater, R.layout.dialog_share_room, null, false, component);
    }

    public static ShareRoomBinding bind(@NonNull View view) {
        // This is the same as the deprecated form with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}

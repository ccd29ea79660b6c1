/*
 * Holds typed references to the avatar, background container, looping content text and root row of
 * the fragment_chatroom_gift_notice layout. Bind and inflate helpers resolve that one layout
 * through the data binding base class. A concrete subclass fills all four final fields from its
 * mapped views. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.LoopTextView;
import com.caltatia.businessbase.R;

public abstract class ChatroomGiftNoticeBinding extends ViewDataBinding {

    /**
     * Each field is final and set only in the constructor, so it stays tied to one inflated layout
     * for the binding's lifetime.
     */
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final RelativeLayout nobleBackground;
    @NonNull
    public final LoopTextView contentText;
    @NonNull
    public final LinearLayout rootContainer;

    /**
     * Parameter order decides which view lands in which field; a subclass passing views in a
     * different order would swap fields of the same type without any error.
     */
    protected ChatroomGiftNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, RelativeLayout nobleBackground, LoopTextView contentText, LinearLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nobleBackground = nobleBackground;
        this.contentText = contentText;
        this.rootContainer = rootContainer;
    }

    @Deprecated
    public static ChatroomGiftNoticeBinding bindView(@NonNull View view, @Nullable Object component) {
        // The view has to come from fragment_chatroom_gift_notice for the cast to hold.
        return (ChatroomGiftNoticeBinding) bind(component, view, R.layout.fragment_chatroom_gift_notice);
    }

    @NonNull
    @Deprecated
    public static ChatroomGiftNoticeBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; when it is false root, if non-null,
        // only supplies layout parameters.
        return inflateInternal(inflater, R.layout.fragment_chatroom_gift_notice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChatroomGiftNoticeBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_chatroom_gift_notice, null, false, component);
    }

    /**
     * Shortcut that supplies the default component.
     */
    public static ChatroomGiftNoticeBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatroomGiftNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass false for attachToRoot when the parent adds the view itself, such as in list
        // adapters.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatroomGiftNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

}

/*
 * Exposes the twelve child views of one conversation-list row as public final fields. These
 * include the avatar, the name, time, message and draft texts, the content frame, and the badge,
 * unread, tag, status and top views. Static inflate and bind overloads produce an instance for the
 * row layout. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ConversationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView draftText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final QMUIFrameLayout contentLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout unreadLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView timeText;

  // The twelve view arguments are assigned one-to-one to the fields. Because four of them are
  // plain ImageViews, a subclass that swapped two of those would still compile but would wire the
  // wrong view.
  protected ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, TextView draftText, TextView messageText,
      QMUIFrameLayout contentLayout, ImageView statusImage, CircleImageView avatarImage,
      RelativeLayout badgeLayout, ImageView tagImage, TextView nameText,
      RelativeLayout unreadLayout, ImageView topImage, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.draftText = draftText;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.statusImage = statusImage;
    this.avatarImage = avatarImage;
    this.badgeLayout = badgeLayout;
    this.tagImage = tagImage;
    this.nameText = nameText;
    this.unreadLayout = unreadLayout;
    this.topImage = topImage;
    this.timeText = timeText;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root layout parameters are not resolved against a
    // list container. Passing the parent with attachToRoot false through the next overload
    // resolves them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationItemBinding>inflateInternal(inflater, R.layout.rc_conversationlist_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationItemBinding>inflateInternal(inflater, R.layout.rc_conversationlist_item, null, false, component);
  }

  public static ConversationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing row view by handing the row layout id to
    // ViewDataBinding.
    return (ConversationItemBinding)bind(component, view, R.layout.rc_conversationlist_item);
  }
}

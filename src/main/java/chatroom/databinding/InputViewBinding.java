/*
 * Gives typed access to the chat input layout: the text field, the emoji and send controls, a row
 * of FrameLayout slots, a Space, and the binding of an included expression layout. Static
 * factories inflate or wrap R.layout.input_view through the androidx data binding helpers, and the
 * concrete subclass fills each final field from the views it finds. Callers put their content into
 * the containers through these fields rather than looking views up.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ExpressionBinding;
import com.caltatia.modulechatroom.R;

public abstract class InputViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final FrameLayout msgContainer;

  @NonNull
  public final FrameLayout bigEmojiContainer;

  @NonNull
  public final FrameLayout diceContainer;

  @NonNull
  public final FrameLayout fingerGuessContainer;

  @NonNull
  public final FrameLayout numberContainer;

  @NonNull
  public final FrameLayout redPacketContainer;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final Space keyboardSpace;

  /**
   * A child binding for the included fragment_expression layout; the concrete subclass forwards
   * invalidation, pending checks, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final ExpressionBinding expressionBinding;

  /**
   * In the concrete subclass this is the root of the layout, so it is the view that inflate
   * attaches or returns.
   */
  @NonNull
  public final LinearLayout inputRow;

  @NonNull
  public final TextView sendButton;

  /**
   * The subclass must pass views from one inflated tree; each field is final and non-null, so none
   * can be replaced later.
   */
  protected InputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentInput, FrameLayout msgContainer, FrameLayout bigEmojiContainer,
      FrameLayout diceContainer, FrameLayout fingerGuessContainer, FrameLayout numberContainer,
      FrameLayout redPacketContainer, ImageView emojiButton, Space keyboardSpace,
      ExpressionBinding expressionBinding, LinearLayout inputRow, TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.msgContainer = msgContainer;
    this.bigEmojiContainer = bigEmojiContainer;
    this.diceContainer = diceContainer;
    this.fingerGuessContainer = fingerGuessContainer;
    this.numberContainer = numberContainer;
    this.redPacketContainer = redPacketContainer;
    this.emojiButton = emojiButton;
    this.keyboardSpace = keyboardSpace;
    this.expressionBinding = expressionBinding;
    this.inputRow = inputRow;
    this.sendButton = sendButton;
  }

  @Deprecated
  public static InputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks that the view was inflated from input_view before it builds the binding.
    return (InputViewBinding)bind(component, view, R.layout.input_view);
  }

  @Deprecated
  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new row is added to root right away or only takes its
    // layout parameters.
    return ViewDataBinding.<InputViewBinding>inflateInternal(inflater, R.layout.input_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<InputViewBinding>inflateInternal(inflater, R.layout.input_view, null, false, component);
  }

  public static InputViewBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Holds typed, final references to eleven views of the layout_audio_button layout, stored once by
 * a concrete subclass through the protected constructor. Callers get an instance in one of two
 * ways: the static inflate overloads create the views from that layout, and bind wraps a view
 * already inflated from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and delegates to its deprecated twin, so every path ends in a library call
 * that names R.layout.layout_audio_button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.widget.VideoButton;

public abstract class AudioButtonBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so a binding can never be
   * pointed at other views later; the annotation asserts the subclass supplies a non-null view.
   */
  @NonNull
  public final FrameLayout frAudio;

  @NonNull
  public final FrameLayout frAudioPlay;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frDelete;

  @NonNull
  public final FrameLayout frFinish;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final VideoButton videoButton;

  /**
   * Several parameters share a type, for example frAudio to frFinish and tvRecordTip to
   * textView3. A subclass that swaps two of them still compiles but exposes the wrong view, so the
   * order must match the field names.
   */
  protected AudioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAudio, FrameLayout frAudioPlay, FrameLayout frameLayout3,
      FrameLayout frDelete, FrameLayout frFinish, ImageView imageView1,
      ImageView imageView2, TextView tvRecordTip, TextView textView2, TextView textView3,
      VideoButton videoButton) {
    // The base binding records the component, the root view and the count of observed fields
    // before any view reference is stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAudio = frAudio;
    this.frAudioPlay = frAudioPlay;
    this.frameLayout3 = frameLayout3;
    this.frDelete = frDelete;
    this.frFinish = frFinish;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.tvRecordTip = tvRecordTip;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.videoButton = videoButton;
  }

  @NonNull
  public static AudioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so the caller need not pass one; the result equals
    // calling the deprecated four-argument overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root, when given,
    // only supplies its layout parameters and the returned view stays detached.
    return ViewDataBinding.<AudioButtonBinding>inflateInternal(inflater, R.layout.layout_audio_button, root, attachToRoot, component);
  }

  @NonNull
  public static AudioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new views are never added to a parent; the caller must
    // attach the returned root itself.
    return ViewDataBinding.<AudioButtonBinding>inflateInternal(inflater, R.layout.layout_audio_button, null, false, component);
  }

  public static AudioButtonBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from layout_audio_button, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the view belongs to; the cast narrows the
    // library's base binding type to this class.
    return (AudioButtonBinding)bind(component, view, R.layout.layout_audio_button);
  }
}

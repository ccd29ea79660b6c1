/*
 * Holds typed references to twelve views of the dialog_music_console layout: title and artist
 * texts, the play, previous, next, repeat, shuffle and close image buttons, a seek bar, a progress
 * bar, the playlist RecyclerView and the controls row. The class only keeps these references and
 * sets no content or listeners on them. Static bind and inflate methods build an instance for that
 * layout. The overloads lacking a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which call into ViewDataBinding with the fixed layout id.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechatroom.R;

/**
 * 音乐控制台 Dialog。
 */
public abstract class MusicConsoleBinding extends ViewDataBinding {

    @NonNull
    public final TextView artistText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView playButton;
    /**
     * Only the view reference is kept here; the owner must attach an adapter and a layout manager
     * before the playlist can show rows.
     */
    @NonNull
    public final RecyclerView playlistView;
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView repeatButton;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ImageView shuffleButton;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order: first the six ImageViews (close, next,
     * play, previous, repeat, shuffle), then the row, progress bar, playlist and seek bar, and
     * last the title and artist texts. A subclass passing views by position must follow this order
     * exactly, because a swap between same-typed views would compile and silently wire the wrong
     * button.
     */
    protected MusicConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ImageView nextButton, ImageView playButton, ImageView prevButton, ImageView repeatButton, ImageView shuffleButton, LinearLayout controlsLayout, ProgressBar progressBar, RecyclerView playlistView, SeekBar seekBar, TextView titleText, TextView artistText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistText = artistText;
        this.closeButton = closeButton;
        this.controlsLayout = controlsLayout;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.playlistView = playlistView;
        this.prevButton = prevButton;
        this.progressBar = progressBar;
        this.repeatButton = repeatButton;
        this.seekBar = seekBar;
        this.shuffleButton = shuffleButton;
        this.titleText = titleText;
    }

    @Deprecated
    public static MusicConsoleBinding bind(@NonNull View view, @Nullable Object component) {
        return (MusicConsoleBinding) bind(component, view, R.layout.dialog_music_console);
    }

    @Deprecated
    @NonNull
    public static MusicConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added under root before they are
        // bound. When it is false, root only supplies layout params.
        return (MusicConsoleBinding) inflateInternal(inflater, R.layout.dialog_music_console, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MusicConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MusicConsoleBinding) inflateInternal(inflater, R.layout.dialog_music_console, null, false, component);
    }

    public static MusicConsoleBinding bind(@NonNull View view) {
        // This is the same as the deprecated two-argument bind with the application-wide default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicConsoleBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent, so the dialog that uses it must set it as
        // content itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}

package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

/**
 * Base type for dialog_voice_record. It exposes only the AudioButton recordButton.
 */
public abstract class VoiceRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.caltatia.businessbase.widget.AudioButton recordButton;

    protected VoiceRecordBinding(Object bindingComponent, View root, int localFieldCount
        , com.caltatia.businessbase.widget.AudioButton recordButton
    ) {
        // localFieldCount is set by the subclass and sizes the set of observable fields the
        // binding watches.
        super(bindingComponent, root, localFieldCount);
        this.recordButton = recordButton;
    }

    /**
     * root supplies layout params; the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static VoiceRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    @NonNull
    public static VoiceRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // This layout id is repeated in every inflate and bind path, so change them together.
        return ViewDataBinding.<VoiceRecordBinding>inflateInternal(inflater, R.layout.dialog_voice_record, root, attachToRoot, bindingComponent);
    }

    /**
     * In a parentless inflate, the layout_ attributes on the root element have no parent to apply
     * to.
     */
    @NonNull
    public static VoiceRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    @NonNull
    public static VoiceRecordBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<VoiceRecordBinding>inflateInternal(inflater, R.layout.dialog_voice_record, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a dialog_voice_record hierarchy. This overload uses the default
     * component.
     */
    public static VoiceRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    public static VoiceRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VoiceRecordBinding)bind(bindingComponent, view, R.layout.dialog_voice_record);
    }
}

/*
 * Declares the view references for the item_setting layout: an EditText, an ImageView, a
 * RadioGroup, two RadioButtons, a ConstraintLayout, five TextViews and a plain View. The
 * constructor only stores what it receives, so the subclass that maps the layout fixes which
 * widget lands in which field. The static bind and inflate methods fill in the default component
 * from DataBindingUtil and forward to the deprecated WithComponent variants. Those variants call
 * into ViewDataBinding with the item_setting layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class SettingItemBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbAlive;
    @NonNull
    public final RadioButton rbDead;
    /**
     * A field set from the constructor's root parameter, separate from the _root view handed to
     * the superclass.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final View view;
    protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, ImageView imageView, RadioGroup radioGroup, RadioButton rbAlive,
        RadioButton rbDead, ConstraintLayout root, TextView tv0, TextView tv1, TextView tv10,
        TextView tv11, TextView textView1, View view) {
        // The superclass receives the top view and the local field count before any field here is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.radioGroup = radioGroup;
        this.rbAlive = rbAlive;
        this.rbDead = rbDead;
        this.root = root;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.textView1 = textView1;
        this.view = view;
    }

    @Deprecated
    public static SettingItemBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (SettingItemBinding)bind(component, view, R.layout.item_setting);
    }

    @Deprecated
    @NonNull
    public static SettingItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingItemBinding)inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return (SettingItemBinding)inflateInternal(inflater, R.layout.item_setting, null, false, component);
    }

    public static SettingItemBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and the attach choice unchanged.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds the two views of layout fragment_lordanor: the binding of the included top app bar and the
 * ViewPager ucViewpager. A subclass supplies them through the protected constructor; inflate and
 * bind use ViewDataBinding with the default component and cast the result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public abstract class PlaymateBinding extends ViewDataBinding {
    @NonNull
    public final lordanor.binding.LayoutLordanorTopAppBarBinding topAppBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager ucViewpager;

    protected PlaymateBinding(Object _bindingComponent, View _root, int _localFieldCount, lordanor.binding.LayoutLordanorTopAppBarBinding topAppBar, androidx.viewpager.widget.ViewPager ucViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topAppBar = topAppBar;
        this.ucViewpager = ucViewpager;
    }

    @NonNull
    public static PlaymateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PlaymateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lordanor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaymateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static PlaymateBinding bind(@NonNull View view) {
        return (PlaymateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lordanor);
    }
}

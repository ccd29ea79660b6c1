/*
 * Holds the six child views of the item_lordanor_hot_sub layout: an avatar image, a user name, an
 * OnlineView, a GenderAndAgeView, the tvSlogon text and the ivHi image. Callers get an instance
 * from inflate or bind, which go through ViewDataBinding with the default DataBindingComponent and
 * cast the result. The subclass fills the final fields through the protected constructor.
 */
package lordanor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public abstract class LordanorHotSubBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final com.caltatia.basewidgets.OnlineView onLineView;
    @NonNull
    public final com.caltatia.basewidgets.GenderAndAgeView genderAge;
    @NonNull
    public final android.widget.TextView tvSlogon;
    @NonNull
    public final android.widget.ImageView ivHi;

    /**
     * The root view is not one of the fields; only the six children are kept, and
     * LordanorHotSubBindingImpl passes 0 for _localFieldCount.
     */
    protected LordanorHotSubBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvUserName, com.caltatia.basewidgets.OnlineView onLineView, com.caltatia.basewidgets.GenderAndAgeView genderAge, android.widget.TextView tvSlogon, android.widget.ImageView ivHi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvUserName = tvUserName;
        this.onLineView = onLineView;
        this.genderAge = genderAge;
        this.tvSlogon = tvSlogon;
        this.ivHi = ivHi;
    }

    @NonNull
    public static LordanorHotSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LordanorHotSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lordanor_hot_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LordanorHotSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches to a view already inflated from item_lordanor_hot_sub instead of inflating a new
     * one.
     */
    public static LordanorHotSubBinding bind(@NonNull View view) {
        return (LordanorHotSubBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_lordanor_hot_sub);
    }
}

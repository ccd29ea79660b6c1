/*
 * Holds the five views of dialog_true_love_list: close icon, title, the RecyclerView list, a clear
 * area and its clear text. A subclass fills them through the protected constructor; inflate and
 * bind go through ViewDataBinding with the default DataBindingComponent and cast the result to
 * this type, so they depend on the layout resolving to a subclass of it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulerank.R;

public abstract class DialogTrueLoveListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryTrueLove;
    @NonNull
    public final android.widget.LinearLayout llClearArea;
    @NonNull
    public final android.widget.TextView tvClearTrueLove;

    /**
     * Fields are assigned in parameter order; the local field count goes straight to
     * ViewDataBinding.
     */
    protected DialogTrueLoveListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView ryTrueLove, android.widget.LinearLayout llClearArea, android.widget.TextView tvClearTrueLove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.ryTrueLove = ryTrueLove;
        this.llClearArea = llClearArea;
        this.tvClearTrueLove = tvClearTrueLove;
    }

    @NonNull
    public static DialogTrueLoveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogTrueLoveListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_true_love_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTrueLoveListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, for callers that add the view themselves.
        return inflate(inflater, null, false);
    }

    /**
     * Meant for a view inflated from dialog_true_love_list.
     */
    public static DialogTrueLoveListBinding bind(@NonNull View view) {
        return (DialogTrueLoveListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_true_love_list);
    }
}

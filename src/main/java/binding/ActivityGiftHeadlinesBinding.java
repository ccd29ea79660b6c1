/*
 * Holds the views of layout activity_gift_head_lines as final fields and creates the binding
 * through the data-binding library. Both inflate overloads and bind cast whatever binding the
 * library builds for that layout id to this type, so the class registered for the layout must
 * extend it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public abstract class ActivityGiftHeadlinesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout titleBar;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass passes the views it found in the layout; each is stored once and never
     * reassigned.
     */
    protected ActivityGiftHeadlinesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout titleBar, android.widget.ImageView backButton, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityGiftHeadlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, the layout parameters of the layout's own root view are not applied.
        return (ActivityGiftHeadlinesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_head_lines, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGiftHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivityGiftHeadlinesBinding bind(@NonNull View view) {
        return (ActivityGiftHeadlinesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gift_head_lines);
    }
}

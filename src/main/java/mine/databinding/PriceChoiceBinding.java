package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

/**
 * Base type for dialog_choice_price: a back button and the RecyclerView priceList.
 */
public abstract class PriceChoiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView priceList;
    /**
     * @param backButton <code>@+id/iv_back</code>
     * @param priceList <code>@+id/ry_price</code>
     */
    protected PriceChoiceBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backButton
        , androidx.recyclerview.widget.RecyclerView priceList
    ) {
        // localFieldCount comes from the subclass. PriceChoiceBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.priceList = priceList;
    }

    /**
     * With attachToRoot false, root only lends layout params; with true, the inflated view is
     * added to root.
     */
    @NonNull
    public static PriceChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    @NonNull
    public static PriceChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The same layout id is used in the other inflate and bind paths, so they must change
        // together.
        return ViewDataBinding.<PriceChoiceBinding>inflateInternal(inflater, R.layout.dialog_choice_price, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so layout_ attributes on the root element are dropped.
     */
    @NonNull
    public static PriceChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    @NonNull
    public static PriceChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<PriceChoiceBinding>inflateInternal(inflater, R.layout.dialog_choice_price, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated dialog_choice_price hierarchy.
     */
    public static PriceChoiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    public static PriceChoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PriceChoiceBinding)bind(bindingComponent, view, R.layout.dialog_choice_price);
    }
}

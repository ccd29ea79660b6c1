/*
 * Exposes the back button, tab strip and pager of layout activity_ranking_list as final fields.
 * The static inflate and bind methods ask the data-binding library for the binding registered
 * under that layout id and cast it to this type, which ActivityRankingListBindingImpl extends.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulerank.R;

public abstract class ActivityRankingListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Only a subclass calls this, handing over the three views it found by id.
     */
    protected ActivityRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, com.flyco.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, the returned root view is detached and its
        // layout parameters from the layout are not applied.
        return (ActivityRankingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRankingListBinding bind(@NonNull View view) {
        return (ActivityRankingListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ranking_list);
    }
}

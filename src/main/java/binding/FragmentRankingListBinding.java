/*
 * Gives the tab strip and pager of layout fragment_ranking_list as final fields. inflate and bind
 * go through the data-binding library by that layout id and cast its result, which
 * FragmentRankingListBindingImpl provides.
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

public abstract class FragmentRankingListBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * FragmentRankingListBindingImpl calls this with the views from bindings slots 1 and 2.
     */
    protected FragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.flyco.tablayout.SlidingTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRankingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches a binding to a view tree already inflated from fragment_ranking_list instead of
     * inflating it again.
     */
    public static FragmentRankingListBinding bind(@NonNull View view) {
        return (FragmentRankingListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ranking_list);
    }
}

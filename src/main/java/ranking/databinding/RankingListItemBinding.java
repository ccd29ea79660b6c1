/*
 * Declares the fourteen views of the ranking list item layout and the factories that create its
 * concrete binding. A background image, a nested list, containers, rank and value texts, an
 * avatar, a name text and custom gender, level, glamour and nobel views are all exposed as final
 * fields. Unlike the wallet factories, inflate here passes the default component straight to
 * ViewDataBinding.inflateInternal, and bind goes to ViewDataBinding.bind. A concrete subclass
 * finds the views and calls the protected constructor.
 */
package ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulerank.R;

public abstract class RankingListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBg;
    /**
     * A RecyclerView nested inside the item; its adapter and layout manager are left to whoever
     * holds the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRank;
    @NonNull
    public final android.widget.FrameLayout flTopLayout;
    @NonNull
    public final android.widget.LinearLayout llContain;
    @NonNull
    public final android.widget.LinearLayout llContainValue;
    @NonNull
    public final android.widget.TextView tvRank;
    /**
     * Custom widget types from the shared widgets package, assigned here and never reassigned.
     */
    @NonNull
    public final com.caltatia.basewidgets.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final com.caltatia.basewidgets.GenderView genderView;
    @NonNull
    public final com.caltatia.basewidgets.LevelView levelView;
    @NonNull
    public final com.caltatia.basewidgets.GlamourView glamourView;
    @NonNull
    public final android.widget.ImageView ivNobel;
    @NonNull
    public final android.widget.TextView tvSelfRankTip;
    @NonNull
    public final android.widget.TextView tvValue;

    /**
     * A subclass must pass the fourteen views in exactly this parameter order; two swapped views
     * of the same type would compile and bind the wrong views.
     */
    protected RankingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, androidx.recyclerview.widget.RecyclerView rvRank, android.widget.FrameLayout flTopLayout, android.widget.LinearLayout llContain, android.widget.LinearLayout llContainValue, android.widget.TextView tvRank, com.caltatia.basewidgets.CircleImageView ivAvatar, android.widget.TextView tvUserName, com.caltatia.basewidgets.GenderView genderView, com.caltatia.basewidgets.LevelView levelView, com.caltatia.basewidgets.GlamourView glamourView, android.widget.ImageView ivNobel, android.widget.TextView tvSelfRankTip, android.widget.TextView tvValue) {
        // The local field count tells ViewDataBinding how many observables to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.rvRank = rvRank;
        this.flTopLayout = flTopLayout;
        this.llContain = llContain;
        this.llContainValue = llContainValue;
        this.tvRank = tvRank;
        this.ivAvatar = ivAvatar;
        this.tvUserName = tvUserName;
        this.genderView = genderView;
        this.levelView = levelView;
        this.glamourView = glamourView;
        this.ivNobel = ivNobel;
        this.tvSelfRankTip = tvSelfRankTip;
        this.tvValue = tvValue;
    }

    @NonNull
    public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The raw inflateInternal result is cast to this type, so the library must map this layout
        // to a subclass of it.
        return (RankingListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout_ attributes have
        // no parent to apply to.
        return inflate(inflater, null, false);
    }

    public static RankingListItemBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app set one through
        // DataBindingUtil.
        return (RankingListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ranking_list_item);
    }
}

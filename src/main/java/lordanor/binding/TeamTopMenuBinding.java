/*
 * Holds sixteen views of the layout_team_top_menu layout. They are the root LinearLayout
 * rootFrame, the search and rank rows, the four image views ivFindGirl to ivCreateRoom, the
 * llHomeAd frame with the HDBannerView homeAd, two wall tabs with their icons, and two wall
 * content areas plus a WallFlipperView. inflate and bind create or attach an instance through
 * ViewDataBinding with the default DataBindingComponent. TeamTopAppBarBinding exposes one as
 * topMenu.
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

public abstract class TeamTopMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootFrame;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final android.widget.LinearLayout llRank;
    @NonNull
    public final android.widget.ImageView ivFindGirl;
    @NonNull
    public final android.widget.ImageView ivFindBoy;
    @NonNull
    public final android.widget.ImageView ivPlayGame;
    @NonNull
    public final android.widget.ImageView ivCreateRoom;
    /**
     * Despite its ll prefix this field is a FrameLayout, unlike the other ll fields.
     */
    @NonNull
    public final android.widget.FrameLayout llHomeAd;
    @NonNull
    public final com.caltatia.banner.HDBannerView homeAd;
    @NonNull
    public final android.widget.LinearLayout llHomeWallTab1;
    @NonNull
    public final android.widget.ImageView ivHomeWallTab1;
    @NonNull
    public final android.widget.LinearLayout llHomeWallTab2;
    @NonNull
    public final android.widget.ImageView ivHomeWallTab2;
    @NonNull
    public final android.widget.LinearLayout llHomeWallTab1Content;
    /**
     * Placed between the two content LinearLayouts in the constructor order, matching slot 14 in
     * TeamTopMenuBindingImpl.
     */
    @NonNull
    public final com.caltatia.businessbase.widget.wall.WallFlipperView wallFlipper;
    @NonNull
    public final android.widget.LinearLayout llHomeWallTab2Content;

    /**
     * Arguments arrive in the order of TeamTopMenuBindingImpl's slots 0 to 15, with rootFrame as
     * the layout root; any change to the field list must be mirrored in that ordering.
     */
    protected TeamTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootFrame, android.widget.LinearLayout llSearch, android.widget.LinearLayout llRank, android.widget.ImageView ivFindGirl, android.widget.ImageView ivFindBoy, android.widget.ImageView ivPlayGame, android.widget.ImageView ivCreateRoom, android.widget.FrameLayout llHomeAd, com.caltatia.banner.HDBannerView homeAd, android.widget.LinearLayout llHomeWallTab1, android.widget.ImageView ivHomeWallTab1, android.widget.LinearLayout llHomeWallTab2, android.widget.ImageView ivHomeWallTab2, android.widget.LinearLayout llHomeWallTab1Content, com.caltatia.businessbase.widget.wall.WallFlipperView wallFlipper, android.widget.LinearLayout llHomeWallTab2Content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.llSearch = llSearch;
        this.llRank = llRank;
        this.ivFindGirl = ivFindGirl;
        this.ivFindBoy = ivFindBoy;
        this.ivPlayGame = ivPlayGame;
        this.ivCreateRoom = ivCreateRoom;
        this.llHomeAd = llHomeAd;
        this.homeAd = homeAd;
        this.llHomeWallTab1 = llHomeWallTab1;
        this.ivHomeWallTab1 = ivHomeWallTab1;
        this.llHomeWallTab2 = llHomeWallTab2;
        this.ivHomeWallTab2 = ivHomeWallTab2;
        this.llHomeWallTab1Content = llHomeWallTab1Content;
        this.wallFlipper = wallFlipper;
        this.llHomeWallTab2Content = llHomeWallTab2Content;
    }

    @NonNull
    public static TeamTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TeamTopMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_team_top_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TeamTopMenuBinding bind(@NonNull View view) {
        // Attaches to a view inflated from layout_team_top_menu; unlike inflate, it is not marked
        // @NonNull.
        return (TeamTopMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_team_top_menu);
    }
}

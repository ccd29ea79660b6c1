/*
 * Wires the user detail screen: mapBindings walks the inflated tree once and fills plain views and
 * the bindings of three included layouts into one 13-slot array, which the constructor hands to
 * UserDetailBinding. The include bindings are then registered as children. Each rebind of this
 * binding first clears its own flag and then runs theirs, so their pending work is flushed in the
 * same pass.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_user_detail_new behind UserDetailBinding (root tag "layout/activity_user_detail_new_0"): no variables, views found once. */
public class ActivityUserDetailBindingImpl extends UserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 like the bindings array; the root, slot 0, holds three includes, whose bindings
        // land in slots 4, 3 and 5, matched pairwise with the names and layout ids.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // in the layout's order (the title bar above the header): the includes are matched in this order
        sIncludedLayouts.setIncludes(0, new String[] {"header_user_detail_page_title_bar", "header_user_detail_page", "layout_user_detail_tab"}, new int[] {4, 3, 5}, new int[] {com.caltatia.modulemine.R.layout.header_user_detail_page_title_bar, com.caltatia.modulemine.R.layout.header_user_detail_page, com.caltatia.modulemine.R.layout.layout_user_detail_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 go to the includes, so after app_bar and container at 1 and 2 the plain
        // views resume at 6.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.app_bar, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.container, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.follow_layout, 6);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.fans_layout, 7);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_chat, 8);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.post_layout, 9);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tab_layout, 10);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.toolbar, 11);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.view_pager, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root 0, views 1 and 2, include bindings 3 to 5, views 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 5 hold child bindings rather than views, hence the casts to binding types.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (mine.databinding.HeaderUserDetailPageBinding) bindings[3]
            , (mine.databinding.TitleBarBinding) bindings[4]
            , (mine.databinding.UserDetailTabBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.caltatia.basewidgets.CustomViewPager) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Sets this binding as the container of each include's binding.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.infoInclude);
        setContainedBinding(this.statsInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads only this binding's own flag; the state of the include bindings is not
            // consulted.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings right away; the own flag was cleared first, so an
        // invalidateAll during these calls leaves this binding dirty again.
        executeBindingsOn(headerInclude);
        executeBindingsOn(infoInclude);
        executeBindingsOn(statsInclude);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

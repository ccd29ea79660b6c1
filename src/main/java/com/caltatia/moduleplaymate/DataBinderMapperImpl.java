/*
 * Turns this module's 17 layout ids into binding instances, and tag strings back into layout ids,
 * through the DataBinderMapper methods the data binding runtime calls. INTERNAL_LAYOUT_ID_LOOKUP
 * maps a layout id to a local number from 1 to 17 that getDataBinder switches on.
 * InnerLayoutIdLookup maps each root tag string to its layout id for getLayoutId. getDataBinder
 * checks the root view's tag against the exact string for that layout before building the binding.
 * convertBrIdToString reads a single-entry BR name table, and collectDependencies lists ten other
 * mappers.
 */
package com.caltatia.moduleplaymate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lordanor.binding.ActivityGiftHeadLinesBinding;
import lordanor.binding.CategoryListBindingImpl;
import lordanor.binding.FragmentLordanorBinding;
import lordanor.binding.FragmentLordanorHotSubBinding;
import lordanor.binding.FragmentTeamBindingImpl;
import lordanor.binding.FragmentTeamSubBindingImpl;
import lordanor.binding.HotRoomCallBindingImpl;
import lordanor.binding.ItemGiftHeadLines2BindingImpl;
import lordanor.binding.ItemHomeWallGiftBindingImpl;
import lordanor.binding.ItemTeamSubBindingImpl;
import lordanor.binding.LayoutLordanorTabBindingImpl;
import lordanor.binding.LayoutTeamTabBindingImpl;
import lordanor.binding.LordanorHomeBinding;
import lordanor.binding.LordanorHotSubBindingImpl;
import lordanor.binding.LordanorUserCardBinding;
import lordanor.binding.TeamTopAppBarBindingImpl;
import lordanor.binding.TeamTopMenuBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 so that 0, the SparseIntArray default for a missing key, stays free to
   * mean the layout is not handled here. New layouts need the next unused number, 18 onward.
   */
  private static final int LAYOUT_ACTIVITYGIFTHEADLINES = 1;

  /**
   * The constants say PLAYMATE while the layouts they stand for are named lordanor, as the static
   * block below pairs them; only the numbers matter to the code.
   */
  private static final int LAYOUT_FRAGMENTPLAYMATE = 2;

  private static final int LAYOUT_FRAGMENTPLAYMATEHOTSUB = 3;

  private static final int LAYOUT_FRAGMENTPLAYMATESUB = 4;

  private static final int LAYOUT_FRAGMENTTEAM = 5;

  private static final int LAYOUT_FRAGMENTTEAMSUB = 6;

  private static final int LAYOUT_ITEMGIFTHEADLINES = 7;

  private static final int LAYOUT_ITEMGIFTHEADLINES2 = 8;

  private static final int LAYOUT_ITEMPLAYMATEHOTSUB = 9;

  private static final int LAYOUT_ITEMPLAYMATESUB = 10;

  private static final int LAYOUT_ITEMTEAMSUB = 11;

  private static final int LAYOUT_LAYOUTPLAYMATETAB = 12;

  private static final int LAYOUT_LAYOUTPLAYMATETOPAPPBAR = 13;

  private static final int LAYOUT_LAYOUTPLAYMATETOPMENU = 14;

  private static final int LAYOUT_LAYOUTTEAMTAB = 15;

  private static final int LAYOUT_LAYOUTTEAMTOPAPPBAR = 16;

  private static final int LAYOUT_LAYOUTTEAMTOPMENU = 17;

  /**
   * Sized 17 for the 17 put calls that follow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once when the class is initialised and only read afterwards; every instance of this
    // mapper shares it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_head_lines, LAYOUT_ACTIVITYGIFTHEADLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lordanor, LAYOUT_FRAGMENTPLAYMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lordanor_hot_sub, LAYOUT_FRAGMENTPLAYMATEHOTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lordanor_sub, LAYOUT_FRAGMENTPLAYMATESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_sub, LAYOUT_FRAGMENTTEAMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_head_lines, LAYOUT_ITEMGIFTHEADLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_head_lines2, LAYOUT_ITEMGIFTHEADLINES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lordanor_hot_sub, LAYOUT_ITEMPLAYMATEHOTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lordanor_sub, LAYOUT_ITEMPLAYMATESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_sub, LAYOUT_ITEMTEAMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lordanor_tab, LAYOUT_LAYOUTPLAYMATETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lordanor_top_app_bar, LAYOUT_LAYOUTPLAYMATETOPAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lordanor_top_menu, LAYOUT_LAYOUTPLAYMATETOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_tab, LAYOUT_LAYOUTTEAMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_top_app_bar, LAYOUT_LAYOUTTEAMTOPAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_top_menu, LAYOUT_LAYOUTTEAMTOPMENU);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call with ten mappers, androidx base adapters first; the order of
    // the add calls is the order of the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huanxiongapp.modulecommon.DataBinderMapperImpl());
    result.add(new com.xhx.libkeeplive.DataBinderMapperImpl());
    result.add(new com.caltatia.asymmetricgridview.DataBinderMapperImpl());
    result.add(new com.caltatia.basewidgets.DataBinderMapperImpl());
    result.add(new com.caltatia.businessbase.DataBinderMapperImpl());
    result.add(new com.caltatia.libchat.DataBinderMapperImpl());
    result.add(new com.caltatia.videochat.DataBinderMapperImpl());
    result.add(new com.caltatia.viewer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id with no entry returns 0 here, fails the check below, and the method returns
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is fetched once and reused by every case, so the root view must carry its tag
      // before this call.
      final Object tag = view.getTag();
      // A null tag for a handled layout throws RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases run from 1 to 17, one per table entry, and each ends in return or throw. A known
      // layout whose tag is not the exact expected string throws IllegalArgumentException, and the
      // message carries the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGIFTHEADLINES: {
          if("layout/activity_gift_head_lines_0".equals(tag)) {
            return new ActivityGiftHeadLinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_head_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYMATE: {
          if("layout/fragment_lordanor_0".equals(tag)) {
            return new FragmentLordanorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lordanor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYMATEHOTSUB: {
          if("layout/fragment_lordanor_hot_sub_0".equals(tag)) {
            return new FragmentLordanorHotSubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lordanor_hot_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYMATESUB: {
          if("layout/fragment_lordanor_sub_0".equals(tag)) {
            // Example: R.layout.fragment_lordanor_sub maps to 4, and tag
            // "layout/fragment_lordanor_sub_0" returns a CategoryListBindingImpl. The class is
            // fixed by this table, not by the layout name.
            return new CategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lordanor_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAM: {
          if("layout/fragment_team_0".equals(tag)) {
            return new FragmentTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMSUB: {
          if("layout/fragment_team_sub_0".equals(tag)) {
            return new FragmentTeamSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTHEADLINES: {
          if("layout/item_gift_head_lines_0".equals(tag)) {
            // item_gift_head_lines is bound with ItemHomeWallGiftBindingImpl, while
            // item_gift_head_lines2 below gets ItemGiftHeadLines2BindingImpl, so the two item
            // layouts produce different binding classes.
            return new ItemHomeWallGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_head_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTHEADLINES2: {
          if("layout/item_gift_head_lines2_0".equals(tag)) {
            return new ItemGiftHeadLines2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_head_lines2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYMATEHOTSUB: {
          if("layout/item_lordanor_hot_sub_0".equals(tag)) {
            return new LordanorHotSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lordanor_hot_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYMATESUB: {
          if("layout/item_lordanor_sub_0".equals(tag)) {
            // item_lordanor_sub builds LordanorUserCardBinding and item_lordanor_hot_sub above
            // builds LordanorHotSubBindingImpl; callers that cast the returned ViewDataBinding
            // must use these classes.
            return new LordanorUserCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lordanor_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMSUB: {
          if("layout/item_team_sub_0".equals(tag)) {
            return new ItemTeamSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYMATETAB: {
          if("layout/layout_lordanor_tab_0".equals(tag)) {
            return new LayoutLordanorTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lordanor_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYMATETOPAPPBAR: {
          if("layout/layout_lordanor_top_app_bar_0".equals(tag)) {
            // layout_lordanor_top_app_bar (local id 13) gives a LordanorHomeBinding, and
            // layout_lordanor_top_menu (14) gives a HotRoomCallBindingImpl.
            return new LordanorHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lordanor_top_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYMATETOPMENU: {
          if("layout/layout_lordanor_top_menu_0".equals(tag)) {
            return new HotRoomCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lordanor_top_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMTAB: {
          if("layout/layout_team_tab_0".equals(tag)) {
            return new LayoutTeamTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMTOPAPPBAR: {
          if("layout/layout_team_top_app_bar_0".equals(tag)) {
            return new TeamTopAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_top_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAMTOPMENU: {
          if("layout/layout_team_top_menu_0".equals(tag)) {
            return new TeamTopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team_top_menu is invalid. Received: " + tag);
        }
      }
    }
    // Only an unknown layout id lands here, because every local id from 1 to 17 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null short-circuits to 0 so HashMap.get is never called with it; 0 is also the answer for
    // any string not in the table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initialises it, so the 17-entry map is built on the
    // first lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_team_0" gives R.layout.fragment_team. A string absent from the map
    // gives null, which becomes 0 rather than being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 returns "_all"; every other id returns null straight from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before indexing views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked and no branch builds a binding, so apart from the
    // exception this method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * One entry, key 0 to "_all", the same 0 that BrIds.ALL holds.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 17, one entry per layout; each key is the exact tag string that getDataBinder's
     * case for that layout tests.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Adding a layout means adding its tag here, its id and local number to
      // INTERNAL_LAYOUT_ID_LOOKUP, and a case in getDataBinder; missing any of these leaves one
      // direction of lookup without it.
      sKeys.put("layout/activity_gift_head_lines_0", R.layout.activity_gift_head_lines);
      sKeys.put("layout/fragment_lordanor_0", R.layout.fragment_lordanor);
      sKeys.put("layout/fragment_lordanor_hot_sub_0", R.layout.fragment_lordanor_hot_sub);
      sKeys.put("layout/fragment_lordanor_sub_0", R.layout.fragment_lordanor_sub);
      sKeys.put("layout/fragment_team_0", R.layout.fragment_team);
      sKeys.put("layout/fragment_team_sub_0", R.layout.fragment_team_sub);
      sKeys.put("layout/item_gift_head_lines_0", R.layout.item_gift_head_lines);
      sKeys.put("layout/item_gift_head_lines2_0", R.layout.item_gift_head_lines2);
      sKeys.put("layout/item_lordanor_hot_sub_0", R.layout.item_lordanor_hot_sub);
      sKeys.put("layout/item_lordanor_sub_0", R.layout.item_lordanor_sub);
      sKeys.put("layout/item_team_sub_0", R.layout.item_team_sub);
      sKeys.put("layout/layout_lordanor_tab_0", R.layout.layout_lordanor_tab);
      sKeys.put("layout/layout_lordanor_top_app_bar_0", R.layout.layout_lordanor_top_app_bar);
      sKeys.put("layout/layout_lordanor_top_menu_0", R.layout.layout_lordanor_top_menu);
      sKeys.put("layout/layout_team_tab_0", R.layout.layout_team_tab);
      sKeys.put("layout/layout_team_top_app_bar_0", R.layout.layout_team_top_app_bar);
      sKeys.put("layout/layout_team_top_menu_0", R.layout.layout_team_top_menu);
    }
  }
}

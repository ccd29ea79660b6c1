/*
 * Resolves this module's data-binding layouts to their binding classes for the androidx
 * data-binding runtime. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is then checked against that layout's
 * expected tag before the matching binding is built. getLayoutId runs the reverse path, from a tag
 * string to a resource id. collectDependencies lists the mappers of other libraries, so the
 * runtime can ask them about layouts this mapper returns null for.
 */
package com.caltatia.modulerank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.ActivityRankingListBindingImpl;
import binding.DialogTrueLoveListBindingImpl;
import binding.FragmentRankingListBindingImpl;
import ranking.databinding.RankingListItemBindingImpl;
import ranking.databinding.VoiceRoomRankingListItemBindingImpl;
import ranking.databinding.VoiceRoomSubRankingListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0 can stand for a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYRANKINGLIST = 1;

  private static final int LAYOUT_DIALOGTRUELOVELIST = 2;

  private static final int LAYOUT_FRAGMENTRANKINGLIST = 3;

  private static final int LAYOUT_FRAGMENTRANKINGLISTITEM = 4;

  private static final int LAYOUT_FRAGMENTVOICEROOMRANKINGLISTITEM = 5;

  private static final int LAYOUT_FRAGMENTVOICEROOMSUBRANKINGLIST = 6;

  /**
   * Keys are layout resource ids and values are the LAYOUT_ constants above; the six entries match
   * the capacity given here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_true_love_list, LAYOUT_DIALOGTRUELOVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_list, LAYOUT_FRAGMENTRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_list_item, LAYOUT_FRAGMENTRANKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_room_ranking_list_item, LAYOUT_FRAGMENTVOICEROOMRANKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_room_sub_ranking_list, LAYOUT_FRAGMENTVOICEROOMSUBRANKINGLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id not registered here, which fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares the tag with its layout's expected string, so a missing tag is
      // rejected before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRANKINGLIST: {
          // The tag must match exactly, e.g. a view tagged layout/activity_ranking_list_0 under
          // the activity_ranking_list id builds ActivityRankingListBindingImpl; any other tag for
          // that layout throws.
          if ("layout/activity_ranking_list_0".equals(tag)) {
            return new ActivityRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRUELOVELIST: {
          if ("layout/dialog_true_love_list_0".equals(tag)) {
            return new DialogTrueLoveListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_true_love_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGLIST: {
          if ("layout/fragment_ranking_list_0".equals(tag)) {
            return new FragmentRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGLISTITEM: {
          if ("layout/fragment_ranking_list_item_0".equals(tag)) {
            return new RankingListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEROOMRANKINGLISTITEM: {
          if ("layout/fragment_voice_room_ranking_list_item_0".equals(tag)) {
            return new VoiceRoomRankingListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_room_ranking_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEROOMSUBRANKINGLIST: {
          if ("layout/fragment_voice_room_sub_ranking_list_0".equals(tag)) {
            return new VoiceRoomSubRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_room_sub_ranking_list is invalid. Received: " + tag);
        }
      }
    }
    // Null for layouts not in the lookup, leaving them to the mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root variant: a null or empty array yields null without any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a multi-root binding, so after the tag check this method yields null for
    // every id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for a tag not found in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found resource id, or gives 0 when the tag is absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, named _all; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below.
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

  /**
   * Holds the binding-variable id names; as a nested static class it is initialised only when
   * first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each expected root tag to its layout resource id, covering the same six layouts that
   * getDataBinder checks, so getLayoutId and getDataBinder agree on which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_ranking_list_0", R.layout.activity_ranking_list);
      sKeys.put("layout/dialog_true_love_list_0", R.layout.dialog_true_love_list);
      sKeys.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
      sKeys.put("layout/fragment_ranking_list_item_0", R.layout.fragment_ranking_list_item);
      sKeys.put("layout/fragment_voice_room_ranking_list_item_0", R.layout.fragment_voice_room_ranking_list_item);
      sKeys.put("layout/fragment_voice_room_sub_ranking_list_0", R.layout.fragment_voice_room_sub_ranking_list);
    }
  }
}

/*
 * Maps this module's layout ids to binding objects for the data binding runtime, which reaches it
 * through the DataBinderMapper methods. getDataBinder first turns a layout id into a small local
 * number with INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks the root view's
 * tag against the one expected string, and builds the binding for it. getLayoutId goes the other
 * way, from a tag string back to the layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The tables are static, filled once in static
 * initializers and only read afterwards, so every instance shares them.
 */
package com.caltatia.modulemyguild;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import guild.binding.ActivityEditGuildBinding;
import guild.binding.ActivityGuildApplyBindingImpl;
import guild.binding.ActivityGuildInfoBinding;
import guild.binding.ActivityGuildMemberBinding;
import guild.binding.ActivityGuildRoomBindingImpl;
import guild.binding.ActivityGuildSearchBindingImpl;
import guild.binding.ActivityJoinGuildBinding;
import guild.binding.ActivityMyGuildBindingImpl;
import guild.binding.GuildApplyBindingImpl;
import guild.binding.GuildMemberDetailBindingImpl;
import guild.binding.GuildRoomBindingImpl;
import guild.binding.ItemApplyGuildBindingImpl;
import guild.binding.ItemGuildApplyBindingImpl;
import guild.binding.ItemGuildApplyJoinBindingImpl;
import guild.binding.RefreshListBindingImpl;
import guild.binding.RoomItemBinding;
import guild.binding.RoomManagerMemberBindingImpl;
import guild.binding.RoomMemberBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not handle. Each of the 18 constants must stay unique
   * and above 0.
   */
  private static final int LAYOUT_ACTIVITYEDITGUILD = 1;

  private static final int LAYOUT_ACTIVITYGUILDAPPLY = 2;

  private static final int LAYOUT_ACTIVITYGUILDINFO = 3;

  private static final int LAYOUT_ACTIVITYGUILDMEMBER = 4;

  private static final int LAYOUT_ACTIVITYGUILDROOM = 5;

  private static final int LAYOUT_ACTIVITYJOINGUILD = 6;

  private static final int LAYOUT_ACTIVITYJOINROOM = 7;

  private static final int LAYOUT_ACTIVITYMYGUILD = 8;

  private static final int LAYOUT_ACTIVITYROOMMEMBERSEARCH = 9;

  private static final int LAYOUT_FRAGMENTGUILDAPPLYLIST = 10;

  private static final int LAYOUT_ITEMAPPLYGUILD = 11;

  private static final int LAYOUT_ITEMGUILDAPPLY = 12;

  private static final int LAYOUT_ITEMGUILDAPPLYJOIN = 13;

  private static final int LAYOUT_ITEMGUILDMEMBER = 14;

  private static final int LAYOUT_ITEMGUILDROOM = 15;

  private static final int LAYOUT_ITEMGUILDROOMAPPLYJOIN = 16;

  private static final int LAYOUT_ITEMROOMMANAGERMEMBER = 17;

  private static final int LAYOUT_ITEMROOMMEMBER = 18;

  /**
   * Capacity 18 matches the put calls below, one per layout constant. Keys are the R.layout values
   * and values are the local ids 1 to 18.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each R.layout constant must appear once here and once in InnerLayoutIdLookup with the
    // matching tag string, or one of the two lookup directions misses it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_guild, LAYOUT_ACTIVITYEDITGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guild_apply, LAYOUT_ACTIVITYGUILDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guild_info, LAYOUT_ACTIVITYGUILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guild_member, LAYOUT_ACTIVITYGUILDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guild_room, LAYOUT_ACTIVITYGUILDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_guild, LAYOUT_ACTIVITYJOINGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_room, LAYOUT_ACTIVITYJOINROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_guild, LAYOUT_ACTIVITYMYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_member_search, LAYOUT_ACTIVITYROOMMEMBERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guild_apply_list, LAYOUT_FRAGMENTGUILDAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_guild, LAYOUT_ITEMAPPLYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guild_apply, LAYOUT_ITEMGUILDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guild_apply_join, LAYOUT_ITEMGUILDAPPLYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guild_member, LAYOUT_ITEMGUILDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guild_room, LAYOUT_ITEMGUILDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guild_room_apply_join, LAYOUT_ITEMGUILDROOMAPPLYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_manager_member, LAYOUT_ITEMROOMMANAGERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_member, LAYOUT_ITEMROOMMEMBER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a fresh list on every call, holding ten other mappers in a fixed order with the
    // androidx base adapters mapper first. Capacity 10 equals the number of add calls.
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
    // A layoutId not in the table yields 0 from SparseIntArray.get, so the method skips straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      // A known layout with an untagged root view is an error rather than a null result, so the
      // caller sees a RuntimeException instead of a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string by equals, so a tag of another type or
      // with different text throws IllegalArgumentException naming the layout and the received
      // tag. No case falls through, since each ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITGUILD: {
          // Example: layoutId R.layout.activity_edit_guild gives local id 1. Case 1 matches only
          // the tag "layout/activity_edit_guild_0", and the view is wrapped in a new
          // ActivityEditGuildBinding built with the given component.
          if("layout/activity_edit_guild_0".equals(tag)) {
            return new ActivityEditGuildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILDAPPLY: {
          if("layout/activity_guild_apply_0".equals(tag)) {
            // The class built is fixed per case: activity_guild_apply yields
            // GuildApplyBindingImpl, while ActivityGuildApplyBindingImpl is built for
            // fragment_guild_apply_list below.
            return new GuildApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILDINFO: {
          if("layout/activity_guild_info_0".equals(tag)) {
            return new ActivityGuildInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILDMEMBER: {
          if("layout/activity_guild_member_0".equals(tag)) {
            return new ActivityGuildMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILDROOM: {
          if("layout/activity_guild_room_0".equals(tag)) {
            return new ActivityGuildRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINGUILD: {
          if("layout/activity_join_guild_0".equals(tag)) {
            return new ActivityJoinGuildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINROOM: {
          if("layout/activity_join_room_0".equals(tag)) {
            // activity_join_room (local id 7) is bound with RefreshListBindingImpl, so code that
            // casts the result must cast to that class.
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGUILD: {
          if("layout/activity_my_guild_0".equals(tag)) {
            return new ActivityMyGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMEMBERSEARCH: {
          if("layout/activity_room_member_search_0".equals(tag)) {
            // activity_room_member_search builds ActivityGuildSearchBindingImpl; here the binding
            // class name does not follow the layout name.
            return new ActivityGuildSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_member_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUILDAPPLYLIST: {
          if("layout/fragment_guild_apply_list_0".equals(tag)) {
            return new ActivityGuildApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guild_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYGUILD: {
          if("layout/item_apply_guild_0".equals(tag)) {
            return new ItemApplyGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUILDAPPLY: {
          if("layout/item_guild_apply_0".equals(tag)) {
            return new ItemGuildApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guild_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUILDAPPLYJOIN: {
          if("layout/item_guild_apply_join_0".equals(tag)) {
            return new ItemGuildApplyJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guild_apply_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUILDMEMBER: {
          if("layout/item_guild_member_0".equals(tag)) {
            // item_guild_member yields GuildMemberDetailBindingImpl, and
            // item_guild_room_apply_join below yields RoomItemBinding.
            return new GuildMemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guild_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUILDROOM: {
          if("layout/item_guild_room_0".equals(tag)) {
            return new GuildRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guild_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUILDROOMAPPLYJOIN: {
          if("layout/item_guild_room_apply_join_0".equals(tag)) {
            return new RoomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guild_room_apply_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMANAGERMEMBER: {
          if("layout/item_room_manager_member_0".equals(tag)) {
            return new RoomManagerMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_manager_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMEMBER: {
          if("layout/item_room_member_0".equals(tag)) {
            return new RoomMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_member is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. A known id either returns a binding or throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched. That is the same answer as for an unknown tag,
    // so 0 is the single "not found" value callers get.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first loads that nested class, so its map is built
    // on the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException. Example: "layout/item_room_member_0" gives R.layout.item_room_member,
    // while "layout/item_room_member_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, mapped to "_all". SparseArray.get returns null for any other id, and
    // that null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps that index from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only demands a tag on the first view and throws if it is missing. No
    // branch builds a binding, so every path that does not throw returns null.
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
     * Holds the one BR name this module reports, at key 0, matching capacity 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverses the tag side of getDataBinder: 18 tag strings mapped to their R.layout values, so
     * getLayoutId and getDataBinder must agree on every tag string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // These strings must equal the ones tested in getDataBinder letter for letter, since both
      // sides compare by equals.
      sKeys.put("layout/activity_edit_guild_0", R.layout.activity_edit_guild);
      sKeys.put("layout/activity_guild_apply_0", R.layout.activity_guild_apply);
      sKeys.put("layout/activity_guild_info_0", R.layout.activity_guild_info);
      sKeys.put("layout/activity_guild_member_0", R.layout.activity_guild_member);
      sKeys.put("layout/activity_guild_room_0", R.layout.activity_guild_room);
      sKeys.put("layout/activity_join_guild_0", R.layout.activity_join_guild);
      sKeys.put("layout/activity_join_room_0", R.layout.activity_join_room);
      sKeys.put("layout/activity_my_guild_0", R.layout.activity_my_guild);
      sKeys.put("layout/activity_room_member_search_0", R.layout.activity_room_member_search);
      sKeys.put("layout/fragment_guild_apply_list_0", R.layout.fragment_guild_apply_list);
      sKeys.put("layout/item_apply_guild_0", R.layout.item_apply_guild);
      sKeys.put("layout/item_guild_apply_0", R.layout.item_guild_apply);
      sKeys.put("layout/item_guild_apply_join_0", R.layout.item_guild_apply_join);
      sKeys.put("layout/item_guild_member_0", R.layout.item_guild_member);
      sKeys.put("layout/item_guild_room_0", R.layout.item_guild_room);
      sKeys.put("layout/item_guild_room_apply_join_0", R.layout.item_guild_room_apply_join);
      sKeys.put("layout/item_room_manager_member_0", R.layout.item_room_manager_member);
      sKeys.put("layout/item_room_member_0", R.layout.item_room_member);
    }
  }
}

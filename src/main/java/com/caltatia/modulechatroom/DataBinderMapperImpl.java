/*
 * Maps this chat room package's layout resources to their data binding classes, and maps them back
 * again. getDataBinder looks up a layout id in LAYOUT_INDICES to get a dense index from 1 to 59
 * and checks that the inflated root view carries a tag. It then passes the index to bindFirstGroup
 * (1..50) or bindSecondGroup (51..59), which compares the tag with the expected "layout/<name>_0"
 * string and constructs the matching binding. getLayoutId runs the reverse path, from such a tag
 * to the resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids
 * through InnerBrLookup. Unknown layouts and ids yield null or 0 rather than an error, and
 * collectDependencies lists mappers from other packages that can be asked instead.
 */
package com.caltatia.modulechatroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import chatroom.databinding.ChatRoomDetailBindingImpl;
import chatroom.databinding.RoomTypeTabBindingImpl;
import chatroom.databinding.TabPagerBindingImpl;
import chatroom.databinding.MainRecyclerBindingImpl;
import chatroom.databinding.RoomStateBindingImpl;
import chatroom.databinding.MusicListBindingImpl;
import chatroom.databinding.IndicatorPagerBindingImpl;
import chatroom.databinding.GameListBindingImpl;
import chatroom.databinding.RoomSearchBindingImpl;
import chatroom.databinding.ChooseSeatDialogBindingImpl;
import chatroom.databinding.FrameContainBindingImpl;
import chatroom.databinding.SettingPasswordDialogBindingImpl;
import chatroom.databinding.RoomMenuBindingImpl;
import chatroom.databinding.UserSearchBinding;
import chatroom.databinding.DialogChatroomManagerRequestBindingImpl;
import chatroom.databinding.DialogChatroomOnlineUserListBindingImpl;
import chatroom.databinding.ShareUserListBindingImpl;
import chatroom.databinding.UserListBinding;
import chatroom.databinding.DialogChatroomTipBindingImpl;
import chatroom.databinding.DialogChatroomUserCardBindingImpl;
import chatroom.databinding.MusicPlayerBinding;
import chatroom.databinding.RoomOwnCardBindingImpl;
import chatroom.databinding.RankTypeTabBinding;
import chatroom.databinding.ShareRoomBindingImpl;
import chatroom.databinding.SpecialGiftDialogBindingImpl;
import chatroom.databinding.ChatRoomBlurRequestBinding;
import chatroom.databinding.ChatRoomFragmentBindingImpl;
import chatroom.databinding.GameRoomBindingImpl;
import chatroom.databinding.ChatRoomSeatStyle2BindingImpl;
import chatroom.databinding.NobleUserItemBindingImpl;
import chatroom.databinding.NobleEnterTipBinding;
import chatroom.databinding.SmartRefreshUserListBindingImpl;
import chatroom.databinding.SubRankBinding;
import chatroom.databinding.RoomUserListBindingImpl;
import chatroom.databinding.ExpandColumnListFragmentBindingImpl;
import chatroom.databinding.RoomHandleBindingImpl;
import chatroom.databinding.RoomEditBindingImpl;
import chatroom.databinding.RoomListBindingImpl;
import chatroom.databinding.RoomManagerBindingImpl;
import chatroom.databinding.CreateRoomBindingImpl;
import chatroom.databinding.InputViewBindingImpl;
import chatroom.databinding.ItemInviteUpMicBindingImpl;
import chatroom.databinding.AllOnlineUserItemBindingImpl;
import chatroom.databinding.RankUserItemBindingImpl;
import chatroom.databinding.HeadValueItemBinding;
import chatroom.databinding.ItemInviteFriendListBindingImpl;
import chatroom.databinding.UserItemBindingImpl;
import chatroom.databinding.RoomOnlineUsersBinding;
import chatroom.databinding.ItemRecommendRoomBindingImpl;
import chatroom.databinding.OnlineRoomResultBinding;
import chatroom.databinding.ItemSearchResultUserBindingImpl;
import chatroom.databinding.ItemSearchRoomBindingImpl;
import chatroom.databinding.ItemMicSeatBindingImpl;
import chatroom.databinding.LayoutChatroomTopBindingImpl;
import chatroom.databinding.ChatRoomMsgBindingImpl;
import chatroom.databinding.MicAreaBindingImpl;
import chatroom.databinding.NobleHeaderBindingImpl;
import chatroom.databinding.BackgroundBindingImpl;
import chatroom.databinding.MicManagerBindingImpl;

/**
 * Holds only static tables and methods with no instance state. Three things must list the same 59
 * layouts with matching indices and tags, or binding and reverse lookup stop agreeing:
 * LAYOUT_INDICES, the case labels with their tag strings in the two bind methods, and
 * InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to this module's internal index (1..59)
  private static final SparseIntArray LAYOUT_INDICES = new SparseIntArray(59);

  static {
    // Indices run from 1 to 59 in alphabetical order of layout name and must equal the case labels
    // in the two bind methods. Index 0 is never used, because SparseIntArray.get returns 0 for an
    // absent key and getDataBinder reads 0 as a layout it does not handle. Adding a layout means
    // giving it the next index here, a case with its tag in the right group, and an entry in
    // InnerLayoutIdLookup.
    LAYOUT_INDICES.put(R.layout.activity_chat_room_detail, 1);
    LAYOUT_INDICES.put(R.layout.activity_chat_room_set_background, 2);
    LAYOUT_INDICES.put(R.layout.activity_chatroom_forbid, 3);
    LAYOUT_INDICES.put(R.layout.activity_create_room, 4);
    LAYOUT_INDICES.put(R.layout.activity_edit_room, 5);
    LAYOUT_INDICES.put(R.layout.activity_music_picker, 6);
    LAYOUT_INDICES.put(R.layout.activity_room_search, 7);
    LAYOUT_INDICES.put(R.layout.dialog_chat_room_amuse_big_emoji, 8);
    LAYOUT_INDICES.put(R.layout.dialog_chat_room_bottom_more, 9);
    LAYOUT_INDICES.put(R.layout.dialog_chat_room_choose_seat, 10);
    LAYOUT_INDICES.put(R.layout.dialog_chat_room_message_list, 11);
    LAYOUT_INDICES.put(R.layout.dialog_chat_room_setting_password, 12);
    LAYOUT_INDICES.put(R.layout.dialog_chat_room_top_more_bottom, 13);
    LAYOUT_INDICES.put(R.layout.dialog_chatroom_invite_user_mic_list, 14);
    LAYOUT_INDICES.put(R.layout.dialog_chatroom_manager_request, 15);
    LAYOUT_INDICES.put(R.layout.dialog_chatroom_online_user_list, 16);
    LAYOUT_INDICES.put(R.layout.dialog_chatroom_share_user_list, 17);
    LAYOUT_INDICES.put(R.layout.dialog_chatroom_simple_queue, 18);
    LAYOUT_INDICES.put(R.layout.dialog_chatroom_warning, 19);
    LAYOUT_INDICES.put(R.layout.dialog_fragment_room_personal_business_card, 20);
    LAYOUT_INDICES.put(R.layout.dialog_music_console, 21);
    LAYOUT_INDICES.put(R.layout.dialog_room_own_card, 22);
    LAYOUT_INDICES.put(R.layout.dialog_room_rank, 23);
    LAYOUT_INDICES.put(R.layout.dialog_share_room, 24);
    LAYOUT_INDICES.put(R.layout.dialog_special_gift, 25);
    LAYOUT_INDICES.put(R.layout.dialog_up_or_request_up_mic, 26);
    LAYOUT_INDICES.put(R.layout.fragment_chat_room, 27);
    LAYOUT_INDICES.put(R.layout.fragment_chat_room_seat_style1, 28);
    LAYOUT_INDICES.put(R.layout.fragment_chat_room_seat_style2, 29);
    LAYOUT_INDICES.put(R.layout.fragment_chatroom_enter_room, 30);
    LAYOUT_INDICES.put(R.layout.fragment_chatroom_noble_enter_room, 31);
    LAYOUT_INDICES.put(R.layout.fragment_chatroom_online_user_list, 32);
    LAYOUT_INDICES.put(R.layout.fragment_chatroom_rank, 33);
    LAYOUT_INDICES.put(R.layout.fragment_chatroom_rank_type, 34);
    LAYOUT_INDICES.put(R.layout.fragment_expand_column_list, 35);
    LAYOUT_INDICES.put(R.layout.fragment_room_handle, 36);
    LAYOUT_INDICES.put(R.layout.fragment_room_info, 37);
    LAYOUT_INDICES.put(R.layout.fragment_room_list, 38);
    LAYOUT_INDICES.put(R.layout.fragment_room_manager, 39);
    LAYOUT_INDICES.put(R.layout.fragment_room_type, 40);
    LAYOUT_INDICES.put(R.layout.input_view, 41);
    LAYOUT_INDICES.put(R.layout.item_chat_room_queue_list, 42);
    LAYOUT_INDICES.put(R.layout.item_chatroom_all_online_user_list, 43);
    LAYOUT_INDICES.put(R.layout.item_chatroom_rank_user_list, 44);
    LAYOUT_INDICES.put(R.layout.item_chatroom_user_list, 45);
    LAYOUT_INDICES.put(R.layout.item_invite_friend_list, 46);
    LAYOUT_INDICES.put(R.layout.item_invite_user_list, 47);
    LAYOUT_INDICES.put(R.layout.item_recommend_expand_column, 48);
    LAYOUT_INDICES.put(R.layout.item_recommend_room, 49);
    LAYOUT_INDICES.put(R.layout.item_search_result_room, 50);
    // Index 51 is the first one routed to bindSecondGroup, since (51 - 1) / 50 = 1.
    LAYOUT_INDICES.put(R.layout.item_search_result_user, 51);
    LAYOUT_INDICES.put(R.layout.item_search_room, 52);
    LAYOUT_INDICES.put(R.layout.layout_chat_room_seat_view, 53);
    LAYOUT_INDICES.put(R.layout.layout_chatroom_top, 54);
    LAYOUT_INDICES.put(R.layout.layout_message_area, 55);
    LAYOUT_INDICES.put(R.layout.layout_mic_area, 56);
    LAYOUT_INDICES.put(R.layout.layout_noble_header, 57);
    LAYOUT_INDICES.put(R.layout.layout_room_bg, 58);
    // Index 59 is the highest. Any index up to 100 would still land in bindSecondGroup, while 101
    // would give a methodIndex of 2, which needs a third group method and a matching case in
    // getDataBinder.
    LAYOUT_INDICES.put(R.layout.view_manager, 59);
  }

  /**
   * Handles indices 1 through 50. Each case accepts the view only when its tag equals that
   * layout's expected "layout/<name>_0" string, and then builds the layout's binding over root
   * with the given component. A wrong tag throws IllegalArgumentException naming the layout and
   * the tag received, so a view tree inflated from a different layout is never wrapped by this
   * layout's binding class.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent bindingComponent, View root,
      int view, Object tag) {
    // The view parameter is the dense index from LAYOUT_INDICES, not a resource id or a View, and
    // the cases appear in index order.
    switch (view) {
      case 1:  {
        // Calling equals on the literal means a null or non-String tag cannot throw here. Such a
        // tag simply fails the match and reaches the throw below.
        if ("layout/activity_chat_room_detail_0".equals(tag)) {
          return new ChatRoomDetailBindingImpl(bindingComponent, root);
        }
        // For example, index 1 with a tag of "layout/activity_edit_room_0" ends here, with that
        // tag in the message, instead of building a ChatRoomDetailBindingImpl over the wrong view
        // tree.
        throw new IllegalArgumentException("The tag for activity_chat_room_detail is invalid. Received: " + tag);
      }
      case 2:  {
        if ("layout/activity_chat_room_set_background_0".equals(tag)) {
          // Binding class names here do not follow layout names (index 2 builds
          // MainRecyclerBindingImpl), so the pairing must be read from these cases, not inferred
          // from names, before either side is changed.
          return new MainRecyclerBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_set_background is invalid. Received: " + tag);
      }
      case 3:  {
        if ("layout/activity_chatroom_forbid_0".equals(tag)) {
          return new RoomStateBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_chatroom_forbid is invalid. Received: " + tag);
      }
      case 4:  {
        if ("layout/activity_create_room_0".equals(tag)) {
          return new RoomTypeTabBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
      }
      case 5:  {
        if ("layout/activity_edit_room_0".equals(tag)) {
          return new TabPagerBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_edit_room is invalid. Received: " + tag);
      }
      case 6:  {
        if ("layout/activity_music_picker_0".equals(tag)) {
          return new MusicListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_music_picker is invalid. Received: " + tag);
      }
      case 7:  {
        if ("layout/activity_room_search_0".equals(tag)) {
          return new RoomSearchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_room_search is invalid. Received: " + tag);
      }
      case 8:  {
        if ("layout/dialog_chat_room_amuse_big_emoji_0".equals(tag)) {
          return new IndicatorPagerBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_amuse_big_emoji is invalid. Received: " + tag);
      }
      case 9:  {
        if ("layout/dialog_chat_room_bottom_more_0".equals(tag)) {
          return new GameListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_bottom_more is invalid. Received: " + tag);
      }
      case 10:  {
        if ("layout/dialog_chat_room_choose_seat_0".equals(tag)) {
          return new ChooseSeatDialogBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_choose_seat is invalid. Received: " + tag);
      }
      case 11:  {
        if ("layout/dialog_chat_room_message_list_0".equals(tag)) {
          return new FrameContainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_message_list is invalid. Received: " + tag);
      }
      case 12:  {
        if ("layout/dialog_chat_room_setting_password_0".equals(tag)) {
          return new SettingPasswordDialogBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_setting_password is invalid. Received: " + tag);
      }
      case 13:  {
        if ("layout/dialog_chat_room_top_more_bottom_0".equals(tag)) {
          return new RoomMenuBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_top_more_bottom is invalid. Received: " + tag);
      }
      case 14:  {
        if ("layout/dialog_chatroom_invite_user_mic_list_0".equals(tag)) {
          // Some cases construct a class without the Impl suffix. Every case, whatever the class,
          // calls a constructor taking (bindingComponent, root) and returns the result as a
          // ViewDataBinding.
          return new UserSearchBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chatroom_invite_user_mic_list is invalid. Received: " + tag);
      }
      case 15:  {
        if ("layout/dialog_chatroom_manager_request_0".equals(tag)) {
          return new DialogChatroomManagerRequestBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chatroom_manager_request is invalid. Received: " + tag);
      }
      case 16:  {
        if ("layout/dialog_chatroom_online_user_list_0".equals(tag)) {
          return new DialogChatroomOnlineUserListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chatroom_online_user_list is invalid. Received: " + tag);
      }
      case 17:  {
        if ("layout/dialog_chatroom_share_user_list_0".equals(tag)) {
          return new ShareUserListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chatroom_share_user_list is invalid. Received: " + tag);
      }
      case 18:  {
        if ("layout/dialog_chatroom_simple_queue_0".equals(tag)) {
          return new UserListBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chatroom_simple_queue is invalid. Received: " + tag);
      }
      case 19:  {
        if ("layout/dialog_chatroom_warning_0".equals(tag)) {
          return new DialogChatroomTipBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_chatroom_warning is invalid. Received: " + tag);
      }
      case 20:  {
        if ("layout/dialog_fragment_room_personal_business_card_0".equals(tag)) {
          return new DialogChatroomUserCardBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_room_personal_business_card is invalid. Received: " + tag);
      }
      case 21:  {
        if ("layout/dialog_music_console_0".equals(tag)) {
          return new MusicPlayerBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_music_console is invalid. Received: " + tag);
      }
      case 22:  {
        if ("layout/dialog_room_own_card_0".equals(tag)) {
          return new RoomOwnCardBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_room_own_card is invalid. Received: " + tag);
      }
      case 23:  {
        if ("layout/dialog_room_rank_0".equals(tag)) {
          return new RankTypeTabBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_room_rank is invalid. Received: " + tag);
      }
      case 24:  {
        if ("layout/dialog_share_room_0".equals(tag)) {
          return new ShareRoomBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_share_room is invalid. Received: " + tag);
      }
      case 25:  {
        if ("layout/dialog_special_gift_0".equals(tag)) {
          return new SpecialGiftDialogBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_special_gift is invalid. Received: " + tag);
      }
      case 26:  {
        if ("layout/dialog_up_or_request_up_mic_0".equals(tag)) {
          return new ChatRoomBlurRequestBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_up_or_request_up_mic is invalid. Received: " + tag);
      }
      case 27:  {
        if ("layout/fragment_chat_room_0".equals(tag)) {
          return new ChatRoomFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      // Index 28 builds GameRoomBindingImpl and index 29 builds ChatRoomSeatStyle2BindingImpl.
      // Swapping the two indices in LAYOUT_INDICES without swapping these cases would make each
      // tag check fail and throw for views that are valid.
      case 28:  {
        if ("layout/fragment_chat_room_seat_style1_0".equals(tag)) {
          return new GameRoomBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_seat_style1 is invalid. Received: " + tag);
      }
      case 29:  {
        if ("layout/fragment_chat_room_seat_style2_0".equals(tag)) {
          return new ChatRoomSeatStyle2BindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_seat_style2 is invalid. Received: " + tag);
      }
      case 30:  {
        if ("layout/fragment_chatroom_enter_room_0".equals(tag)) {
          return new NobleUserItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_enter_room is invalid. Received: " + tag);
      }
      case 31:  {
        if ("layout/fragment_chatroom_noble_enter_room_0".equals(tag)) {
          return new NobleEnterTipBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_noble_enter_room is invalid. Received: " + tag);
      }
      case 32:  {
        if ("layout/fragment_chatroom_online_user_list_0".equals(tag)) {
          return new SmartRefreshUserListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_online_user_list is invalid. Received: " + tag);
      }
      case 33:  {
        if ("layout/fragment_chatroom_rank_0".equals(tag)) {
          return new SubRankBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_rank is invalid. Received: " + tag);
      }
      case 34:  {
        if ("layout/fragment_chatroom_rank_type_0".equals(tag)) {
          return new RoomUserListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_rank_type is invalid. Received: " + tag);
      }
      case 35:  {
        if ("layout/fragment_expand_column_list_0".equals(tag)) {
          return new ExpandColumnListFragmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_expand_column_list is invalid. Received: " + tag);
      }
      case 36:  {
        if ("layout/fragment_room_handle_0".equals(tag)) {
          return new RoomHandleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_room_handle is invalid. Received: " + tag);
      }
      case 37:  {
        if ("layout/fragment_room_info_0".equals(tag)) {
          return new RoomEditBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_room_info is invalid. Received: " + tag);
      }
      case 38:  {
        if ("layout/fragment_room_list_0".equals(tag)) {
          return new RoomListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_room_list is invalid. Received: " + tag);
      }
      case 39:  {
        if ("layout/fragment_room_manager_0".equals(tag)) {
          return new RoomManagerBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_room_manager is invalid. Received: " + tag);
      }
      case 40:  {
        if ("layout/fragment_room_type_0".equals(tag)) {
          return new CreateRoomBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_room_type is invalid. Received: " + tag);
      }
      case 41:  {
        if ("layout/input_view_0".equals(tag)) {
          return new InputViewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for input_view is invalid. Received: " + tag);
      }
      case 42:  {
        if ("layout/item_chat_room_queue_list_0".equals(tag)) {
          return new ItemInviteUpMicBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_queue_list is invalid. Received: " + tag);
      }
      case 43:  {
        if ("layout/item_chatroom_all_online_user_list_0".equals(tag)) {
          return new AllOnlineUserItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_chatroom_all_online_user_list is invalid. Received: " + tag);
      }
      case 44:  {
        if ("layout/item_chatroom_rank_user_list_0".equals(tag)) {
          return new RankUserItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_chatroom_rank_user_list is invalid. Received: " + tag);
      }
      case 45:  {
        if ("layout/item_chatroom_user_list_0".equals(tag)) {
          return new HeadValueItemBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_chatroom_user_list is invalid. Received: " + tag);
      }
      case 46:  {
        if ("layout/item_invite_friend_list_0".equals(tag)) {
          return new ItemInviteFriendListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_invite_friend_list is invalid. Received: " + tag);
      }
      case 47:  {
        if ("layout/item_invite_user_list_0".equals(tag)) {
          return new UserItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_invite_user_list is invalid. Received: " + tag);
      }
      case 48:  {
        if ("layout/item_recommend_expand_column_0".equals(tag)) {
          return new RoomOnlineUsersBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_recommend_expand_column is invalid. Received: " + tag);
      }
      case 49:  {
        if ("layout/item_recommend_room_0".equals(tag)) {
          return new ItemRecommendRoomBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_recommend_room is invalid. Received: " + tag);
      }
      // Index 50 is the last one served by this method, since (50 - 1) / 50 = 0.
      case 50:  {
        if ("layout/item_search_result_room_0".equals(tag)) {
          return new OnlineRoomResultBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_search_result_room is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here. getDataBinder never routes such an index to
    // this method, so the null would only appear for a direct call with an index outside 1..50.
    return null;
  }

  /**
   * Same contract as bindFirstGroup, for indices 51 through 59. The split into two methods is
   * mirrored by the (index - 1) / 50 arithmetic in getDataBinder, so both must change together if
   * the groups are resized.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent bindingComponent, View root,
      int view, Object tag) {
    // Every case here must carry an index above 50. Otherwise getDataBinder sends the index to
    // bindFirstGroup, which has no case for it and returns null.
    switch (view) {
      case 51:  {
        if ("layout/item_search_result_user_0".equals(tag)) {
          return new ItemSearchResultUserBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_search_result_user is invalid. Received: " + tag);
      }
      case 52:  {
        if ("layout/item_search_room_0".equals(tag)) {
          return new ItemSearchRoomBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + tag);
      }
      case 53:  {
        if ("layout/layout_chat_room_seat_view_0".equals(tag)) {
          return new ItemMicSeatBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_chat_room_seat_view is invalid. Received: " + tag);
      }
      case 54:  {
        if ("layout/layout_chatroom_top_0".equals(tag)) {
          return new LayoutChatroomTopBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_chatroom_top is invalid. Received: " + tag);
      }
      case 55:  {
        if ("layout/layout_message_area_0".equals(tag)) {
          return new ChatRoomMsgBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_message_area is invalid. Received: " + tag);
      }
      case 56:  {
        if ("layout/layout_mic_area_0".equals(tag)) {
          return new MicAreaBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_mic_area is invalid. Received: " + tag);
      }
      case 57:  {
        if ("layout/layout_noble_header_0".equals(tag)) {
          return new NobleHeaderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_noble_header is invalid. Received: " + tag);
      }
      case 58:  {
        if ("layout/layout_room_bg_0".equals(tag)) {
          return new BackgroundBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_room_bg is invalid. Received: " + tag);
      }
      case 59:  {
        if ("layout/view_manager_0".equals(tag)) {
          return new MicManagerBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_manager is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 51 to 59, which getDataBinder does not send here.
    return null;
  }

  /**
   * Returns a new list on each call, holding one fresh mapper per dependency: the data binding
   * library's base adapters mapper followed by ten mappers from other packages. A caller that
   * combines mappers can ask these for layouts and ids this class does not know. The initial
   * capacity of 11 equals the number of adds, so the list never grows.
   */
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies(
      ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huanxiongapp.modulecommon.DataBinderMapperImpl());
    result.add(new com.xhx.libkeeplive.DataBinderMapperImpl());
    result.add(new com.caltatia.asymmetricgridview.DataBinderMapperImpl());
    result.add(new com.caltatia.basewidgets.DataBinderMapperImpl());
    result.add(new com.caltatia.businessbase.DataBinderMapperImpl());
    result.add(new com.caltatia.libchat.DataBinderMapperImpl());
    result.add(new com.caltatia.thirdlogin.DataBinderMapperImpl());
    result.add(new com.caltatia.videochat.DataBinderMapperImpl());
    result.add(new com.caltatia.viewer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public java.lang.String convertBrIdToString(int localId) {
    // Reads InnerBrLookup.sKeys, so the first call triggers that holder's initialization. An id
    // with no entry comes back as null, not as an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a layout id that is not in the table, so a layout belonging
    // to another mapper fails the > 0 test and falls through to return null without the view being
    // touched.
    int localizedLayoutId = LAYOUT_INDICES.get(layoutId);
    // Only positive indices belong to this class's 59 layouts.
    if (localizedLayoutId > 0) {
      // The tag is checked before grouping so that both group methods always receive a non-null
      // tag. A null view would throw here from getTag.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first index starts with 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indices stop at 59, so methodIndex is only ever 0 or 1 here and no default branch is
      // needed.
      switch(methodIndex) {
        case 0: {
          return bindFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means the layout id is not one of this class's layouts, which lets a caller try another
    // mapper.
    return null;
  }

  @Override
  public int getLayoutId(java.lang.String tag) {
    // A null tag maps to 0, the same result as an unknown tag, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not listed, and that null becomes 0 before
    // unboxing, so no NullPointerException escapes. A found value is unboxed to the resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    // No merge layouts here; only verify that a known layout's first view carries a tag
    if (views != null && views.length != 0 && LAYOUT_INDICES.get(layoutId) > 0
        && views[0].getTag() == null) {
      // Uses the same message as the single-view form, so both forms fail the same way when a view
      // lacks a tag.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Static nested holder, which the JVM initializes on first access, and the map is filled then.
   * That first access is the first getLayoutId call with a non-null tag. Each key is the exact tag
   * string a case above expects, so this map is the reverse of the tag checks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 59 matches the entry count, but it is only a sizing hint. HashMap resizes at
     * its load factor as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Keys follow the same alphabetical order as LAYOUT_INDICES. Each value is the resource id,
      // not the dense index, so an id returned by getLayoutId can be passed straight into
      // getDataBinder.
      sKeys.put("layout/activity_chat_room_detail_0", R.layout.activity_chat_room_detail);
      sKeys.put("layout/activity_chat_room_set_background_0", R.layout.activity_chat_room_set_background);
      sKeys.put("layout/activity_chatroom_forbid_0", R.layout.activity_chatroom_forbid);
      sKeys.put("layout/activity_create_room_0", R.layout.activity_create_room);
      sKeys.put("layout/activity_edit_room_0", R.layout.activity_edit_room);
      sKeys.put("layout/activity_music_picker_0", R.layout.activity_music_picker);
      sKeys.put("layout/activity_room_search_0", R.layout.activity_room_search);
      sKeys.put("layout/dialog_chat_room_amuse_big_emoji_0", R.layout.dialog_chat_room_amuse_big_emoji);
      sKeys.put("layout/dialog_chat_room_bottom_more_0", R.layout.dialog_chat_room_bottom_more);
      sKeys.put("layout/dialog_chat_room_choose_seat_0", R.layout.dialog_chat_room_choose_seat);
      sKeys.put("layout/dialog_chat_room_message_list_0", R.layout.dialog_chat_room_message_list);
      sKeys.put("layout/dialog_chat_room_setting_password_0", R.layout.dialog_chat_room_setting_password);
      sKeys.put("layout/dialog_chat_room_top_more_bottom_0", R.layout.dialog_chat_room_top_more_bottom);
      sKeys.put("layout/dialog_chatroom_invite_user_mic_list_0", R.layout.dialog_chatroom_invite_user_mic_list);
      sKeys.put("layout/dialog_chatroom_manager_request_0", R.layout.dialog_chatroom_manager_request);
      sKeys.put("layout/dialog_chatroom_online_user_list_0", R.layout.dialog_chatroom_online_user_list);
      sKeys.put("layout/dialog_chatroom_share_user_list_0", R.layout.dialog_chatroom_share_user_list);
      sKeys.put("layout/dialog_chatroom_simple_queue_0", R.layout.dialog_chatroom_simple_queue);
      sKeys.put("layout/dialog_chatroom_warning_0", R.layout.dialog_chatroom_warning);
      sKeys.put("layout/dialog_fragment_room_personal_business_card_0", R.layout.dialog_fragment_room_personal_business_card);
      sKeys.put("layout/dialog_music_console_0", R.layout.dialog_music_console);
      sKeys.put("layout/dialog_room_own_card_0", R.layout.dialog_room_own_card);
      sKeys.put("layout/dialog_room_rank_0", R.layout.dialog_room_rank);
      sKeys.put("layout/dialog_share_room_0", R.layout.dialog_share_room);
      sKeys.put("layout/dialog_special_gift_0", R.layout.dialog_special_gift);
      sKeys.put("layout/dialog_up_or_request_up_mic_0", R.layout.dialog_up_or_request_up_mic);
      sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_chat_room_seat_style1_0", R.layout.fragment_chat_room_seat_style1);
      sKeys.put("layout/fragment_chat_room_seat_style2_0", R.layout.fragment_chat_room_seat_style2);
      sKeys.put("layout/fragment_chatroom_enter_room_0", R.layout.fragment_chatroom_enter_room);
      sKeys.put("layout/fragment_chatroom_noble_enter_room_0", R.layout.fragment_chatroom_noble_enter_room);
      sKeys.put("layout/fragment_chatroom_online_user_list_0", R.layout.fragment_chatroom_online_user_list);
      sKeys.put("layout/fragment_chatroom_rank_0", R.layout.fragment_chatroom_rank);
      sKeys.put("layout/fragment_chatroom_rank_type_0", R.layout.fragment_chatroom_rank_type);
      sKeys.put("layout/fragment_expand_column_list_0", R.layout.fragment_expand_column_list);
      sKeys.put("layout/fragment_room_handle_0", R.layout.fragment_room_handle);
      sKeys.put("layout/fragment_room_info_0", R.layout.fragment_room_info);
      sKeys.put("layout/fragment_room_list_0", R.layout.fragment_room_list);
      sKeys.put("layout/fragment_room_manager_0", R.layout.fragment_room_manager);
      sKeys.put("layout/fragment_room_type_0", R.layout.fragment_room_type);
      sKeys.put("layout/input_view_0", R.layout.input_view);
      sKeys.put("layout/item_chat_room_queue_list_0", R.layout.item_chat_room_queue_list);
      sKeys.put("layout/item_chatroom_all_online_user_list_0", R.layout.item_chatroom_all_online_user_list);
      sKeys.put("layout/item_chatroom_rank_user_list_0", R.layout.item_chatroom_rank_user_list);
      sKeys.put("layout/item_chatroom_user_list_0", R.layout.item_chatroom_user_list);
      sKeys.put("layout/item_invite_friend_list_0", R.layout.item_invite_friend_list);
      sKeys.put("layout/item_invite_user_list_0", R.layout.item_invite_user_list);
      sKeys.put("layout/item_recommend_expand_column_0", R.layout.item_recommend_expand_column);
      sKeys.put("layout/item_recommend_room_0", R.layout.item_recommend_room);
      sKeys.put("layout/item_search_result_room_0", R.layout.item_search_result_room);
      sKeys.put("layout/item_search_result_user_0", R.layout.item_search_result_user);
      sKeys.put("layout/item_search_room_0", R.layout.item_search_room);
      sKeys.put("layout/layout_chat_room_seat_view_0", R.layout.layout_chat_room_seat_view);
      sKeys.put("layout/layout_chatroom_top_0", R.layout.layout_chatroom_top);
      sKeys.put("layout/layout_message_area_0", R.layout.layout_message_area);
      sKeys.put("layout/layout_mic_area_0", R.layout.layout_mic_area);
      sKeys.put("layout/layout_noble_header_0", R.layout.layout_noble_header);
      sKeys.put("layout/layout_room_bg_0", R.layout.layout_room_bg);
      // A layout added to LAYOUT_INDICES and the cases but not here would still bind, yet
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_manager_0", R.layout.view_manager);
    }
  }

  /**
   * Holder for binding variable names by id, initialized on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only entry.
      sKeys.put(0, "_all");
    }
  }
}

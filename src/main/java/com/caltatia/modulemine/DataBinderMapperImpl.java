/*
 * Resolves the data-binding object for each of this module's 61 layouts, and answers the reverse
 * and name lookups that the androidx DataBinderMapper contract asks for. getDataBinder turns an
 * Android layout resource id into a local index from 1 to 61 through layoutIds and insists that
 * the root view carries a tag. It then hands off to one of two group methods, which match the tag
 * against the expected "layout/<name>_0" string before constructing the binding. getLayoutId maps
 * such a tag string back to the resource id, and convertBrIdToString maps binding property ids to
 * names. The three tables (layoutIds, the switch cases and InnerLayoutIdLookup) list the same 61
 * layouts and must be edited together.
 */
package com.caltatia.modulemine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mine.databinding.CertificationCenterBindingImpl;
import mine.databinding.BuyVipBindingImpl;
import mine.databinding.BlackListBindingImpl;
import mine.databinding.ChangePhoneBindingImpl;
import mine.databinding.CloseFriendBindingImpl;
import mine.databinding.EditUserInfoBindingImpl;
import mine.databinding.CallSettingsBindingImpl;
import mine.databinding.FollowBindingImpl;
import mine.databinding.HelpAndFeedbackBindingImpl;
import mine.databinding.JobListBindingImpl;
import mine.databinding.HidingSettingBindingImpl;
import mine.databinding.LivenessBindingImpl;
import mine.databinding.NicknameBindingImpl;
import mine.databinding.ActivityFriendListBindingImpl;
import mine.databinding.ActivityMyWalletBindingImpl;
import mine.databinding.ActivityMyGuestBindingImpl;
import mine.databinding.GuestTabBinding;
import mine.databinding.WalletRechargeBinding;
import mine.databinding.MessageSettingBinding;
import mine.databinding.YouthModeBinding;
import mine.databinding.RealNameBinding;
import mine.databinding.CameraBinding;
import mine.databinding.ActivityPrivateSettingBindingImpl;
import mine.databinding.ActivityRealPersonAuthBindingImpl;
import mine.databinding.ActivityRealPersonDetailBindingImpl;
import mine.databinding.ActivityRechargeBindingImpl;
import mine.databinding.ActivityReportBindingImpl;
import mine.databinding.ActivityLogoutAccountBindingImpl;
import mine.databinding.ActivityUserDetailBindingImpl;
import mine.databinding.ActivitySetPassWordBindingImpl;
import mine.databinding.SettingBindingImpl;
import mine.databinding.SignatureBindingImpl;
import mine.databinding.PasswordDialogBindingImpl;
import mine.databinding.PriceChoiceBindingImpl;
import mine.databinding.PublishFeedBindingImpl;
import mine.databinding.GuestListBindingImpl;
import mine.databinding.UserInfoPanelBindingImpl;
import mine.databinding.MineFragmentBindingImpl;
import mine.databinding.MyCollectRoomBindingImpl;
import mine.databinding.MyGuestBindingImpl;
import mine.databinding.MyNewGuestBindingImpl;
import mine.databinding.MyFriendBindingImpl;
import databinding.FragmentSignatureBindingImpl;
import mine.databinding.BeautifulPhotosBindingImpl;
import mine.databinding.LinearBindingImpl;
import mine.databinding.NameValueBindingImpl;
import mine.databinding.RecyclerBindingImpl;
import mine.databinding.UserDetailTitleBindingImpl;
import mine.databinding.VersionSettingsBindingImpl;
import mine.databinding.ItemPermissionContentBindingImpl;
import mine.databinding.ItemVipOptionBindingImpl;
import mine.databinding.UserDetailTabBindingImpl;
import mine.databinding.GiftItemBindingImpl;
import mine.databinding.AccountSecurityBindingImpl;
import mine.databinding.RecyclerItemBindingImpl;
import mine.databinding.AudioItemBindingImpl;
import mine.databinding.SearchActivityBindingImpl;
import mine.databinding.IntegralDetailBindingImpl;
import mine.databinding.RealNameBindingImpl;
import mine.databinding.UserInfoCardBinding;
import mine.databinding.WalletGiftBinding;

/**
 * Has no instance fields: every lookup reads static tables that are filled once during class
 * initialisation, so all instances share the same data and the methods can be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to a local index from 1 to 61. SparseIntArray.get returns 0 for a
   * missing key, so 0 must never be used as an index; it is the "not one of this module's layouts"
   * signal that getDataBinder tests with > 0. The capacity of 61 equals the number of puts below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(61);

  static {
    // Indexes follow the alphabetical order of the layout names, from activity_about_us as 1 to
    // layout_user_detail_tab as 61. Each index must equal the case label of the same layout in
    // createBindingGroupOne or createBindingGroupTwo. Any index above 50 must be a case in the
    // second group, because of the split in getDataBinder.
    layoutIds.put(R.layout.activity_about_us, 1);
    layoutIds.put(R.layout.activity_anchor_center_info, 2);
    layoutIds.put(R.layout.activity_become_anchor, 3);
    layoutIds.put(R.layout.activity_black_list, 4);
    layoutIds.put(R.layout.activity_buy_vip, 5);
    layoutIds.put(R.layout.activity_call_setting, 6);
    layoutIds.put(R.layout.activity_change_phone, 7);
    layoutIds.put(R.layout.activity_close_friend, 8);
    layoutIds.put(R.layout.activity_edit_nickname, 9);
    layoutIds.put(R.layout.activity_edit_user_info, 10);
    layoutIds.put(R.layout.activity_follow, 11);
    layoutIds.put(R.layout.activity_friends_list, 12);
    layoutIds.put(R.layout.activity_help_and_feedback, 13);
    layoutIds.put(R.layout.activity_hiding_setting, 14);
    layoutIds.put(R.layout.activity_job_list, 15);
    layoutIds.put(R.layout.activity_liveness, 16);
    layoutIds.put(R.layout.activity_logout_account, 17);
    layoutIds.put(R.layout.activity_my_album, 18);
    layoutIds.put(R.layout.activity_my_earnings, 19);
    layoutIds.put(R.layout.activity_my_guest, 20);
    layoutIds.put(R.layout.activity_my_integral_record, 21);
    layoutIds.put(R.layout.activity_my_new_guest, 22);
    layoutIds.put(R.layout.activity_my_real_name, 23);
    layoutIds.put(R.layout.activity_my_wallet, 24);
    layoutIds.put(R.layout.activity_notification_setting, 25);
    layoutIds.put(R.layout.activity_open_or_close_youth_mode, 26);
    layoutIds.put(R.layout.activity_packet_gift_list, 27);
    layoutIds.put(R.layout.activity_picture_actor, 28);
    layoutIds.put(R.layout.activity_private_setting, 29);
    layoutIds.put(R.layout.activity_real_name_auth, 30);
    layoutIds.put(R.layout.activity_real_person_auth, 31);
    layoutIds.put(R.layout.activity_real_person_detail, 32);
    layoutIds.put(R.layout.activity_recharge, 33);
    layoutIds.put(R.layout.activity_report, 34);
    layoutIds.put(R.layout.activity_report_failure, 35);
    layoutIds.put(R.layout.activity_search, 36);
    layoutIds.put(R.layout.activity_security, 37);
    layoutIds.put(R.layout.activity_set_pass_word, 38);
    layoutIds.put(R.layout.activity_setting, 39);
    layoutIds.put(R.layout.activity_signature, 40);
    layoutIds.put(R.layout.activity_user_detail_new, 41);
    layoutIds.put(R.layout.activity_youth_mode_input_password, 42);
    layoutIds.put(R.layout.dialog_choice_price, 43);
    layoutIds.put(R.layout.dialog_voice_record, 44);
    layoutIds.put(R.layout.fragment_friends_list, 45);
    layoutIds.put(R.layout.fragment_gift_wall, 46);
    layoutIds.put(R.layout.fragment_mine, 47);
    layoutIds.put(R.layout.fragment_my_collect_room, 48);
    layoutIds.put(R.layout.fragment_my_guest, 49);
    layoutIds.put(R.layout.fragment_my_like, 50);
    layoutIds.put(R.layout.fragment_my_new_guest, 51);
    layoutIds.put(R.layout.fragment_signature, 52);
    layoutIds.put(R.layout.fragment_user_photo, 53);
    layoutIds.put(R.layout.header_user_detail_page, 54);
    layoutIds.put(R.layout.header_user_detail_page_title_bar, 55);
    layoutIds.put(R.layout.item_base_info, 56);
    layoutIds.put(R.layout.item_packet_gift, 57);
    layoutIds.put(R.layout.item_permission_content, 58);
    layoutIds.put(R.layout.item_receive_gift, 59);
    layoutIds.put(R.layout.item_vip_option, 60);
    // Index 61 is the highest, so getDataBinder's group index never exceeds 1: (61 - 1) / 50 = 1.
    // An index of 101 or more would fall through to the final return null unless a third group
    // were added to the dispatch.
    layoutIds.put(R.layout.layout_user_detail_tab, 61);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not one of this module's layouts. For a known layout, an untagged root view throws
   * RuntimeException. A tag that names a different layout makes the group method throw
   * IllegalArgumentException. Both failures therefore surface as exceptions rather than as a null
   * result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the global resource id into the local index; any id that was never put into
    // layoutIds comes back as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indexes belong to this module; an unknown layout skips the tag check and goes
    // straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from layouts that
      // are not in layoutIds never reach the tag check.
      final Object tag = view.getTag();
      // Without a tag no case could match, so a null tag is rejected here, with its own message,
      // before any group method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one creation method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 = 0, so both go to
      // group one; index 51 gives 50 / 50 = 1 and goes to group two.
      if (methodIndex == 0) {
        return createBindingGroupOne(component, view, localizedLayoutId, tag);
      }
      // Group two handles local indexes 51 to 61.
      if (methodIndex == 1) {
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts. It would also be reached for a group index other than 0 or 1,
    // which the 61 current entries cannot produce.
    return null;
  }

  /**
   * Reverse of the tag check: takes a tag string such as "layout/fragment_mine_0" and returns the
   * matching R.layout id. It returns 0 when the tag is null or is not one of this module's 61
   * keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here, before InnerLayoutIdLookup is touched, means that a null tag never causes
    // that nested class to be loaded.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initialises InnerLayoutIdLookup and fills its map, so the
    // table costs nothing until the first call. The Integer is unboxed only after the null test,
    // because unboxing the null returned for a missing key would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name through InnerBrLookup. Only id 0 is present, which
   * gives "_all"; every other id returns null, because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Form used when a layout produced several root views. A null or empty array returns null at
   * once. Otherwise it applies the same known-layout and tag checks as the single-view form, but
   * to the first view only. No path in this method constructs a binding, so every path that does
   * not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a valid view array null or empty
    if(views == null || views.length == 0) {
        return null;
    }
    // Same translation as in the single-view form; a result of 0 skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries in the array are never read.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws in the same way as in the single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the mappers of the other modules and libraries that this module builds on, which the
   * DataBinderMapper contract uses to reach layouts defined outside this module. Each call builds
   * a new list and new mapper instances. The initial capacity of 12 matches the twelve add calls,
   * so the list does not grow while it is being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The androidx base adapters mapper is added first; the order of the add calls is the order of
    // the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huanxiongapp.modulecommon.DataBinderMapperImpl());
    result.add(new com.xhx.libkeeplive.DataBinderMapperImpl());
    result.add(new com.caltatia.asymmetricgridview.DataBinderMapperImpl());
    result.add(new com.caltatia.basewidgets.DataBinderMapperImpl());
    result.add(new com.caltatia.businessbase.DataBinderMapperImpl());
    result.add(new com.caltatia.camera.DataBinderMapperImpl());
    result.add(new com.caltatia.libchat.DataBinderMapperImpl());
    result.add(new com.caltatia.thirdlogin.DataBinderMapperImpl());
    result.add(new com.caltatia.videochat.DataBinderMapperImpl());
    result.add(new com.caltatia.viewer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local indexes 1 to 50, and every case follows the same pattern. If the tag
   * equals the expected "layout/<name>_0" string, the binding for that layout is constructed from
   * the component and the view. Otherwise IllegalArgumentException is thrown, naming the layout
   * and the tag that was received. Because the literal is the receiver of equals, a tag that is
   * not a String fails the comparison instead of throwing ClassCastException. The class built is
   * whichever one the case names, not one derived from the layout name.
   */
  private ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only localizedLayoutId selects the case; getDataBinder sends this method only indexes 1 to
    // 50.
    switch(localizedLayoutId) {
      case  1: {
        // Example: a root view inflated from activity_about_us carries the tag
        // "layout/activity_about_us_0" and yields a VersionSettingsBindingImpl. A view tagged for
        // any other layout that arrives at this case throws below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new VersionSettingsBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps getDataBinder from reporting "no
        // binding" for a layout that belongs to this module but whose view is tagged for something
        // else.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_anchor_center_info_0".equals(tag)) {
          return new UserInfoPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_center_info is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_become_anchor_0".equals(tag)) {
          return new CertificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_become_anchor is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new BlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_buy_vip_0".equals(tag)) {
          return new BuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_call_setting_0".equals(tag)) {
          return new CallSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_setting is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_close_friend_0".equals(tag)) {
          return new CloseFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_friend is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_edit_nickname_0".equals(tag)) {
          return new NicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_edit_user_info_0".equals(tag)) {
          return new EditUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_follow_0".equals(tag)) {
          return new FollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_friends_list_0".equals(tag)) {
          return new ActivityFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_list is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_help_and_feedback_0".equals(tag)) {
          return new HelpAndFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_and_feedback is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_hiding_setting_0".equals(tag)) {
          return new HidingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hiding_setting is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_job_list_0".equals(tag)) {
          return new JobListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_list is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_liveness_0".equals(tag)) {
          return new LivenessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_liveness is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_logout_account_0".equals(tag)) {
          return new ActivityLogoutAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_my_album_0".equals(tag)) {
          return new BeautifulPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_album is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_my_earnings_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_earnings is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_my_guest_0".equals(tag)) {
          return new ActivityMyGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_guest is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_my_integral_record_0".equals(tag)) {
          return new IntegralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_integral_record is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_my_new_guest_0".equals(tag)) {
          return new GuestTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_new_guest is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_my_real_name_0".equals(tag)) {
          return new RealNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_real_name is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new WalletRechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new MessageSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_open_or_close_youth_mode_0".equals(tag)) {
          return new YouthModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_or_close_youth_mode is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_packet_gift_list_0".equals(tag)) {
          return new WalletGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_packet_gift_list is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_picture_actor_0".equals(tag)) {
          return new CameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_actor is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_private_setting_0".equals(tag)) {
          return new ActivityPrivateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_setting is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_real_name_auth_0".equals(tag)) {
          return new RealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_real_person_auth_0".equals(tag)) {
          return new ActivityRealPersonAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_person_auth is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_real_person_detail_0".equals(tag)) {
          return new ActivityRealPersonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_person_detail is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_report_failure_0".equals(tag)) {
          return new PublishFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_failure is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_security_0".equals(tag)) {
          return new AccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_set_pass_word_0".equals(tag)) {
          return new ActivitySetPassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pass_word is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new SignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_user_detail_new_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail_new is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_youth_mode_input_password_0".equals(tag)) {
          return new PasswordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youth_mode_input_password is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_choice_price_0".equals(tag)) {
          return new PriceChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_price is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_voice_record_0".equals(tag)) {
          return new AudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_record is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_friends_list_0".equals(tag)) {
          return new GuestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_list is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_gift_wall_0".equals(tag)) {
          return new RecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_wall is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_my_collect_room_0".equals(tag)) {
          return new MyCollectRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_collect_room is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_my_guest_0".equals(tag)) {
          return new MyGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_guest is invalid. Received: " + tag);
      }
      // Index 50 is the last one that group one accepts, since (50 - 1) / 50 = 0.
      case  50: {
        if ("layout/fragment_my_like_0".equals(tag)) {
          return new MyFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_like is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here, which the dispatch in getDataBinder never sends
    // for indexes 1 to 50.
    return null;
  }

  /**
   * Builds bindings for local indexes 51 to 61, using the same match-the-tag-or-throw pattern as
   * group one. The case labels continue the global numbering instead of restarting at 1, so an
   * index has the same value in layoutIds and in its case label.
   */
  private ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51 is the first one routed here, since (51 - 1) / 50 = 1.
      case  51: {
        if ("layout/fragment_my_new_guest_0".equals(tag)) {
          return new MyNewGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_new_guest is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_signature_0".equals(tag)) {
          // FragmentSignatureBindingImpl is imported from a different package than the other
          // bindings, but it is constructed in the same way.
          return new FragmentSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_user_photo_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_photo is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/header_user_detail_page_0".equals(tag)) {
          return new UserInfoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_user_detail_page is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/header_user_detail_page_title_bar_0".equals(tag)) {
          return new UserDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_user_detail_page_title_bar is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/item_base_info_0".equals(tag)) {
          return new NameValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_info is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/item_packet_gift_0".equals(tag)) {
          return new GiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_packet_gift is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/item_permission_content_0".equals(tag)) {
          return new ItemPermissionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_permission_content is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/item_receive_gift_0".equals(tag)) {
          return new LinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_gift is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/item_vip_option_0".equals(tag)) {
          return new ItemVipOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_option is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/layout_user_detail_tab_0".equals(tag)) {
          return new UserDetailTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_detail_tab is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case, which getDataBinder does not send here with the 61
    // current entries.
    return null;
  }

  /**
   * Nested holder that creates the property-name table when convertBrIdToString first reads it,
   * not when the outer class loads. The JVM runs this static block once, at that first access, and
   * class initialisation is thread-safe.
   */
  private static class InnerBrLookup {
    /**
     * Holds a single entry, so a capacity of 1 fits it exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only non-null name that convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId uses, loaded on the first access to sKeys,
   * in the same lazy way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is exactly the string that the group methods compare tags against, and each value
     * is the R.layout id that is also a key in layoutIds. A key that differs from the case literal
     * by even one character makes getLayoutId and getDataBinder disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // The entries follow the same alphabetical order as layoutIds, so the tables can be compared
      // line by line. HashMap keeps no order, so the order of the puts has no effect on lookups.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_anchor_center_info_0", R.layout.activity_anchor_center_info);
      sKeys.put("layout/activity_become_anchor_0", R.layout.activity_become_anchor);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_call_setting_0", R.layout.activity_call_setting);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_close_friend_0", R.layout.activity_close_friend);
      sKeys.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
      sKeys.put("layout/activity_friends_list_0", R.layout.activity_friends_list);
      sKeys.put("layout/activity_help_and_feedback_0", R.layout.activity_help_and_feedback);
      sKeys.put("layout/activity_hiding_setting_0", R.layout.activity_hiding_setting);
      sKeys.put("layout/activity_job_list_0", R.layout.activity_job_list);
      sKeys.put("layout/activity_liveness_0", R.layout.activity_liveness);
      sKeys.put("layout/activity_logout_account_0", R.layout.activity_logout_account);
      sKeys.put("layout/activity_my_album_0", R.layout.activity_my_album);
      sKeys.put("layout/activity_my_earnings_0", R.layout.activity_my_earnings);
      sKeys.put("layout/activity_my_guest_0", R.layout.activity_my_guest);
      sKeys.put("layout/activity_my_integral_record_0", R.layout.activity_my_integral_record);
      sKeys.put("layout/activity_my_new_guest_0", R.layout.activity_my_new_guest);
      sKeys.put("layout/activity_my_real_name_0", R.layout.activity_my_real_name);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_open_or_close_youth_mode_0", R.layout.activity_open_or_close_youth_mode);
      sKeys.put("layout/activity_packet_gift_list_0", R.layout.activity_packet_gift_list);
      sKeys.put("layout/activity_picture_actor_0", R.layout.activity_picture_actor);
      sKeys.put("layout/activity_private_setting_0", R.layout.activity_private_setting);
      sKeys.put("layout/activity_real_name_auth_0", R.layout.activity_real_name_auth);
      sKeys.put("layout/activity_real_person_auth_0", R.layout.activity_real_person_auth);
      sKeys.put("layout/activity_real_person_detail_0", R.layout.activity_real_person_detail);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_report_failure_0", R.layout.activity_report_failure);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_security_0", R.layout.activity_security);
      sKeys.put("layout/activity_set_pass_word_0", R.layout.activity_set_pass_word);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_user_detail_new_0", R.layout.activity_user_detail_new);
      sKeys.put("layout/activity_youth_mode_input_password_0", R.layout.activity_youth_mode_input_password);
      sKeys.put("layout/dialog_choice_price_0", R.layout.dialog_choice_price);
      sKeys.put("layout/dialog_voice_record_0", R.layout.dialog_voice_record);
      sKeys.put("layout/fragment_friends_list_0", R.layout.fragment_friends_list);
      sKeys.put("layout/fragment_gift_wall_0", R.layout.fragment_gift_wall);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_collect_room_0", R.layout.fragment_my_collect_room);
      sKeys.put("layout/fragment_my_guest_0", R.layout.fragment_my_guest);
      sKeys.put("layout/fragment_my_like_0", R.layout.fragment_my_like);
      sKeys.put("layout/fragment_my_new_guest_0", R.layout.fragment_my_new_guest);
      sKeys.put("layout/fragment_signature_0", R.layout.fragment_signature);
      sKeys.put("layout/fragment_user_photo_0", R.layout.fragment_user_photo);
      sKeys.put("layout/header_user_detail_page_0", R.layout.header_user_detail_page);
      sKeys.put("layout/header_user_detail_page_title_bar_0", R.layout.header_user_detail_page_title_bar);
      sKeys.put("layout/item_base_info_0", R.layout.item_base_info);
      sKeys.put("layout/item_packet_gift_0", R.layout.item_packet_gift);
      sKeys.put("layout/item_permission_content_0", R.layout.item_permission_content);
      sKeys.put("layout/item_receive_gift_0", R.layout.item_receive_gift);
      sKeys.put("layout/item_vip_option_0", R.layout.item_vip_option);
      // After this last entry all 61 layouts are present. Any tag outside this list, including one
      // for another module's layout, gets 0 from getLayoutId.
      sKeys.put("layout/layout_user_detail_tab_0", R.layout.layout_user_detail_tab);
    }
  }
}

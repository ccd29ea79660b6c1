/*
 * Turns a layout resource id and an inflated view into the matching data-binding object for this
 * module's 55 layouts, and maps tag strings and binding-variable ids back to ids and names. A
 * layout id is first turned into a dense local number from 1 to 55 by INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then sends that number to one of two batch methods, which check the view's tag
 * string before constructing the binding class for that case. getLayoutId runs the reverse path,
 * from tag string to resource id, through the lazily built InnerLayoutIdLookup table.
 * collectDependencies returns mapper instances for nine other modules.
 */
package com.caltatia.businessbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityMyRoomListBindingImpl;
import app.databinding.ActivityWebviewBaseBindingImpl;
import databinding.BaseFragmentLayoutBinding;
import app.databinding.CommonBottomPopLayoutBindingImpl;
import app.databinding.DialogCalendarListBottomBindingImpl;
import app.databinding.PasswordDialogBindingImpl;
import app.databinding.ChatRoomWebviewBindingImpl;
import app.databinding.MagicGameWebBottomBindingImpl;
import app.databinding.PrivacyAgreementBindingImpl;
import app.databinding.PrivateGiftMainBindingImpl;
import app.databinding.DialogRechargeBottomBindingImpl;
import app.databinding.CityPickerBindingImpl;
import app.databinding.DialogRealNameTipBindingImpl;
import app.databinding.WebViewActivityBindingImpl;
import app.databinding.SignInBindingImpl;
import app.databinding.TagsLayoutBindingImpl;
import app.databinding.SignInDialogBindingImpl;
import app.databinding.UpgradeDialogBindingImpl;
import app.databinding.WebBottomDialogBindingImpl;
import app.databinding.GiftRecordBindingImpl;
import app.databinding.UserActionDialogBindingImpl;
import app.databinding.ShareDialogBindingImpl;
import app.databinding.YouthModeDialogBindingImpl;
import app.databinding.BigEmojiItemBindingImpl;
import app.databinding.DetailInfoBindingImpl;
import app.databinding.ChatroomEnterRoomEffectBindingImpl;
import app.databinding.NobleEntryBindingImpl;
import app.databinding.GameNoticeBindingImpl;
import app.databinding.PrivateGiftBindingImpl;
import app.databinding.PrivateInfoBindingImpl;
import app.databinding.GiftShowBindingImpl;
import app.databinding.ShowEffectBindingImpl;
import app.databinding.MyRoomItemBindingImpl;
import app.databinding.GiftShowBindingAltImpl;
import app.databinding.GiftTipsProtocolBindingImpl;
import app.databinding.HeightPickerBindingImpl;
import app.databinding.BigEmojiBinding;
import app.databinding.VideoEffectBinding;
import app.databinding.PagingFooterRetryBinding;
import app.databinding.ConversationItemBindingImpl;
import app.databinding.WhiteCenterPopBindingImpl;
import app.databinding.SelfSendGiftAnimalBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.DialogDeleteOrChangePhotoBindingImpl;
import app.databinding.ReportDialogBindingImpl;
import app.databinding.TitleSubtitleDialogBindingImpl;
import app.databinding.PhotoPickerDialogBindingImpl;
import app.databinding.ContentDialogBindingImpl;
import app.databinding.EditItemWithRadioBindingImpl;
import app.databinding.TitleSubtitleSureDialogBindingImpl;
import app.databinding.GiftTitleBindingImpl;
import app.databinding.VideoRecordBindingImpl;
import app.databinding.ChatroomEnterBindingImpl;
import app.databinding.ExpressionMainBindingImpl;
import app.databinding.HeightDialogBindingImpl;

/**
 * Stateless apart from three static tables that are filled once during class initialization and
 * only read afterwards. The dense numbers in the constants below tie the lookup table, the batch
 * dispatch and the switch cases together, so a new layout needs an entry in each of those places.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because getDataBinder treats 0 as "not a layout of
   * this module". They run without gaps to 55, and the batch split in getDataBinder depends on
   * that: numbers 1 to 50 must have a case in createBindingBatchOne and 51 to 55 a case in
   * createBindingBatchTwo.
   */
  private static final int LAYOUT_ACTIVITYMYROOMLIST = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEWBASE = 2;

  private static final int LAYOUT_BASEFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_COMMONBOTTOMPOPLAYOUT = 4;

  private static final int LAYOUT_DIALOGCALENDARLISTBOTTOM = 5;

  private static final int LAYOUT_DIALOGCHATROOMINPUTPASSWORD = 6;

  private static final int LAYOUT_DIALOGCHATROOMWEBVIEW = 7;

  private static final int LAYOUT_DIALOGCOMMONCENTER = 8;

  private static final int LAYOUT_DIALOGCOMMONITEM = 9;

  private static final int LAYOUT_DIALOGCONTACTMETIP = 10;

  private static final int LAYOUT_DIALOGDARKCOMMONCENTER = 11;

  private static final int LAYOUT_DIALOGDELETEORCHANGEPHOTO = 12;

  private static final int LAYOUT_DIALOGHEIGHT = 13;

  private static final int LAYOUT_DIALOGLOVEWALLNOTICE = 14;

  private static final int LAYOUT_DIALOGMAGICGAMEWEBBOTTOM = 15;

  private static final int LAYOUT_DIALOGPRIVACYAGREEMENT = 16;

  private static final int LAYOUT_DIALOGPRIVATEGIFTMAIN = 17;

  private static final int LAYOUT_DIALOGREALNAMETIP = 18;

  private static final int LAYOUT_DIALOGRECHARGE = 19;

  private static final int LAYOUT_DIALOGRECHARGEBOTTOM = 20;

  private static final int LAYOUT_DIALOGSELECTCITY = 21;

  private static final int LAYOUT_DIALOGSHARE = 22;

  private static final int LAYOUT_DIALOGSIGNIN = 23;

  private static final int LAYOUT_DIALOGSIGNINSUCCESS = 24;

  private static final int LAYOUT_DIALOGTAGS = 25;

  private static final int LAYOUT_DIALOGUPGRADE = 26;

  private static final int LAYOUT_DIALOGUSERRELATION = 27;

  private static final int LAYOUT_DIALOGWEBBOTTOM = 28;

  private static final int LAYOUT_DIALOGYOUTHMODE = 29;

  private static final int LAYOUT_FRAGMENTBIGEMOJICHILD = 30;

  private static final int LAYOUT_FRAGMENTBIGEMOJIITEM = 31;

  private static final int LAYOUT_FRAGMENTCHATROOMENTERROOMEFFECT = 32;

  private static final int LAYOUT_FRAGMENTCHATROOMGAMENOTICE = 33;

  private static final int LAYOUT_FRAGMENTCHATROOMGIFTNOTICE = 34;

  private static final int LAYOUT_FRAGMENTCHATROOMOPENNOBEL = 35;

  private static final int LAYOUT_FRAGMENTCHATROOMXJXHGAMENOTICE = 36;

  private static final int LAYOUT_FRAGMENTEXPRESSION = 37;

  private static final int LAYOUT_FRAGMENTPRIVATEGIFT = 38;

  private static final int LAYOUT_FRAGMENTPRIVATEGIFTTOPITEM = 39;

  private static final int LAYOUT_FRAGMENTPRIVATEINFO = 40;

  private static final int LAYOUT_FRAGMENTSELFSENDGIFTANIMAL = 41;

  private static final int LAYOUT_FRAGMENTSENDGIFTANIMAL = 42;

  private static final int LAYOUT_FRAGMENTSHOWEFFECT = 43;

  private static final int LAYOUT_FRAGMENTVIDEOWARING = 44;

  private static final int LAYOUT_ITEMMYROOM = 45;

  private static final int LAYOUT_ITEMSETTING = 46;

  private static final int LAYOUT_LAYOUTAUDIOBUTTON = 47;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBAR = 48;

  private static final int LAYOUT_LAYOUTSHOWEFFECT = 49;

  private static final int LAYOUT_PAGINGFOOTERITEM = 50;

  private static final int LAYOUT_PICTURECHOOSEBOTTOMPOPLAYOUT = 51;

  private static final int LAYOUT_RCCONVERSATIONLISTITEM = 52;

  private static final int LAYOUT_REPORTBOTTOMPOPLAYOUT = 53;

  private static final int LAYOUT_ROOMWHITECENTERPOP = 54;

  private static final int LAYOUT_VIEWSELFSENDGIFTANIMAL = 55;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense local numbers above so
   * the batch methods can switch on small constants. The initial capacity of 55 matches the 55
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each resource id is put once. SparseIntArray.put replaces an existing key, so a repeated
    // resource id would keep only its last local number. Insertion order does not matter because
    // the array keeps its keys sorted for binary-search lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_room_list, LAYOUT_ACTIVITYMYROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_base, LAYOUT_ACTIVITYWEBVIEWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_layout, LAYOUT_BASEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottom_pop_layout, LAYOUT_COMMONBOTTOMPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_list_bottom, LAYOUT_DIALOGCALENDARLISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_input_password, LAYOUT_DIALOGCHATROOMINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_webview, LAYOUT_DIALOGCHATROOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_center, LAYOUT_DIALOGCOMMONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_item, LAYOUT_DIALOGCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_me_tip, LAYOUT_DIALOGCONTACTMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dark_common_center, LAYOUT_DIALOGDARKCOMMONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_or_change_photo, LAYOUT_DIALOGDELETEORCHANGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_height, LAYOUT_DIALOGHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_love_wall_notice, LAYOUT_DIALOGLOVEWALLNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_magic_game_web_bottom, LAYOUT_DIALOGMAGICGAMEWEBBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_agreement, LAYOUT_DIALOGPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_gift_main, LAYOUT_DIALOGPRIVATEGIFTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_tip, LAYOUT_DIALOGREALNAMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_bottom, LAYOUT_DIALOGRECHARGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_city, LAYOUT_DIALOGSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_success, LAYOUT_DIALOGSIGNINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tags, LAYOUT_DIALOGTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_relation, LAYOUT_DIALOGUSERRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_bottom, LAYOUT_DIALOGWEBBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youth_mode, LAYOUT_DIALOGYOUTHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_emoji_child, LAYOUT_FRAGMENTBIGEMOJICHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_emoji_item, LAYOUT_FRAGMENTBIGEMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatroom_enter_room_effect, LAYOUT_FRAGMENTCHATROOMENTERROOMEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatroom_game_notice, LAYOUT_FRAGMENTCHATROOMGAMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatroom_gift_notice, LAYOUT_FRAGMENTCHATROOMGIFTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatroom_open_nobel, LAYOUT_FRAGMENTCHATROOMOPENNOBEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatroom_xjxh_game_notice, LAYOUT_FRAGMENTCHATROOMXJXHGAMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expression, LAYOUT_FRAGMENTEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_gift, LAYOUT_FRAGMENTPRIVATEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_gift_top_item, LAYOUT_FRAGMENTPRIVATEGIFTTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_info, LAYOUT_FRAGMENTPRIVATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_send_gift_animal, LAYOUT_FRAGMENTSELFSENDGIFTANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_gift_animal, LAYOUT_FRAGMENTSENDGIFTANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_effect, LAYOUT_FRAGMENTSHOWEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_waring, LAYOUT_FRAGMENTVIDEOWARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_room, LAYOUT_ITEMMYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_button, LAYOUT_LAYOUTAUDIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_toolbar, LAYOUT_LAYOUTCOMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_effect, LAYOUT_LAYOUTSHOWEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_footer_item, LAYOUT_PAGINGFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_choose_bottom_pop_layout, LAYOUT_PICTURECHOOSEBOTTOMPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_conversationlist_item, LAYOUT_RCCONVERSATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_bottom_pop_layout, LAYOUT_REPORTBOTTOMPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_white_center_pop, LAYOUT_ROOMWHITECENTERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_self_send_gift_animal, LAYOUT_VIEWSELFSENDGIFTANIMAL);
  }

  /**
   * Handles local numbers 1 to 50. For a number it knows, it returns a new binding only when the
   * tag equals the exact string "layout/<layout name>_0" for that layout, and throws
   * IllegalArgumentException otherwise. Any other number reaches the final return null. Callers
   * pass a non-null tag, because getDataBinder rejects a null tag before dispatching.
   */
  private final ViewDataBinding createBindingBatchOne(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The cases follow the local numbering 1 to 50 in order. Each block either returns or throws,
    // so control never falls through into the next case.
    switch (localizedLayoutId) {
      // The tag test uses the string literal's equals, so a tag of any other type, or a
      // differently numbered suffix such as "_1", fails the check and goes to the throw below.
      case  LAYOUT_ACTIVITYMYROOMLIST: {
        if ("layout/activity_my_room_list_0".equals(tag)) {
          return new ActivityMyRoomListBindingImpl(bindingComponent, view);
        }
        // The message includes the received tag. Example: a view tagged
        // "layout/activity_my_room_list_1" gives "The tag for activity_my_room_list is invalid.
        // Received: layout/activity_my_room_list_1".
        throw new IllegalArgumentException("The tag for activity_my_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWBASE: {
        if ("layout/activity_webview_base_0".equals(tag)) {
          return new ActivityWebviewBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_base is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTLAYOUT: {
        if ("layout/base_fragment_layout_0".equals(tag)) {
          // Unlike the other cases, this binding class is imported from the top-level databinding
          // package rather than app.databinding, so a change to it belongs in that package.
          return new BaseFragmentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBOTTOMPOPLAYOUT: {
        if ("layout/common_bottom_pop_layout_0".equals(tag)) {
          return new CommonBottomPopLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALENDARLISTBOTTOM: {
        if ("layout/dialog_calendar_list_bottom_0".equals(tag)) {
          return new DialogCalendarListBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_list_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMINPUTPASSWORD: {
        if ("layout/dialog_chat_room_input_password_0".equals(tag)) {
          // The password-input layout is bound through PasswordDialogBindingImpl. Its layout name
          // and class name differ in wording, so search by the tag string when tracing this case.
          return new PasswordDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMWEBVIEW: {
        if ("layout/dialog_chat_room_webview_0".equals(tag)) {
          return new ChatRoomWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONCENTER: {
        if ("layout/dialog_common_center_0".equals(tag)) {
          return new TitleSubtitleDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_center is invalid. Received: " + tag);
      }
      // The binding class built for a case does not follow the layout name. Rename by the layout
      // in the tag string, not by the class name. Here dialog_common_item builds
      // HeightPickerBindingImpl, while dialog_height builds HeightDialogBindingImpl.
      case  LAYOUT_DIALOGCOMMONITEM: {
        if ("layout/dialog_common_item_0".equals(tag)) {
          return new HeightPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTMETIP: {
        if ("layout/dialog_contact_me_tip_0".equals(tag)) {
          return new GiftTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_me_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDARKCOMMONCENTER: {
        if ("layout/dialog_dark_common_center_0".equals(tag)) {
          return new TitleSubtitleSureDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dark_common_center is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEORCHANGEPHOTO: {
        if ("layout/dialog_delete_or_change_photo_0".equals(tag)) {
          return new DialogDeleteOrChangePhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_or_change_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEIGHT: {
        if ("layout/dialog_height_0".equals(tag)) {
          return new HeightDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_height is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOVEWALLNOTICE: {
        if ("layout/dialog_love_wall_notice_0".equals(tag)) {
          return new GiftRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_love_wall_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAGICGAMEWEBBOTTOM: {
        if ("layout/dialog_magic_game_web_bottom_0".equals(tag)) {
          return new MagicGameWebBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_magic_game_web_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYAGREEMENT: {
        if ("layout/dialog_privacy_agreement_0".equals(tag)) {
          return new PrivacyAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEGIFTMAIN: {
        if ("layout/dialog_private_gift_main_0".equals(tag)) {
          return new PrivateGiftMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_gift_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREALNAMETIP: {
        if ("layout/dialog_real_name_tip_0".equals(tag)) {
          return new DialogRealNameTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_name_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGE: {
        if ("layout/dialog_recharge_0".equals(tag)) {
          // dialog_recharge is bound through WebViewActivityBindingImpl, while
          // dialog_recharge_bottom, the next case, uses DialogRechargeBottomBindingImpl. The two
          // recharge layouts therefore do not share a binding class.
          return new WebViewActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGEBOTTOM: {
        if ("layout/dialog_recharge_bottom_0".equals(tag)) {
          return new DialogRechargeBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCITY: {
        if ("layout/dialog_select_city_0".equals(tag)) {
          return new CityPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ShareDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNIN: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new SignInDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINSUCCESS: {
        if ("layout/dialog_sign_in_success_0".equals(tag)) {
          return new SignInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAGS: {
        if ("layout/dialog_tags_0".equals(tag)) {
          return new TagsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPGRADE: {
        if ("layout/dialog_upgrade_0".equals(tag)) {
          return new UpgradeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERRELATION: {
        if ("layout/dialog_user_relation_0".equals(tag)) {
          return new UserActionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBBOTTOM: {
        if ("layout/dialog_web_bottom_0".equals(tag)) {
          return new WebBottomDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYOUTHMODE: {
        if ("layout/dialog_youth_mode_0".equals(tag)) {
          return new YouthModeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_youth_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIGEMOJICHILD: {
        if ("layout/fragment_big_emoji_child_0".equals(tag)) {
          // BigEmojiBinding, VideoEffectBinding and PagingFooterRetryBinding are constructed here
          // without an Impl suffix. The other cases use classes that end in Impl or BindingImpl.
          return new BigEmojiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_big_emoji_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIGEMOJIITEM: {
        if ("layout/fragment_big_emoji_item_0".equals(tag)) {
          return new BigEmojiItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_big_emoji_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMENTERROOMEFFECT: {
        if ("layout/fragment_chatroom_enter_room_effect_0".equals(tag)) {
          return new ChatroomEnterRoomEffectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_enter_room_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMGAMENOTICE: {
        if ("layout/fragment_chatroom_game_notice_0".equals(tag)) {
          return new DetailInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_game_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMGIFTNOTICE: {
        if ("layout/fragment_chatroom_gift_notice_0".equals(tag)) {
          return new ChatroomEnterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_gift_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMOPENNOBEL: {
        if ("layout/fragment_chatroom_open_nobel_0".equals(tag)) {
          return new NobleEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_open_nobel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMXJXHGAMENOTICE: {
        if ("layout/fragment_chatroom_xjxh_game_notice_0".equals(tag)) {
          return new GameNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_xjxh_game_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPRESSION: {
        if ("layout/fragment_expression_0".equals(tag)) {
          return new ExpressionMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expression is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATEGIFT: {
        if ("layout/fragment_private_gift_0".equals(tag)) {
          return new PrivateGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATEGIFTTOPITEM: {
        if ("layout/fragment_private_gift_top_item_0".equals(tag)) {
          return new GiftTipsProtocolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_gift_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVATEINFO: {
        if ("layout/fragment_private_info_0".equals(tag)) {
          return new PrivateInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFSENDGIFTANIMAL: {
        if ("layout/fragment_self_send_gift_animal_0".equals(tag)) {
          // The two gift-animal fragment layouts use sibling classes.
          // fragment_self_send_gift_animal builds GiftShowBindingImpl, and
          // fragment_send_gift_animal, the next case, builds GiftShowBindingAltImpl.
          // view_self_send_gift_animal in batch two uses a third class.
          return new GiftShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_send_gift_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDGIFTANIMAL: {
        if ("layout/fragment_send_gift_animal_0".equals(tag)) {
          return new GiftShowBindingAltImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_gift_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWEFFECT: {
        if ("layout/fragment_show_effect_0".equals(tag)) {
          return new ShowEffectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOWARING: {
        if ("layout/fragment_video_waring_0".equals(tag)) {
          return new ContentDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_waring is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYROOM: {
        if ("layout/item_my_room_0".equals(tag)) {
          return new MyRoomItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        if ("layout/item_setting_0".equals(tag)) {
          return new EditItemWithRadioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDIOBUTTON: {
        if ("layout/layout_audio_button_0".equals(tag)) {
          return new VideoRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONTOOLBAR: {
        if ("layout/layout_common_toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOWEFFECT: {
        if ("layout/layout_show_effect_0".equals(tag)) {
          return new VideoEffectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_show_effect is invalid. Received: " + tag);
      }
      // Local number 50 is the last one in this batch. (50 - 1) / 50 is 0, so getDataBinder still
      // routes it here, while 51 gives 50 / 50 = 1 and goes to createBindingBatchTwo.
      case  LAYOUT_PAGINGFOOTERITEM: {
        if ("layout/paging_footer_item_0".equals(tag)) {
          return new PagingFooterRetryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paging_footer_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder passes only numbers 1
    // to 50 here, and each of those has a case.
    return null;
  }

  /**
   * Same pattern as createBindingBatchOne for local numbers 51 to 55. It returns the binding on an
   * exact tag match and throws IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding createBindingBatchTwo(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Local number 51, the first in this batch. Example: (51 - 1) / 50 = 0 would be wrong, so
      // check the arithmetic. (51 - 1) is 50, and 50 / 50 = 1, which selects this method.
      case  LAYOUT_PICTURECHOOSEBOTTOMPOPLAYOUT: {
        if ("layout/picture_choose_bottom_pop_layout_0".equals(tag)) {
          return new PhotoPickerDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for picture_choose_bottom_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RCCONVERSATIONLISTITEM: {
        if ("layout/rc_conversationlist_item_0".equals(tag)) {
          return new ConversationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rc_conversationlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTBOTTOMPOPLAYOUT: {
        if ("layout/report_bottom_pop_layout_0".equals(tag)) {
          return new ReportDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_bottom_pop_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMWHITECENTERPOP: {
        if ("layout/room_white_center_pop_0".equals(tag)) {
          return new WhiteCenterPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for room_white_center_pop is invalid. Received: " + tag);
      }
      // Local number 55, the highest in use. (55 - 1) / 50 = 1 in integer division, so it also
      // lands in this batch.
      case  LAYOUT_VIEWSELFSENDGIFTANIMAL: {
        if ("layout/view_self_send_gift_animal_0".equals(tag)) {
          return new SelfSendGiftAnimalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_self_send_gift_animal is invalid. Received: " + tag);
      }
    }
    // Falls back to null for a number outside 51 to 55. getDataBinder only sends numbers whose
    // batch index is 1, and every such number in use has a case above.
    return null;
  }

  /**
   * Returns a fresh list on each call, holding nine mapper instances in a fixed order. The first
   * is the AndroidX base-adapters mapper, and the rest belong to other modules of the program. The
   * initial capacity of 9 equals the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huanxiongapp.modulecommon.DataBinderMapperImpl());
    result.add(new com.xhx.libkeeplive.DataBinderMapperImpl());
    result.add(new com.caltatia.asymmetricgridview.DataBinderMapperImpl());
    result.add(new com.caltatia.basewidgets.DataBinderMapperImpl());
    result.add(new com.caltatia.libchat.DataBinderMapperImpl());
    result.add(new com.caltatia.videochat.DataBinderMapperImpl());
    result.add(new com.caltatia.viewer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the key is missing, so a layout id from another module
    // yields 0 here and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number belongs to this module, because the numbering starts at 1.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before dispatch because the batch methods identify the layout variant by this tag.
      // Without it they would throw a less specific IllegalArgumentException with "Received:
      // null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into batches of 50 to keep each factory method small.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingBatchOne(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingBatchTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers both an unknown layout id and a batch index with no case.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. Example: "layout/dialog_share_0"
   * returns R.layout.dialog_share. A null tag returns 0 without touching the table, and an unknown
   * tag also returns 0, since HashMap.get yields null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialization of InnerLayoutIdLookup, so the string table is
    // built only when this method is first used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Only id 0 is registered, mapped to "_all". For any other id, SparseArray.get returns null,
    // and that null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for a layout id not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known id, it requires a tag on the first view and throws
   * RuntimeException when that tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder for the binding-variable name table. As a nested static class, it is initialized on
   * first use by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so this table has a single key to match against.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Its 55 entries mirror
   * INTERNAL_LAYOUT_ID_LOOKUP, and each key uses the same "layout/<name>_0" string that the batch
   * methods compare against. A layout added to one table, and to its batch case, must be added
   * here with the same string, or getLayoutId returns 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 55 matches the entry count. With HashMap's default load factor, the map's internal
     * table is sized large enough that these puts do not force a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Keys are exact strings, so a lookup with a different suffix, such as "_1", or with
      // different letter case misses and makes getLayoutId return 0.
      sKeys.put("layout/activity_my_room_list_0", R.layout.activity_my_room_list);
      sKeys.put("layout/activity_webview_base_0", R.layout.activity_webview_base);
      sKeys.put("layout/base_fragment_layout_0", R.layout.base_fragment_layout);
      sKeys.put("layout/common_bottom_pop_layout_0", R.layout.common_bottom_pop_layout);
      sKeys.put("layout/dialog_calendar_list_bottom_0", R.layout.dialog_calendar_list_bottom);
      sKeys.put("layout/dialog_chat_room_input_password_0", R.layout.dialog_chat_room_input_password);
      sKeys.put("layout/dialog_chat_room_webview_0", R.layout.dialog_chat_room_webview);
      sKeys.put("layout/dialog_common_center_0", R.layout.dialog_common_center);
      sKeys.put("layout/dialog_common_item_0", R.layout.dialog_common_item);
      sKeys.put("layout/dialog_contact_me_tip_0", R.layout.dialog_contact_me_tip);
      sKeys.put("layout/dialog_dark_common_center_0", R.layout.dialog_dark_common_center);
      sKeys.put("layout/dialog_delete_or_change_photo_0", R.layout.dialog_delete_or_change_photo);
      sKeys.put("layout/dialog_height_0", R.layout.dialog_height);
      sKeys.put("layout/dialog_love_wall_notice_0", R.layout.dialog_love_wall_notice);
      sKeys.put("layout/dialog_magic_game_web_bottom_0", R.layout.dialog_magic_game_web_bottom);
      sKeys.put("layout/dialog_privacy_agreement_0", R.layout.dialog_privacy_agreement);
      sKeys.put("layout/dialog_private_gift_main_0", R.layout.dialog_private_gift_main);
      sKeys.put("layout/dialog_real_name_tip_0", R.layout.dialog_real_name_tip);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/dialog_recharge_bottom_0", R.layout.dialog_recharge_bottom);
      sKeys.put("layout/dialog_select_city_0", R.layout.dialog_select_city);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_sign_in_success_0", R.layout.dialog_sign_in_success);
      sKeys.put("layout/dialog_tags_0", R.layout.dialog_tags);
      sKeys.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      sKeys.put("layout/dialog_user_relation_0", R.layout.dialog_user_relation);
      sKeys.put("layout/dialog_web_bottom_0", R.layout.dialog_web_bottom);
      sKeys.put("layout/dialog_youth_mode_0", R.layout.dialog_youth_mode);
      sKeys.put("layout/fragment_big_emoji_child_0", R.layout.fragment_big_emoji_child);
      sKeys.put("layout/fragment_big_emoji_item_0", R.layout.fragment_big_emoji_item);
      sKeys.put("layout/fragment_chatroom_enter_room_effect_0", R.layout.fragment_chatroom_enter_room_effect);
      sKeys.put("layout/fragment_chatroom_game_notice_0", R.layout.fragment_chatroom_game_notice);
      sKeys.put("layout/fragment_chatroom_gift_notice_0", R.layout.fragment_chatroom_gift_notice);
      sKeys.put("layout/fragment_chatroom_open_nobel_0", R.layout.fragment_chatroom_open_nobel);
      sKeys.put("layout/fragment_chatroom_xjxh_game_notice_0", R.layout.fragment_chatroom_xjxh_game_notice);
      sKeys.put("layout/fragment_expression_0", R.layout.fragment_expression);
      sKeys.put("layout/fragment_private_gift_0", R.layout.fragment_private_gift);
      sKeys.put("layout/fragment_private_gift_top_item_0", R.layout.fragment_private_gift_top_item);
      sKeys.put("layout/fragment_private_info_0", R.layout.fragment_private_info);
      sKeys.put("layout/fragment_self_send_gift_animal_0", R.layout.fragment_self_send_gift_animal);
      sKeys.put("layout/fragment_send_gift_animal_0", R.layout.fragment_send_gift_animal);
      sKeys.put("layout/fragment_show_effect_0", R.layout.fragment_show_effect);
      sKeys.put("layout/fragment_video_waring_0", R.layout.fragment_video_waring);
      sKeys.put("layout/item_my_room_0", R.layout.item_my_room);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/layout_audio_button_0", R.layout.layout_audio_button);
      sKeys.put("layout/layout_common_toolbar_0", R.layout.layout_common_toolbar);
      sKeys.put("layout/layout_show_effect_0", R.layout.layout_show_effect);
      sKeys.put("layout/paging_footer_item_0", R.layout.paging_footer_item);
      sKeys.put("layout/picture_choose_bottom_pop_layout_0", R.layout.picture_choose_bottom_pop_layout);
      sKeys.put("layout/rc_conversationlist_item_0", R.layout.rc_conversationlist_item);
      sKeys.put("layout/report_bottom_pop_layout_0", R.layout.report_bottom_pop_layout);
      sKeys.put("layout/room_white_center_pop_0", R.layout.room_white_center_pop);
      sKeys.put("layout/view_self_send_gift_animal_0", R.layout.view_self_send_gift_animal);
    }
  }
}

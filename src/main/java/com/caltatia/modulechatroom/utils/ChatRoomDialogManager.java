/*
 * A process-wide helper that opens the chat room's dialogs and popups on a given FragmentActivity.
 * Most entry points pack their inputs into a Bundle under string keys and pass the dialog class to
 * BaseDialogFragment.createAndShow, and many first ask ClickThrottle so a repeated tap opens
 * nothing. Room-entry announcements are drained from pendingEnterQueue one at a time by
 * showNextPendingEnter. It shows a noble or an ordinary entry dialog on the current top activity,
 * adds a mount effect, and posts an enter-room event. Minimizing checks the overlay permission on
 * Android M and later, then hands the room profile to ChatRoomService and finishes the activity.
 */
package com.caltatia.modulechatroom.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.caltatia.businessbase.bus.BusUtils;
import com.caltatia.businessbase.bus.ChatRoomEvent;
import com.caltatia.businessbase.network.bean.account.BannerInfo;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomInviteUserMicData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomNobleInfo;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSettingInfo;
import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent;
import com.caltatia.businessbase.utils.ClickThrottle;
import com.caltatia.businessbase.utils.ScreenUtils;
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment;
import com.caltatia.businessbase.widget.dialog.CommonDialog;
import com.caltatia.businessbase.widget.gift.ui.RoomEnterEffectDialog;
import com.caltatia.modulechatroom.ChatRoomDetailActivity;
import com.caltatia.modulechatroom.R;
import com.caltatia.modulechatroom.dialog.ChatRoomBigEmojiBottomPopup;
import com.caltatia.modulechatroom.dialog.ChatRoomBottomMoreDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomInviteUserMicListDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomMessageListDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomMicQueueListDialog;
import com.caltatia.modulechatroom.dialog.PlayRulePopup;
import com.caltatia.modulechatroom.dialog.RoomOwnCardDialogFragment;
import com.caltatia.modulechatroom.dialog.RoomPersonalBusinessCardDialogFragment;
import com.caltatia.modulechatroom.dialog.RoomRankDialogFragment;
import com.caltatia.modulechatroom.dialog.UpMicRequestDialogFragment;
import com.caltatia.modulechatroom.dialog.PasswordSettingDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomMoreDialog;
import com.caltatia.modulechatroom.dialog.ChatRoomWarningDialog;
import com.caltatia.modulechatroom.dialog.ShareRoomDialog;
import com.caltatia.modulechatroom.fragment.UserEnterDialog;
import com.caltatia.modulechatroom.fragment.NobleEnterDialog;
import com.caltatia.modulechatroom.service.ChatRoomService;

import app.config2.AppConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class ChatRoomDialogManager {
  /**
   * Volatile so the double-checked locking in getInstance never hands out a partly built instance.
   */
  private static volatile ChatRoomDialogManager instance;
  /**
   * Last noble entry dialog shown; its isShowing state decides whether the next noble entry may be
   * displayed.
   */
  private NobleEnterDialog nobleEnterDialog;
  /**
   * Last ordinary entry dialog shown, used the same way for non-noble entries.
   */
  private UserEnterDialog enterDialog;
  /**
   * Cached popup built with isDestroyOnDismiss(false), so later calls reopen the same instance
   * instead of building a new one.
   */
  private ChatRoomBigEmojiBottomPopup bigEmojiPopup = null;

  /**
   * FIFO of pending entry messages; showNextPendingEnter removes one per call and
   * clearPendingQueue drops them all.
   */
  private Queue<ChatRoomMessageContent> pendingEnterQueue = new LinkedList<>();

  /**
   * Shows the noble entry dialog, its mount effect and the enter-room event together, or nothing
   * at all; any exception, including a failed cast of the top activity, is only printed.
   */
  private void showNobleEnterRoom(ChatRoomMessageContent intent) {
    try {
      Bundle args = new Bundle();
      // getTopActivity returns a plain Activity, so this cast throws when the top screen is not a
      // FragmentActivity, which the catch below absorbs.
      FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
      if (activity != null && !activity.isFinishing()) {
        // When the previous noble dialog is still showing, the message is not shown and, having
        // already been polled, is not put back.
        if (nobleEnterDialog == null || !nobleEnterDialog.isShowing()) {
          args.putSerializable("intent_content", intent.getChatRoomEnterData());
          nobleEnterDialog = (NobleEnterDialog) BaseDialogFragment.createAndShow(activity, NobleEnterDialog.class, args);
          showMountEffect(activity, intent);
          BusUtils.getDefault().eventBusPost(new ChatRoomEvent.ChatRoomEnterRoomEvent(intent));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // 座驾进房动效
  private void showMountEffect(FragmentActivity activity, ChatRoomMessageContent intent) {
    // Entries without a mount source get no effect dialog; getChatRoomEnterData must be non-null
    // or this line throws.
    if (TextUtils.isEmpty(intent.getChatRoomEnterData().getMountSrc())) return;
    if (activity != null && !activity.isFinishing()) {
      Bundle args = new Bundle();
      args.putSerializable("intent_content", intent.getChatRoomEnterData());
      BaseDialogFragment.createAndShow(activity, RoomEnterEffectDialog.class, args);
    }
  }

  /**
   * Double-checked locking: the unsynchronized check keeps later calls cheap, and the second check
   * inside the lock stops two threads from each creating an instance.
   */
  public static ChatRoomDialogManager getInstance() {
    if (instance == null) {
      synchronized (ChatRoomDialogManager.class) {
        if (instance == null) {
          instance = new ChatRoomDialogManager();
        }
      }
    }
    return instance;
  }

  /**
   * The overlay settings action used below only exists from API 23.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  private void requestOverlayPermission(FragmentActivity activity) {
    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    // A "package:" URI makes the settings screen open directly on this app's own overlay toggle.
    Uri uri = Uri.parse("package:" + AppConfig.appContext.getPackageName());
    intent.setData(uri);
    // The outcome arrives in the activity's onActivityResult under request code 274.
    activity.startActivityForResult(intent, 274);
  }

  public void showRoomDetail(FragmentActivity fragmentActivity, ChatRoomDetailResponse content) {
    Bundle args = new Bundle();
    args.putSerializable("intent_details", content);
  }

  /**
   * The first call builds and shows the popup for roomId; later calls reshow the cached one, which
   * keeps the roomId it was built with.
   */
  public void showBigEmojiPopup(FragmentActivity fragmentActivity, String roomId) {
    if (bigEmojiPopup == null) {
      bigEmojiPopup = (ChatRoomBigEmojiBottomPopup) new com.lxj.xpopup.XPopup.Builder(fragmentActivity)
        .isDestroyOnDismiss(false)
        .asCustom(new ChatRoomBigEmojiBottomPopup(fragmentActivity, roomId));
      bigEmojiPopup.show();
    } else {
      bigEmojiPopup.show();
    }
  }

  public void showBottomMoreDialog(FragmentActivity fragmentActivity, boolean isHD, int userRole, boolean isHost, boolean isCanControlMusic, boolean isOnSeat, ChatRoomDetailResponse content, ArrayList<BannerInfo> list, ChatRoomSettingInfo info) {
    // A tap within the default throttle window opens nothing.
    if (ClickThrottle.isRapidClickDefault()) return;
    Bundle args = new Bundle();
    args.putInt("userRole", userRole);
    args.putBoolean("isHoster", isHost);
    args.putBoolean("isCanControlMusic", isCanControlMusic);
    args.putBoolean("isHeartDating", isHD);
    args.putBoolean("isOnSeat", isOnSeat);
    args.putSerializable("intent_details", content);
    args.putSerializable("RoomBottomGame", list);
    args.putSerializable("ChatRoomSettingInfo", info);
    BaseDialogFragment.createAndShow(fragmentActivity, ChatRoomBottomMoreDialog.class, args);
  }

  public ChatRoomMessageListDialog showRoomDialog(FragmentActivity fragmentActivity) {
    Bundle args = new Bundle();
    return (ChatRoomMessageListDialog) BaseDialogFragment.createAndShow(fragmentActivity, ChatRoomMessageListDialog.class, args);
  }

  public void showMicQueueList(FragmentActivity fragmentActivity, String roomId, boolean isCreator, int myUserRole, ChatRoomDetailResponse content) {
    if (ClickThrottle.isRapidClickDefault()) return;
    Bundle args = new Bundle();
    args.putString("intent_room_id", roomId);
    args.putSerializable("intent_content", content);
    // isCreator travels under the manager key; the queue dialog reads it from there.
    args.putBoolean("intent_is_manager", isCreator);
    BaseDialogFragment.createAndShow(fragmentActivity, ChatRoomMicQueueListDialog.class, args);
  }

  public void showSeatOptions(FragmentActivity fragmentActivity, String roomId, int mode, int seatIndex) {
    if (ClickThrottle.isRapidClickDefault()) return;
    Bundle args = new Bundle();
    args.putString("intent_room_id", roomId);
    // The int mode is stored under intent_content, a key other dialogs use for serializable
    // payloads, so this dialog must read it as an int.
    args.putInt("intent_content", mode);
    args.putInt("intent_index", seatIndex);
    BaseDialogFragment.createAndShow(fragmentActivity, UpMicRequestDialogFragment.class, args);
  }

  public void showTipPopup(FragmentActivity fragmentActivity, View anchor, String rule) {
    if (ClickThrottle.isRapidClickDefault()) return;
    PlayRulePopup gamePopup = new PlayRulePopup(fragmentActivity);
    gamePopup.setRule(rule);
    // The popup drops below the anchor, shifted 10dp right and 3dp down, converted to pixels.
    gamePopup.showAsDropDown(anchor, ScreenUtils.dip2px(10f), ScreenUtils.dip2px(3f));
  }

  public void showRoomManage(FragmentActivity fragmentActivity, String roomId) {
    Bundle args = new Bundle();
    args.putString("intent_room_id", roomId);
    BaseDialogFragment.createAndShow(fragmentActivity, PasswordSettingDialog.class, args);
  }

  public void showTextDialog(FragmentActivity fragmentActivity, String text) {
    Bundle args = new Bundle();
    args.putString("intent_content", text);
    BaseDialogFragment.createAndShow(fragmentActivity, ChatRoomWarningDialog.class, args);
  }

  public void showOwnCard(FragmentActivity fragmentActivity, String roomId, ChatRoomDetailResponse content) {
    // Card dialogs use the short throttle window instead of the default one.
    if (ClickThrottle.isRapidClickShort()) return;
    Bundle args = new Bundle();
    args.putString("intent_room_id", roomId);
    args.putSerializable("intent_details", content);
    BaseDialogFragment.createAndShow(fragmentActivity, RoomOwnCardDialogFragment.class, args);
  }

  public void showPersonalCard(FragmentActivity fragmentActivity, String roomId, String userId, ChatRoomDetailResponse content) {
    if (ClickThrottle.isRapidClickShort()) return;
    Bundle args = new Bundle();
    args.putString("intent_room_id", roomId);
    args.putString("intent_user_id", userId);
    args.putSerializable("intent_details", content);
    BaseDialogFragment.createAndShow(fragmentActivity, RoomPersonalBusinessCardDialogFragment.class, args);
  }

  public void showChatRoomInfo(FragmentActivity fragmentActivity, ChatRoomDetailResponse content) {
    if (ClickThrottle.isRapidClickDefault()) return;
    Bundle args = new Bundle();
    args.putSerializable("intent_details", content);
    BaseDialogFragment.createAndShow(fragmentActivity, ChatRoomMoreDialog.class, args);
  }

  public void showManageDialog(FragmentActivity fragmentActivity, ChatRoomDetailResponse content, int type) {
    if (ClickThrottle.isRapidClickDefault()) return;
    Bundle args = new Bundle();
    args.putSerializable("intent_details", content);
    // The type argument is stored under the userRole key read by the share dialog.
    args.putInt("userRole", type);
    BaseDialogFragment.createAndShow(fragmentActivity, ShareRoomDialog.class, args);
  }

  /**
   * Requires content with a non-null room scene and profile, since all five service arguments come
   * from them.
   */
  public void minimizeRoom(FragmentActivity activity, ChatRoomDetailResponse content) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Without overlay permission the room is not minimized; a confirm dialog is shown instead.
      if (!Settings.canDrawOverlays(activity)) {
        Bundle args = new Bundle();
        args.putString("intent_title", "最小化需要开启悬浮窗权限");
        args.putString("intent_submit", "确定");
        args.putString("intent_cancel", "取消");
        // The listener is set on the dialog createAndShow returns, right after it is shown.
        final CommonDialog dialog = (CommonDialog) BaseDialogFragment.createAndShow(activity, CommonDialog.class, args);
        dialog.setListener(new CommonDialog.ButtonClickListener() {
          @Override
          public void onCancel() {
          }

          @Override
          public void onSubmit() {
            // Only submit acts: it opens the overlay settings, and cancel just closes the dialog.
            requestOverlayPermission(activity);
          }
        });
      } else {
        // The service receives the room id, cover, name and password so the room keeps running
        // after the activity finishes.
        ChatRoomService.start(content,
          content.getRoomSceneVo().getProfile().getRoomId(),
          content.getRoomSceneVo().getProfile().getCoverSrc(),
          content.getRoomSceneVo().getProfile().getRoomName(),
          content.getRoomSceneVo().getProfile().getPwd());
        activity.finish();
      }
    } else {
      // Below Android M no overlay check is made and the room is minimized directly.
      ChatRoomService.start(content,
        content.getRoomSceneVo().getProfile().getRoomId(),
        content.getRoomSceneVo().getProfile().getCoverSrc(),
        content.getRoomSceneVo().getProfile().getRoomName(),
        content.getRoomSceneVo().getProfile().getPwd());
      activity.finish();
    }
  }

  public void clearPendingQueue() {
    // Null check only; the queue is created at field initialization.
    if (pendingEnterQueue != null) {
      pendingEnterQueue.clear();
    }
  }

  public ChatRoomBigEmojiBottomPopup getBigEmojiPopup() {
    return bigEmojiPopup;
  }

  public void setBigEmojiPopup(ChatRoomBigEmojiBottomPopup bigEmojiPopup) {
    this.bigEmojiPopup = bigEmojiPopup;
  }

  public void showInviteMicConfirm(FragmentActivity activity, ChatRoomInviteUserMicData data) {
    Bundle args = new Bundle();
    args.putString("intent_title", activity.getString(R.string.owner_invite_title));
    args.putString("intent_submit", activity.getString(R.string.owner_invite_sure));
    args.putString("intent_cancel", activity.getString(R.string.owner_invite_cancel));
    // The dialog is created with cancel disabled, so the user must pick one of its two buttons.
    args.putBoolean("intent_can_cancel", false);
    final CommonDialog dialog = (CommonDialog) BaseDialogFragment.createAndShow(activity, CommonDialog.class, args);
    dialog.setListener(new CommonDialog.ButtonClickListener() {
      @Override
      public void onCancel() {

      }

      @Override
      public void onSubmit() {
        // Submitting asks the server to move the invited user, taken from data's uid, onto data's
        // seat index in data's room.
        ChatRoomHttpMsgManager.Companion.getInstance().postUpdateAndDownSeat(data.getSeatIndex(), data.getUid(), 1, 1, data.getRoomId(), true);
      }
    });
  }

  /**
   * In this dialog the submit button minimizes the room and the cancel button leaves it.
   */
  public void showLeaveRoomConfirm(FragmentActivity activity, ChatRoomDetailResponse content) {
    content.getRoomSceneVo().getProfile();
    content.getMyInfo().getUserRole();
    Bundle args = new Bundle();
    args.putString("intent_title", activity.getString(R.string.leave_room_title));
    args.putString("intent_submit", activity.getString(R.string.leave_room_title_cancel));
    args.putString("intent_cancel", activity.getString(R.string.leave_room_title_sure));
    final CommonDialog dialog = (CommonDialog) BaseDialogFragment.createAndShow(activity, CommonDialog.class, args);
    dialog.setListener(new CommonDialog.ButtonClickListener() {
      @Override
      public void onSubmit() {
        minimizeRoom(activity, content);
      }

      @Override
      public void onCancel() {
        ((ChatRoomDetailActivity) activity).leaveRoom();
        // Dismissing with state loss allowed avoids an exception if the activity's state is
        // already saved, and it runs before finish.
        dialog.dismissAllowingStateLoss();
        activity.finish();
      }
    });
  }

  public void showRankDialog(FragmentActivity activity, String roomId, int pos) {
    if (ClickThrottle.isRapidClickDefault()) return;
    Bundle args = new Bundle();
    args.putString("intent_room_id", roomId);
    args.putInt("pos", pos);
    // The same args are set again on the returned dialog after it is shown.
    BaseDialogFragment.createAndShow(activity, RoomRankDialogFragment.class, args).setArguments(args);
  }

  /**
   * Example: with queue [plain user, noble level 3], the first call shows UserEnterDialog and the
   * second NobleEnterDialog. A third call finds the queue empty and resets isBgmPlaying.
   */
  public void showNextPendingEnter() {
    ChatRoomMessageContent intent = pendingEnterQueue.poll();
    if (intent == null) {
      // An empty queue means no more entries to announce, so the activity's bgm flag is cleared.
      ChatRoomDetailActivity.isBgmPlaying = false;
      return;
    }

    ChatRoomNobleInfo nobleInfo = intent.getChatRoomEnterData().getNobleInfo();
    // A null noble info or a level of 0 or below takes the ordinary entry path.
    if (nobleInfo != null && nobleInfo.getLevel() > 0) {
      showNobleEnterRoom(intent);
    } else {
      Bundle args = new Bundle();
      FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
      // As on the noble path, a message polled while the previous dialog is still showing is
      // dropped.
      if (enterDialog == null || !enterDialog.isShowing()) {
        if (activity != null && !activity.isFinishing()) {
          args.putSerializable("intent_content", intent.getChatRoomEnterData());
          enterDialog = (UserEnterDialog) BaseDialogFragment.createAndShow(activity, UserEnterDialog.class, args);
          showMountEffect(activity, intent);
          BusUtils.getDefault().eventBusPost(new ChatRoomEvent.ChatRoomEnterRoomEvent(intent));
        }
      }
    }
  }

  public void showInviteMicList(FragmentActivity activity, String roomId, int index) {
    if (ClickThrottle.isRapidClickDefault()) return;
    Bundle args = new Bundle();
    args.putString("intent_room_id", roomId);
    args.putInt("intent_index", index);
    BaseDialogFragment inviteUserMicListDialogFragment = BaseDialogFragment.createAndShow(activity, ChatRoomInviteUserMicListDialog.class, args);
    // The args are set again on the dialog after createAndShow returns it.
    inviteUserMicListDialogFragment.setArguments(args);
  }
}

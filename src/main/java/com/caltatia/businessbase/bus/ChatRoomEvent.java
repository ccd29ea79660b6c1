/*
 * Defines the chat room's event objects, each a public static nested class of ChatRoomEvent that
 * extends BaseBusEvent. A sender builds an event with its constructor, which fills the whole
 * payload in one step, and a receiver reads it back through getters. Setters, where present, let
 * an already built event be refilled or changed. Classes with no fields carry no data, so their
 * type alone is the message. No field is static, so events share no state with each other, and
 * nothing here validates, copies or orders its inputs.
 */
package com.caltatia.businessbase.bus;

import android.view.View;

import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEnterData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomFloatScreenData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomKickedOutData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomLeaveData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMicForbidOrCancelData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMicUpOrDownData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMusicForbidOrCancelData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOnlineListData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOpenNobelData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatUserInfo;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUserExtra;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWaveView;
import com.caltatia.businessbase.network.bean.chatroom.FamilyFloatScreenData;
import com.caltatia.businessbase.network.bean.chatroom.HuanYouGameFloatScreenData;
import com.caltatia.businessbase.network.bean.chatroom.KingSeatResponse;
import com.caltatia.businessbase.network.bean.chatroom.LoveWallScreenData;
import com.caltatia.businessbase.network.bean.chatroom.NoticeMsgData;
import com.caltatia.businessbase.network.bean.chatroom.RoomSeatVo;
import com.caltatia.businessbase.network.bean.chatroom.TvWallScreenData;
import com.caltatia.businessbase.network.bean.chatroom.XJXHGameFloatScreenData;
import com.caltatia.businessbase.network.bean.chatroom.im.ChatRoomMessageContent;
import com.caltatia.businessbase.network.bean.db.backmusic.Song;
import com.caltatia.businessbase.network.bean.system.ChatRoomAmuseBigEmojiBean;
import com.caltatia.businessbase.widget.gift.helper.GiftSendBean;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts only as a namespace: it declares no fields or methods of its own. Because every nested
 * class is static, an event is created as new ChatRoomEvent.RefreshEvent() with no ChatRoomEvent
 * instance needed.
 */
public class ChatRoomEvent {

    /**
     * 刷新列表数据
     */
    public static class RefreshEvent extends BaseBusEvent {
    }

    /**
     * 显示互动表情
     */
    public static class SendBigEmojiEvent extends BaseBusEvent {

        /**
         * Stores the bean reference exactly as passed; a null argument is accepted without a
         * check, and the getter then returns null.
         */
        public SendBigEmojiEvent(ChatRoomAmuseBigEmojiBean mChatRoomAmuseBigEmojiBean) {
            this.mChatRoomAmuseBigEmojiBean = mChatRoomAmuseBigEmojiBean;
        }

        private ChatRoomAmuseBigEmojiBean mChatRoomAmuseBigEmojiBean;

        public ChatRoomAmuseBigEmojiBean getChatRoomAmuseBigEmojiBean() {
            return mChatRoomAmuseBigEmojiBean;
        }

        /**
         * Replaces the payload on an existing event, so any reader that calls the getter after
         * this sees the new bean rather than the one given to the constructor.
         */
        public void setChatRoomAmuseBigEmojiBean(ChatRoomAmuseBigEmojiBean mChatRoomAmuseBigEmojiBean) {
            this.mChatRoomAmuseBigEmojiBean = mChatRoomAmuseBigEmojiBean;
        }
    }

    /**
     * 清空公屏数据
     */
    public static class EmptyThePublicScreenEvent extends BaseBusEvent {
    }

    /**
     * 国王席位数据更新
     */
    public static class KingSeatEvent extends BaseBusEvent {
        /**
         * Unlike most payload events here it has no setter, so the response given at construction
         * is the one every reader gets for the life of the object.
         */
        public KingSeatEvent(KingSeatResponse mKingSeatResponse) {
            this.mKingSeatResponse = mKingSeatResponse;
        }

        private KingSeatResponse mKingSeatResponse;

        public KingSeatResponse getKingSeatResponse() {
            return mKingSeatResponse;
        }
    }


    /**
     * 加入房间成功
     */
    public static class JoinRoomSuccessEvent extends BaseBusEvent {
    }


    /**
     * 房间上锁
     */
    public static class ChatRoomLockEvent extends BaseBusEvent {
        /**
         * The lock value is a primitive int, so it can never be null. An event built with 0
         * carries 0, and this class gives no value a special meaning or range.
         */
        public ChatRoomLockEvent(int pwd) {
            this.pwd = pwd;
        }

        private int pwd;

        public int getPwd() {
            return pwd;
        }

        public void setPwd(int pwd) {
            this.pwd = pwd;
        }

    }


    /**
     * Has no fields, so any two instances are indistinguishable except by identity; only the class
     * itself tells the receiver what happened.
     */
    public static class ChatRoomPlayEndEvent extends BaseBusEvent {
    }


    public static class EnterChatRoomEvent extends BaseBusEvent {
        /**
         * mountInfo is kept as the raw String given; this class neither parses nor checks it, so
         * an empty or null string is stored and returned unchanged.
         */
        public EnterChatRoomEvent(String mountInfo) {
            this.mountInfo = mountInfo;
        }

        private String mountInfo;

        public String getMountInfo() {
            return mountInfo;
        }

        public void setMountInfo(String mountInfo) {
            this.mountInfo = mountInfo;
        }
    }

    /**
     * 更新房间背景事件
     */
    public static class ChatRoomUpdateBackGroundEvent extends BaseBusEvent {
    }

    /**
     * 房间抽屉设置事件
     */
    public static class ChatRoomSettingEvent extends BaseBusEvent {

        /**
         * Pairs a String key with an int state so one event type can carry any drawer setting: the
         * key selects the setting and the state holds its new value. Neither is checked against a
         * known set here, so an unknown key is carried like any other.
         */
        public ChatRoomSettingEvent(String settingKey, int settingState) {
            this.settingKey = settingKey;
            this.settingState = settingState;
        }

        public String getSettingKey() {
            return settingKey;
        }

        public void setSettingKey(String settingKey) {
            this.settingKey = settingKey;
        }

        public int getSettingState() {
            return settingState;
        }

        public void setSettingState(int settingState) {
            this.settingState = settingState;
        }

        /**
         * Declared below the accessors; Java field order in the class body has no effect on how
         * the constructor assigns them.
         */
        private String settingKey;
        private int settingState;

    }

    /**
     * 房间 - 点击主播收藏
     */
    public static class ChatRoomCollectEvent extends BaseBusEvent {

        /**
         * status is a plain int whose meaning per value is not defined in this class; any int,
         * negative included, is stored and returned as given.
         */
        public ChatRoomCollectEvent(int status) {
            this.status = status;
        }

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


    }

    /**
     * 房间 - 展示申请上麦
     */
    public static class ShowRequestSeatEvent extends BaseBusEvent {
    }

    /**
     * 点击@
     */
    public static class AtUserEvent extends BaseBusEvent {

        /**
         * Keeps a reference to the mentioned user's extra data, not a copy. Changes made later to
         * that same ChatRoomUserExtra object through another reference are visible to anyone
         * reading this event.
         */
        public AtUserEvent(ChatRoomUserExtra chatRoomUserExtra) {
            this.chatRoomUserExtra = chatRoomUserExtra;
        }


        private ChatRoomUserExtra chatRoomUserExtra;

        public ChatRoomUserExtra getChatRoomUserExtra() {
            return chatRoomUserExtra;
        }

        public void setChatRoomUserExtra(ChatRoomUserExtra chatRoomUserExtra) {
            this.chatRoomUserExtra = chatRoomUserExtra;
        }
    }


    /**
     * 系统提示信息
     */
    public static class NoticeMsgEvent extends BaseBusEvent {

        /**
         * Wraps a single NoticeMsgData; the constructor and setter both write the same field, so
         * the last write before a read decides what the receiver sees.
         */
        public NoticeMsgEvent(NoticeMsgData noticeMsgData) {
            this.noticeMsgData = noticeMsgData;
        }

        private NoticeMsgData noticeMsgData;

        public NoticeMsgData getNoticeMsgData() {
            return noticeMsgData;
        }

        public void setNoticeMsgData(NoticeMsgData noticeMsgData) {
            this.noticeMsgData = noticeMsgData;
        }
    }


    /**
     * 踢出房间
     */
    public static class ChatRoomKickOutEvent extends BaseBusEvent {

        /**
         * Holds the kick-out details as passed; the constructor runs no checks, so an event built
         * with null still constructs and the getter returns null.
         */
        public ChatRoomKickOutEvent(ChatRoomKickedOutData chatRoomKickedOutData) {
            this.chatRoomKickedOutData = chatRoomKickedOutData;
        }

        private ChatRoomKickedOutData chatRoomKickedOutData;

        public ChatRoomKickedOutData getChatRoomKickedOutData() {
            return chatRoomKickedOutData;
        }

        public void setChatRoomKickedOutData(ChatRoomKickedOutData chatRoomKickedOutData) {
            this.chatRoomKickedOutData = chatRoomKickedOutData;
        }
    }


    /**
     * 离开房间
     */
    public static class ChatRoomLeaveEvent extends BaseBusEvent {

        /**
         * Same single-payload shape as the kick-out event but with ChatRoomLeaveData, so the two
         * cases are told apart by class even if their data looked alike.
         */
        public ChatRoomLeaveEvent(ChatRoomLeaveData chatRoomLeaveData) {
            this.chatRoomLeaveData = chatRoomLeaveData;
        }

        private ChatRoomLeaveData chatRoomLeaveData;

        public ChatRoomLeaveData getChatRoomLeaveData() {
            return chatRoomLeaveData;
        }

        public void setChatRoomLeaveData(ChatRoomLeaveData chatRoomLeaveData) {
            this.chatRoomLeaveData = chatRoomLeaveData;
        }
    }


    public static class TvWallScreenEvent extends BaseBusEvent {

        /**
         * Wraps one TvWallScreenData; it is built and read like the other single-payload events,
         * and the setter swaps the payload in place.
         */
        public TvWallScreenEvent(TvWallScreenData tvWallScreenData) {
            this.tvWallScreenData = tvWallScreenData;
        }

        private TvWallScreenData tvWallScreenData;

        public TvWallScreenData getTvWallScreenData() {
            return tvWallScreenData;
        }

        public void setTvWallScreenData(TvWallScreenData tvWallScreenData) {
            this.tvWallScreenData = tvWallScreenData;
        }
    }

    public static class LoveWallScreenEvent extends BaseBusEvent {

        /**
         * Mirrors TvWallScreenEvent with LoveWallScreenData as the payload; the two classes share
         * no base beyond BaseBusEvent.
         */
        public LoveWallScreenEvent(LoveWallScreenData loveWallScreenData) {
            this.loveWallScreenData = loveWallScreenData;
        }

        private LoveWallScreenData loveWallScreenData;

        public LoveWallScreenData getLoveWallScreenData() {
            return loveWallScreenData;
        }

        public void setLoveWallScreenData(LoveWallScreenData loveWallScreenData) {
            this.loveWallScreenData = loveWallScreenData;
        }
    }


    /**
     * 触发浮屏事件
     */
    public static class ChatRoomFloatScreentEvent extends BaseBusEvent {
        /**
         * The accessors are named getChatRoomFloatScreentData and setChatRoomFloatScreentData,
         * matching the class name rather than the field name, so callers must use those spellings.
         */
        public ChatRoomFloatScreentEvent(ChatRoomFloatScreenData mChatRoomFloatScreenData) {
            this.mChatRoomFloatScreenData = mChatRoomFloatScreenData;
        }

        private ChatRoomFloatScreenData mChatRoomFloatScreenData;

        public ChatRoomFloatScreenData getChatRoomFloatScreentData() {
            return mChatRoomFloatScreenData;
        }

        public void setChatRoomFloatScreentData(ChatRoomFloatScreenData mChatRoomFloatScreenData) {
            this.mChatRoomFloatScreenData = mChatRoomFloatScreenData;
        }
    }

    /**
     * 家族浮屏通知
     */
    public static class FamilyFloatScreenEvent extends BaseBusEvent {
        /**
         * Carries family float-screen data; the accessors drop the field's m prefix, giving
         * getFamilyFloatScreenData and setFamilyFloatScreenData.
         */
        public FamilyFloatScreenEvent(FamilyFloatScreenData mFamilyFloatScreenData) {
            this.mFamilyFloatScreenData = mFamilyFloatScreenData;
        }

        private FamilyFloatScreenData mFamilyFloatScreenData;

        public FamilyFloatScreenData getFamilyFloatScreenData() {
            return mFamilyFloatScreenData;
        }

        public void setFamilyFloatScreenData(FamilyFloatScreenData mFamilyFloatScreenData) {
            this.mFamilyFloatScreenData = mFamilyFloatScreenData;
        }
    }

    public static class HuanYouGameFloatScreenEvent extends BaseBusEvent {
        /**
         * Here the accessors keep the field's m prefix, as getmHuanYouGameFloatScreenData and
         * setmHuanYouGameFloatScreenData, unlike the family and XJXH events around it.
         */
        public HuanYouGameFloatScreenEvent(HuanYouGameFloatScreenData mHuanYouGameFloatScreenData) {
            this.mHuanYouGameFloatScreenData = mHuanYouGameFloatScreenData;
        }

        private HuanYouGameFloatScreenData mHuanYouGameFloatScreenData;

        public HuanYouGameFloatScreenData getmHuanYouGameFloatScreenData() {
            return mHuanYouGameFloatScreenData;
        }

        public void setmHuanYouGameFloatScreenData(HuanYouGameFloatScreenData mHuanYouGameFloatScreenData) {
            this.mHuanYouGameFloatScreenData = mHuanYouGameFloatScreenData;
        }
    }

    /**
     * Carries no payload. Nothing in this class ties it to a particular
     * HuanYouGameFloatScreenEvent instance, so which display it ends is not recorded here.
     */
    public static class HuanYouGameFloatScreenFinishEvent extends BaseBusEvent {
    }


    public static class XJXHGameFloatScreenEvent extends BaseBusEvent {
        /**
         * Same shape as the HuanYou game event, but its accessors drop the m prefix:
         * getXJXHGameFloatScreenData and setXJXHGameFloatScreenData.
         */
        public XJXHGameFloatScreenEvent(XJXHGameFloatScreenData mXJXHGameFloatScreenData) {
            this.mXJXHGameFloatScreenData = mXJXHGameFloatScreenData;
        }

        private XJXHGameFloatScreenData mXJXHGameFloatScreenData;

        public XJXHGameFloatScreenData getXJXHGameFloatScreenData() {
            return mXJXHGameFloatScreenData;
        }

        public void setXJXHGameFloatScreenData(XJXHGameFloatScreenData mXJXHGameFloatScreenData) {
            this.mXJXHGameFloatScreenData = mXJXHGameFloatScreenData;
        }
    }

    /**
     * Field-less, like the HuanYou finish event; the event type is the whole signal, with no id of
     * the screen being finished.
     */
    public static class XJXHGameFloatScreenFinishEvent extends BaseBusEvent {
    }

    /**
     * Field-less signal; it holds no gift data, so a receiver learns only that this kind of event
     * was posted.
     */
    public static class GiftFloatScreenFinishEvent extends BaseBusEvent {
    }

    /**
     * Field-less signal; it carries no song or status, so any details must be read from elsewhere
     * after it arrives.
     */
    public static class MusicUpdateEvent extends BaseBusEvent {
    }

    /**
     * 更新红包
     */
    public static class RedBgUpdateEvent extends BaseBusEvent {
        /**
         * Arguments come as roomId first, then redBagId. Both are Strings, so swapping them at a
         * call site still compiles and would put each id in the other's field.
         */
        public RedBgUpdateEvent(String roomId, String redBagId) {
            this.roomId = roomId;
            this.redBagId = redBagId;
        }

        private String roomId;
        private String redBagId;

        public String getRedBagId() {
            return redBagId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRedBagId(String redBagId) {
            this.redBagId = redBagId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }

    /**
     * 更新公屏表情
     */
    public static class ChatRoomEmoijEvent extends BaseBusEvent {
        private ChatRoomMessageContent mChatRoomMessageContent;

        /**
         * The field is declared above the constructor here, but it behaves like the other
         * single-payload events: one reference in, the same reference out.
         */
        public ChatRoomEmoijEvent(ChatRoomMessageContent mChatRoomMessageContent) {
            this.mChatRoomMessageContent = mChatRoomMessageContent;
        }

        public ChatRoomMessageContent getChatRoomMessageContent() {
            return mChatRoomMessageContent;
        }

        public void setChatRoomMessageContent(ChatRoomMessageContent mChatRoomMessageContent) {
            this.mChatRoomMessageContent = mChatRoomMessageContent;
        }
    }

    /**
     * 开通爵位
     */
    public static class ChatRoomOpenNobelEvent extends BaseBusEvent {
        private ChatRoomOpenNobelData mChatRoomOpenNobelData;

        /**
         * Holds the title-opening data by reference. The setter that follows is spelled
         * seChatRoomOpenNobelData, and callers must use that exact name to replace the payload.
         */
        public ChatRoomOpenNobelEvent(ChatRoomOpenNobelData mChatRoomOpenNobelData) {
            this.mChatRoomOpenNobelData = mChatRoomOpenNobelData;
        }

        public ChatRoomOpenNobelData getChatRoomOpenNobelData() {
            return mChatRoomOpenNobelData;
        }

        public void seChatRoomOpenNobelData(ChatRoomOpenNobelData mChatRoomOpenNobelData) {
            this.mChatRoomOpenNobelData = mChatRoomOpenNobelData;
        }
    }


    /**
     * 结束进入房间动画
     */
    public static class ChatRoomEnterRoomFinishEvent extends BaseBusEvent {
    }

    /**
     * pk弹窗消失
     */

    public static class ChatRoomPkFinishEvent extends BaseBusEvent {
    }

    /**
     * 通知进入房间
     */
    public static class ChatRoomEnterRoomEvent extends BaseBusEvent {
        /**
         * Carries the same ChatRoomMessageContent type that ChatRoomEmoijEvent and
         * ChatRoomSeatEmojiUpdateEvent carry, but with no setter, so the content is fixed once
         * built.
         */
        public ChatRoomEnterRoomEvent(ChatRoomMessageContent mChatRoomMessageContent) {
            this.mChatRoomMessageContent = mChatRoomMessageContent;
        }

        private ChatRoomMessageContent mChatRoomMessageContent;

        public ChatRoomMessageContent getChatRoomMessageContent() {
            return mChatRoomMessageContent;
        }
    }


    /**
     * 欢迎语
     */
    public static class ChatRoomWelcomeRoomEvent extends BaseBusEvent {
        /**
         * Takes ChatRoomEnterData rather than message content, and is getter-only like the
         * enter-room event above it.
         */
        public ChatRoomWelcomeRoomEvent(ChatRoomEnterData mChatRoomEnterData) {
            this.mChatRoomEnterData = mChatRoomEnterData;
        }

        private ChatRoomEnterData mChatRoomEnterData;

        public ChatRoomEnterData getChatRoomEnterData() {
            return mChatRoomEnterData;
        }
    }


    /**
     * 刷新房间请求麦序列表
     */
    public static class ChatRoomUpdateRequestMicEvent extends BaseBusEvent {
    }

    public static class ChatRoomSimpleQueueListEvent extends BaseBusEvent {
        /**
         * Getter-only int status; with no setter, the value chosen at construction cannot be
         * changed on the same instance.
         */
        public ChatRoomSimpleQueueListEvent(int status) {
            this.status = status;
        }

        private int status;

        public int getStatus() {
            return status;
        }
    }

    /**
     * 赠送礼物
     */
    public static class ChatRoomSendGiftEvent extends BaseBusEvent {
        /**
         * Three Strings in the order uid, username, avatarSrc. Swapping any two at a call site
         * compiles silently, and since there are no setters the mix-up cannot be corrected on the
         * built event.
         */
        public ChatRoomSendGiftEvent(String uid, String username, String avatarSrc) {
            this.uid = uid;
            this.username = username;
            this.avatarSrc = avatarSrc;
        }

        private String uid;
        private String username;
        private String avatarSrc;


        public String getAvatarSrc() {
            return avatarSrc;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * 赠送成功
     */
    public static class ChatRoomSendGiftSuccessEvent extends BaseBusEvent {
        /**
         * Wraps the GiftSendBean for a completed send; the bean is shared by reference, so changes
         * to it after posting are seen by readers.
         */
        public ChatRoomSendGiftSuccessEvent(GiftSendBean sendGiftBean) {
            this.sendGiftBean = sendGiftBean;
        }

        private GiftSendBean sendGiftBean;

        public GiftSendBean getSendGiftBean() {
            return sendGiftBean;
        }

        public void setSendGiftBean(GiftSendBean sendGiftBean) {
            this.sendGiftBean = sendGiftBean;
        }
    }

    /**
     * Field-less signal; no list or count travels with it.
     */
    public static class ChatRoomFinishOnlineListEvent extends BaseBusEvent {
    }

    public static class ChatRoomBusinessCardEvent extends BaseBusEvent {
        private String uid;

        /**
         * The uid is a String here, unlike ChatRoomOnUserMuteAudio, which takes an int uid, so a
         * numeric id must be converted before use in one or the other.
         */
        public ChatRoomBusinessCardEvent(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }


    public static class ChatRoomManageEvent extends BaseBusEvent {
        /**
         * Same String uid payload as the business card event but getter-only, so the id is fixed
         * at construction.
         */
        public ChatRoomManageEvent(String uid) {
            this.uid = uid;
        }

        private String uid;

        public String getUid() {
            return uid;
        }
    }

    public static class ChatRoomMusicStatusEvent extends BaseBusEvent {
        /**
         * status is an int with no range check; the class stores whatever it is given, with no
         * special handling for 0 or negative values.
         */
        public ChatRoomMusicStatusEvent(int status) {
            this.status = status;
        }

        private int status;

        public int getStatus() {
            return status;
        }
    }

    /**
     * 立即抢庄
     */
    public static class ChatRoomGrabKingEvent extends BaseBusEvent {
    }

    /**
     * 在线列表
     */
    public static class ChatRoomOnlineListDataEvent extends BaseBusEvent {
        /**
         * Wraps one ChatRoomOnlineListData. The field is declared after its getter, which makes no
         * difference to construction order.
         */
        public ChatRoomOnlineListDataEvent(ChatRoomOnlineListData mChatRoomOnlineListData) {
            this.mChatRoomOnlineListData = mChatRoomOnlineListData;
        }

        public ChatRoomOnlineListData getChatRoomOnlineListData() {
            return mChatRoomOnlineListData;
        }

        private ChatRoomOnlineListData mChatRoomOnlineListData;
    }


    public static class ChatRoomStartNewChatEvent extends BaseBusEvent {
        /**
         * Carries the target room id as a String, fixed at construction because there is no
         * setter.
         */
        public ChatRoomStartNewChatEvent(String roomId) {
            this.roomId = roomId;
        }

        private String roomId;

        public String getRoomId() {
            return roomId;
        }
    }

    /**
     * Field-less signal, kept as a separate class from ChatRoomFinishFromExitAppEvent so a
     * receiver can tell the two cases apart by type alone.
     */
    public static class ChatRoomFinishEvent extends BaseBusEvent {
    }

    /**
     * Field-less, like ChatRoomFinishEvent; the only difference between them is the class, since
     * neither holds data.
     */
    public static class ChatRoomFinishFromExitAppEvent extends BaseBusEvent {
    }


    /**
     * 播放音乐
     **/
    public static class ChatRoomMusicStartEvent extends BaseBusEvent {
        /**
         * The path is stored as given; this class does not check that it names an existing or
         * readable file, and null is accepted.
         */
        public ChatRoomMusicStartEvent(String path) {
            this.path = path;
        }


        private String path;

        public String getPath() {
            return path;
        }

    }

    /**
     * 音乐停止
     **/
    public static class ChatRoomMusicEndEvent extends BaseBusEvent {
    }


    /**
     * Field-less signal; no dialog reference is held, so the event says nothing about which dialog
     * is meant.
     */
    public static class ChatRoomMusicDialogDismissEvent extends BaseBusEvent {
    }


    //车游戏
    public static class ChatRoomCarAllBetAmountEvent extends BaseBusEvent {
        /**
         * Stores the map reference, not a copy, so entries the sender changes after posting show
         * up for readers. Values are boxed Integers: with a map of "1" to 200, get("1") gives 200
         * while get("9") gives null, and unboxing that null into an int throws
         * NullPointerException.
         */
        public ChatRoomCarAllBetAmountEvent(HashMap<String, Integer> mChatRoomCarAllBetAmountData) {
            this.mChatRoomCarAllBetAmountData = mChatRoomCarAllBetAmountData;
        }

        private HashMap<String, Integer> mChatRoomCarAllBetAmountData;

        public HashMap<String, Integer> getChatRoomCarAllBetAmountData() {
            return mChatRoomCarAllBetAmountData;
        }

        /**
         * Replaces the whole map reference; it does not merge with the previous map, so keys
         * present only in the old map are no longer reachable through this event.
         */
        public void setChatRoomCarAllBetAmountData(HashMap<String, Integer> mChatRoomCarAllBetAmountData) {
            this.mChatRoomCarAllBetAmountData = mChatRoomCarAllBetAmountData;
        }
    }

    public static class ChatRoomCarGameDoBetEvent extends BaseBusEvent {
        /**
         * pos is a bare int stored without a range check, so -1 or a value past the last bet slot
         * is carried as given.
         */
        public ChatRoomCarGameDoBetEvent(int pos) {
            this.pos = pos;
        }

        private int pos;

        public int getPos() {
            return pos;
        }

    }


    /**
     * 通知刷新水晶获取数量
     */
    public static class ChatRoomRefreshAnimalFishWalletEvent extends BaseBusEvent {
    }

    /**
     * 刷新房间游戏配置
     */
    public static class ChatRoomRefreshWidgetConfigEvent extends BaseBusEvent {
    }

    /**
     * 游戏关闭
     */
    public static class ChatRoomCloseGameEvent extends BaseBusEvent {
    }

    public static class ChatRoomSeatInfoUpdateEvent extends BaseBusEvent {

        /**
         * The parameter order is pos then roomSeatVo, while the body assigns them in the reverse
         * order; the order of assignment has no effect. pos is stored unchecked, so for example -1
         * is carried as given.
         */
        public ChatRoomSeatInfoUpdateEvent(int pos, RoomSeatVo roomSeatVo) {
            this.roomSeatVo = roomSeatVo;
            this.pos = pos;
        }

        private int pos;
        private RoomSeatVo roomSeatVo;

        public int getPos() {
            return pos;
        }

        public RoomSeatVo getRoomSeatVo() {
            return roomSeatVo;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setRoomSeatVo(RoomSeatVo roomSeatVo) {
            this.roomSeatVo = roomSeatVo;
        }
    }

    public static class MusicAddEvent extends BaseBusEvent {
        /**
         * The songs field is public, so besides the getter and setter, callers can read or replace
         * the list directly. Either way the same ArrayList instance is shared with the sender.
         */
        public MusicAddEvent(ArrayList<Song> songs) {
            this.songs = songs;
        }

        public ArrayList<Song> songs;

        public ArrayList<Song> getSongs() {
            return songs;
        }

        public void setSongs(ArrayList<Song> songs) {
            this.songs = songs;
        }
    }

    /**
     * 房间麦序对应情绪通知
     */
    public static class ChatRoomSeatEmojiUpdateEvent extends BaseBusEvent {
        /**
         * Ties a seat position to the message content for that seat; both parts are stored
         * unchecked, and the two setters can change either half alone.
         */
        public ChatRoomSeatEmojiUpdateEvent(int pos, ChatRoomMessageContent chatRoomMessageContent) {
            this.chatRoomMessageContent = chatRoomMessageContent;
            this.pos = pos;
        }

        private ChatRoomMessageContent chatRoomMessageContent;
        private int pos;


        public ChatRoomMessageContent getChatRoomMessageContent() {
            return chatRoomMessageContent;
        }


        public int getPos() {
            return pos;
        }

        public void setChatRoomMessageContent(ChatRoomMessageContent chatRoomMessageContent) {
            this.chatRoomMessageContent = chatRoomMessageContent;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }

    /**
     * 房间麦序对应声音通知
     */
    public static class ChatRoomSeatWaveUpdateEvent extends BaseBusEvent {

        /**
         * Pairs a seat position with a ChatRoomWaveView payload of the network bean type
         * ChatRoomWaveView, not an Android View; pos is stored without bounds checking.
         */
        public ChatRoomSeatWaveUpdateEvent(int pos, ChatRoomWaveView chatRoomWaveView) {
            this.chatRoomWaveView = chatRoomWaveView;
            this.pos = pos;
        }

        private ChatRoomWaveView chatRoomWaveView;
        private int pos;


        public ChatRoomWaveView getChatRoomWaveView() {
            return chatRoomWaveView;
        }


        public int getPos() {
            return pos;
        }

        public void setChatRoomWaveView(ChatRoomWaveView chatRoomWaveView) {
            this.chatRoomWaveView = chatRoomWaveView;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

    }

    public static class ChatRoomSeatVoteUpdateEvent extends BaseBusEvent {
        /**
         * Seat position plus that seat's ChatRoomSeatUserInfo, built like the emoji and wave seat
         * events, so the three differ only in payload type.
         */
        public ChatRoomSeatVoteUpdateEvent(int pos, ChatRoomSeatUserInfo chatRoomSeatUserInfo) {
            this.chatRoomSeatUserInfo = chatRoomSeatUserInfo;
            this.pos = pos;
        }

        private ChatRoomSeatUserInfo chatRoomSeatUserInfo;
        private int pos;


        public ChatRoomSeatUserInfo getChatRoomSeatUserInfo() {
            return chatRoomSeatUserInfo;
        }

        public int getPos() {
            return pos;
        }

        public void setChatRoomSeatUserInfo(ChatRoomSeatUserInfo chatRoomSeatUserInfo) {
            this.chatRoomSeatUserInfo = chatRoomSeatUserInfo;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

    }

    public static class ChatRoomSeatViewClickEvent extends BaseBusEvent {
        /**
         * Holds a strong reference to the clicked View along with the seat index and seat data, so
         * that View stays reachable for as long as this event object is. Accessors use the
         * m-prefixed names getmPos and getmRoomSeatVo.
         */
        public ChatRoomSeatViewClickEvent(View view, int pos, RoomSeatVo mRoomSeatVo) {
            this.mPos = pos;
            this.mRoomSeatVo = mRoomSeatVo;
            this.view = view;
        }

        private int mPos;
        private RoomSeatVo mRoomSeatVo;
        private View view;

        public View getView() {
            return view;
        }

        public int getmPos() {
            return mPos;
        }

        public RoomSeatVo getmRoomSeatVo() {
            return mRoomSeatVo;
        }

        public void setView(View view) {
            this.view = view;
        }

        public void setmPos(int mPos) {
            this.mPos = mPos;
        }

        public void setmRoomSeatVo(RoomSeatVo mRoomSeatVo) {
            this.mRoomSeatVo = mRoomSeatVo;
        }
    }

    public static class ChatRoomSeatVoteClickEvent extends BaseBusEvent {

        /**
         * Wraps only the seat user info, with no position, unlike ChatRoomSeatVoteUpdateEvent,
         * which also carries pos.
         */
        public ChatRoomSeatVoteClickEvent(ChatRoomSeatUserInfo mChatRoomSeatUserInfo) {
            this.mChatRoomSeatUserInfo = mChatRoomSeatUserInfo;
        }

        private ChatRoomSeatUserInfo mChatRoomSeatUserInfo;

        public ChatRoomSeatUserInfo getmChatRoomSeatUserInfo() {
            return mChatRoomSeatUserInfo;
        }

        public void setmChatRoomSeatUserInfo(ChatRoomSeatUserInfo mChatRoomSeatUserInfo) {
            this.mChatRoomSeatUserInfo = mChatRoomSeatUserInfo;
        }
    }

    /**
     * 绑定枪戴 静音view
     */
    public static class ChatRoomBindMicViewEvent extends BaseBusEvent {
        /**
         * Pairs an Android View with a seat index; as with the seat click event, the View
         * reference keeps that View reachable while the event is held.
         */
        public ChatRoomBindMicViewEvent(View view, int pos) {
            this.mPos = pos;
            this.view = view;
        }

        private int mPos;
        private View view;

        public View getView() {
            return view;
        }

        public int getmPos() {
            return mPos;
        }

        public void setView(View view) {
            this.view = view;
        }

        public void setmPos(int mPos) {
            this.mPos = mPos;
        }
    }


    public static class ChatRoomOnLeaveRoomEvent extends BaseBusEvent {
        /**
         * String uid stored as given; the setter lets the same instance be reused for a different
         * user.
         */
        public ChatRoomOnLeaveRoomEvent(String uid) {
            this.uid = uid;
        }

        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public static class ChatRoomOnMusicForbidOrCancelEvent extends BaseBusEvent {
        /**
         * Accessors keep the m prefix: getmChatRoomMusicForbidOrCancelData and
         * setmChatRoomMusicForbidOrCancelData.
         */
        public ChatRoomOnMusicForbidOrCancelEvent(ChatRoomMusicForbidOrCancelData mChatRoomMusicForbidOrCancelData) {
            this.mChatRoomMusicForbidOrCancelData = mChatRoomMusicForbidOrCancelData;
        }

        private ChatRoomMusicForbidOrCancelData mChatRoomMusicForbidOrCancelData;

        public ChatRoomMusicForbidOrCancelData getmChatRoomMusicForbidOrCancelData() {
            return mChatRoomMusicForbidOrCancelData;
        }

        public void setmChatRoomMusicForbidOrCancelData(ChatRoomMusicForbidOrCancelData mChatRoomMusicForbidOrCancelData) {
            this.mChatRoomMusicForbidOrCancelData = mChatRoomMusicForbidOrCancelData;
        }
    }

    public static class ChatRoomMicForbidOrCancelDataEvent extends BaseBusEvent {
        /**
         * Mic counterpart of the music forbid event; here the accessors drop the m prefix.
         */
        public ChatRoomMicForbidOrCancelDataEvent(ChatRoomMicForbidOrCancelData chatRoomMicForbidOrCancelData) {
            this.chatRoomMicForbidOrCancelData = chatRoomMicForbidOrCancelData;
        }


        private ChatRoomMicForbidOrCancelData chatRoomMicForbidOrCancelData;

        public ChatRoomMicForbidOrCancelData getChatRoomMicForbidOrCancelData() {
            return chatRoomMicForbidOrCancelData;
        }

        public void setChatRoomMicForbidOrCancelData(ChatRoomMicForbidOrCancelData chatRoomMicForbidOrCancelData) {
            this.chatRoomMicForbidOrCancelData = chatRoomMicForbidOrCancelData;
        }
    }

    public static class ChatRoomOnUpdateOrDownSeatEvent extends BaseBusEvent {
        /**
         * The seat index comes first, then the up-or-down data. The index is an int stored without
         * validation, and either part can be replaced later through its own setter.
         */
        public ChatRoomOnUpdateOrDownSeatEvent(int seatIndex, ChatRoomMicUpOrDownData mChatRoomMicUpOrDownData) {
            this.mChatRoomMicUpOrDownData = mChatRoomMicUpOrDownData;
            this.seatIndex = seatIndex;
        }

        private int seatIndex;
        private ChatRoomMicUpOrDownData mChatRoomMicUpOrDownData;

        public int getSeatIndex() {
            return seatIndex;
        }

        public ChatRoomMicUpOrDownData getmChatRoomMicUpOrDownData() {
            return mChatRoomMicUpOrDownData;
        }

        public void setSeatIndex(int seatIndex) {
            this.seatIndex = seatIndex;
        }

        public void setmChatRoomMicUpOrDownData(ChatRoomMicUpOrDownData mChatRoomMicUpOrDownData) {
            this.mChatRoomMicUpOrDownData = mChatRoomMicUpOrDownData;
        }
    }

    public static class ChatRoomOnAudioVolumeIndicationEvent extends BaseBusEvent {

        /**
         * Wraps one AudioVolumeInfo from the Agora RTC engine's event handler. A callback that
         * reports several speakers at once would need one event per entry, since only a single
         * speaker is held.
         */
        public ChatRoomOnAudioVolumeIndicationEvent(IRtcEngineEventHandler.AudioVolumeInfo speaker) {
            this.speaker = speaker;
        }

        private IRtcEngineEventHandler.AudioVolumeInfo speaker;

        public IRtcEngineEventHandler.AudioVolumeInfo getSpeaker() {
            return speaker;
        }

        public void setSpeaker(IRtcEngineEventHandler.AudioVolumeInfo speaker) {
            this.speaker = speaker;
        }
    }

    /**
     * agora的官方api，某个远程用户主麦发出的声音被关闭
     */
    public static class ChatRoomOnUserMuteAudio extends BaseBusEvent {

        /**
         * The uid is an int, as used by the Agora engine, rather than the String uids used by the
         * other events here. muted is a primitive boolean, so it defaults to nothing and must be
         * given at construction.
         */
        public ChatRoomOnUserMuteAudio(int uid, boolean muted) {
            this.muted = muted;
            this.uid = uid;
        }

        private boolean muted;

        private int uid;

        public int getUid() {
            return uid;
        }

        public boolean isMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}

/*
 * Collects the chat and call events posted on the bus. Each is a BaseBusEvent subclass that wraps
 * at most two values. Senders build an event around a message, call, match or warning object and
 * post it. Subscribers pick an event by its class and read the payload through its getter. Classes
 * with no fields signal something by their class alone.
 */
package com.caltatia.businessbase.bus;

import com.caltatia.businessbase.chat.customMessage.CannotMessage;
import com.caltatia.businessbase.network.bean.call.CusomCallInfo;
import com.caltatia.businessbase.network.bean.call.VideoViolationBean;
import com.caltatia.businessbase.network.bean.call.VideoWarning;
import com.caltatia.businessbase.network.bean.call.match.VideoMatchCancelBean;
import com.caltatia.businessbase.network.bean.call.match.VideoMatchPushBean;
import com.caltatia.businessbase.network.bean.chat.PrivateChatGiftData;

import io.rong.imlib.model.Conversation;

public class ChatEvent {
    /**
     * 用户注销撤销消息event
     */
    public static class UserLogoutRevokeEvent extends BaseBusEvent {
        /**
         * Both fields can be changed through setters, and the bus hands the same posted object to
         * every subscriber, so one subscriber's change is seen by the rest.
         */
        private String mTargetId;
        private Conversation.ConversationType mConversationType;

        public UserLogoutRevokeEvent(String targetId, Conversation.ConversationType conversationType) {
            mTargetId = targetId;
            mConversationType = conversationType;
        }

        public String getmTargetId() {
            return mTargetId;
        }

        public void setmTargetId(String mTargetId) {
            this.mTargetId = mTargetId;
        }

        public Conversation.ConversationType getmConversationType() {
            return mConversationType;
        }

        public void setmConversationType(Conversation.ConversationType mConversationType) {
            this.mConversationType = mConversationType;
        }
    }

    /**
     * 私聊礼物显示event
     */
    public static class PrivateChatGiftEvent extends BaseBusEvent {
        private PrivateChatGiftData mPrivateChatGiftData;

        /**
         * Takes the gift data as given, with no null check, so getPrivateChatGiftData may return
         * null.
         */
        public PrivateChatGiftEvent(PrivateChatGiftData privateChatGiftData) {
            mPrivateChatGiftData = privateChatGiftData;
        }

        public PrivateChatGiftData getPrivateChatGiftData() {
            return mPrivateChatGiftData;
        }
    }


    /**
     * 无法发送消息，不弹toast
     */
    public static class CannotMessageNoToastEvent extends BaseBusEvent {
        /**
         * Carries the same payload type as CannotMessageEvent, but neither class extends the
         * other, so a subscriber to one never receives the other.
         */
        private CannotMessage mCannotMessage;

        public CannotMessageNoToastEvent(CannotMessage cannotMessage) {
            mCannotMessage = cannotMessage;
        }

        public CannotMessage getCannotMessage() {
            return mCannotMessage;
        }
    }

    /**
     * 无法发送消息
     */
    public static class CannotMessageEvent extends BaseBusEvent {
        private CannotMessage mCannotMessage;

        public CannotMessageEvent(CannotMessage cannotMessage) {
            mCannotMessage = cannotMessage;
        }

        public CannotMessage getCannotMessage() {
            return mCannotMessage;
        }
    }


    /**
     * Carries no data; its class alone is the signal.
     */
    public static class LaunchCallEvent extends BaseBusEvent {

    }


    public static class CallVoiceEvent extends BaseBusEvent {
        /**
         * The declared values for type are 0x01 and 0x02, that is 1 and 2; both constructors store
         * any int without checking it.
         */
        public static final int TYPE_CALL_HANGUP = 0x01;
        public static final int TYPE_CALL_WINDOW = 0x02;

        private int type;

        /**
         * Stays null when the one-argument constructor is used, so readers of getContent must
         * handle null.
         */
        private String content;


        public CallVoiceEvent(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(int type) {
            this.type = type;
        }

        public CallVoiceEvent(int type, String content) {
            this.type = type;
            this.content = content;
        }
    }

    public static class VideoMatchNewEvent extends BaseBusEvent {
        private VideoMatchPushBean mVideoMatchPushBean;

        public VideoMatchNewEvent(VideoMatchPushBean videoMatchPushBean) {
            mVideoMatchPushBean = videoMatchPushBean;
        }

        public VideoMatchPushBean getVideoMatchPushBean() {
            return mVideoMatchPushBean;
        }

        public void setVideoMatchPushBean(VideoMatchPushBean videoMatchPushBean) {
            mVideoMatchPushBean = videoMatchPushBean;
        }
    }


    public static class CallEvent extends BaseBusEvent {
        private CusomCallInfo mCusomCallInfo;

        public CallEvent(CusomCallInfo cusomCallInfo) {
            mCusomCallInfo = cusomCallInfo;
        }

        public CusomCallInfo getCusomCallInfo() {
            return mCusomCallInfo;
        }

        public void setCusomCallInfo(CusomCallInfo cusomCallInfo) {
            mCusomCallInfo = cusomCallInfo;
        }
    }

    /**
     * The payload is read through getVideoWarnging and there is no setter, so the warning is fixed
     * at construction.
     */
    public static class VideoWaringEvent extends BaseBusEvent {
        private VideoWarning mVideoWarning;

        public VideoWaringEvent(VideoWarning videoWarning) {
            mVideoWarning = videoWarning;
        }

        public VideoWarning getVideoWarnging() {
            return mVideoWarning;
        }

    }

    /**
     * Unlike VideoWaringEvent, this event lets its payload be replaced after construction.
     */
    public static class VideoViolationBeanEvent extends BaseBusEvent {
        private VideoViolationBean mVideoViolationBean;

        public VideoViolationBeanEvent(VideoViolationBean videoViolationBean) {
            mVideoViolationBean = videoViolationBean;
        }

        public VideoViolationBean getVideoViolationBean() {
            return mVideoViolationBean;
        }

        public void setVideoViolationBean(VideoViolationBean videoViolationBean) {
            mVideoViolationBean = videoViolationBean;
        }
    }

    /**
     * Has no setter either; only the constructor sets the cancel payload.
     */
    public static class VideoMatchCancelEvent extends BaseBusEvent {
        private VideoMatchCancelBean mVideoMatchCancelBean;

        public VideoMatchCancelEvent(VideoMatchCancelBean videoMatchCancelBean) {
            mVideoMatchCancelBean = videoMatchCancelBean;
        }

        public VideoMatchCancelBean getVideoMatchCancelBean() {
            return mVideoMatchCancelBean;
        }


    }


    /**
     * A marker with no fields. MineEvent declares a class with the same simple name, and the bus
     * treats the two as separate event types, so poster and subscriber must import the same one.
     */
    public static class RechargeSuccessEvent extends BaseBusEvent {

    }

}

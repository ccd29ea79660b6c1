/*
 * Carries one custom chat-room IM message as a type code, a JSON payload string and an extra
 * string, and lets screen code read that payload as any of many typed beans. A received message
 * enters through the byte-array constructor, which unpacks the type, data and extra keys from
 * UTF-8 JSON. encode writes those same three keys back, and writeToParcel with the Parcel
 * constructor move the same three values between processes. Each typed getter parses the shared
 * data string on first use and caches the bean in its own field, and setters can place a bean in
 * that cache directly. The type value also serves as the list item type for a multi-type adapter.
 */
package com.caltatia.businessbase.network.bean.chatroom.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomAdminSetOrCancelData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomAllRoomNotSendMsgData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomAutoOpenStatusData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomBoxData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomChangeBackgroundData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomChangeKingSeatData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomCollectData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomCommonInfoData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEmoijData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomEnterData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomFloatScreenData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomForbidData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomGiftNoticeData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomHotValueChangeData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomInScreenData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomInviteUserMicData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomKickedOutData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomLeaveData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMagicGiftData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMicForbidOrCancelData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMicReplayData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMicUpOrDownData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMusicForbidOrCancelData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOneNotSendMsgData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOpenNobelData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomRedBagData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomRefuseMicData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSeatForbidOrCancelData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSystemNoticeData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomTextData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomTopNewsData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomUpdateChatRoomInfoData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomVoteData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomWarningData;
import com.caltatia.businessbase.network.bean.chatroom.FamilyFloatScreenData;
import com.caltatia.businessbase.network.bean.chatroom.HuanYouGameFloatScreenData;
import com.caltatia.businessbase.network.bean.chatroom.LoveWallScreenData;
import com.caltatia.businessbase.network.bean.chatroom.TvWallScreenData;
import com.caltatia.businessbase.network.bean.chatroom.XJXHGameFloatScreenData;
import com.caltatia.businessbase.network.bean.system.ChatHeartRoomGiftBean;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import com.chad.library.adapter.base.entity.MultiItemEntity;
/**
 * The tag value is the object name the IM library uses to match incoming messages to this class,
 * so it must be the same on sender and receiver; flag 0 sets none of the library's storage or
 * counting bits.
 */
@MessageTag(value = "QL:ChatRoomMsg", flag = 0)
public class ChatRoomMessageContent extends MessageContent implements MultiItemEntity {

    // 可以按照需求定义自己的类型值
    private int type = -1;
    // 消息距离时间
    private long distanceTime;
    // 用于相关成员变量的转换
    private String data;
    /**
     * Carried with type and data in both encode and the parcel. Also exposed through the MultiItemEntity
     * getExtra and setExtra overrides below.
     */
    private String extra;

    /**
     * Cache for the heart-room gift view of data. Like every bean field below, it starts null and
     * is filled either by its getter parsing data or by its setter. None of these fields is
     * written by encode or writeToParcel.
     */
    private ChatHeartRoomGiftBean mChatHeartRoomGiftBean;

    //公共房间文本消息
    private ChatRoomTextData mChatRoomTextData;

    //礼物
    private ChatRoomSendGiftData mChatRoomSendGiftData;

    //进入房间信息
    private ChatRoomEnterData mChatRoomEnterData;

    //上下麦
    private ChatRoomMicUpOrDownData mChatRoomMicUpOrDownData;

    //麦位被禁麦
    private ChatRoomMicForbidOrCancelData mChatRoomMicForbidOrCancelData;

    //红包
    private ChatRoomRedBagData mChatRoomRedBagData;

    //单个房间不能发言
    private ChatRoomOneNotSendMsgData mChatRoomOneNotSendMsgData;

    //所有房间不能发言
    private ChatRoomAllRoomNotSendMsgData mChatRoomAllRoomNotSendMsgData;

    //禁言/允许发言
    private ChatRoomForbidData mChatRoomForbidData;

    /**
     * Cache for the mic replay bean; getChatRoomMicReplayData parses data into it on first call.
     */
    private ChatRoomMicReplayData mChatRoomMicReplayData;

    //踢出房间
    private ChatRoomKickedOutData mChatRoomKickedOutData;

    //离开房间
    private ChatRoomLeaveData mChatRoomLeaveData;

    //邀请上麦
    private ChatRoomInviteUserMicData mChatRoomInviteUserMicData;

    //开启贵族
    private ChatRoomOpenNobelData mChatRoomOpenNobelData;

    //移除管理或设置管理
    private ChatRoomAdminSetOrCancelData mChatRoomAdminSetOrCancelData;

    //公共信息
    private ChatRoomCommonInfoData mChatRoomCommonInfoData;

    //表情包
    private ChatRoomEmoijData mChatRoomEmoijData;

    //背景变更通知
    private ChatRoomChangeBackgroundData mChatRoomChangeBackgroundData;

    //顶部消息
    private ChatRoomTopNewsData mChatRoomTopNewsData;

    //礼物通知
    private ChatRoomGiftNoticeData mChatRoomGiftNoticeData;

    //魔法礼物
    private ChatRoomMagicGiftData mChatRoomMagicGiftData;

    //房间热力值更新通知
    private ChatRoomHotValueChangeData mChatRoomHotValueChangeData;

    //房间信息更新
    private ChatRoomUpdateChatRoomInfoData mChatRoomUpdateChatRoomInfoData;

    //打开或关闭自动上麦
    private ChatRoomAutoOpenStatusData mChatRoomAutoOpenStatusData;

    //拒绝上麦消息
    private ChatRoomRefuseMicData mChatRoomRefuseMicData;

    //警告
    private ChatRoomWarningData mChatRoomWarningData;

    //系统通知
    private ChatRoomSystemNoticeData mChatRoomSystemNoticeData;

    //房间收藏
    private ChatRoomCollectData mChatRoomCollectData;

    //禁止/恢复音乐
    private ChatRoomMusicForbidOrCancelData mChatRoomMusicForbidOrCancelData;

    //麦位屏蔽发言
    private ChatRoomSeatForbidOrCancelData mChatRoomSeatForbidOrCancelData;

    //公屏弹幕
    private ChatRoomInScreenData mChatRoomInScreenData;

    /**
     * Cache for the king seat change bean, filled lazily from data or directly by
     * setChatRoomChangeKingSeatData.
     */
    private ChatRoomChangeKingSeatData mChatRoomChangeKingSeatData;

    //宝箱
    private ChatRoomBoxData mChatRoomBoxData;

    //房间投票通知
    private ChatRoomVoteData mChatRoomVoteData;

    //飘屏
    private ChatRoomFloatScreenData mChatRoomFloatScreenData;

    //家族飘屏
    private FamilyFloatScreenData mFamilyFloatScreenData;

    /**
     * Holds the payload read as a map from string keys to numbers; no setter exists, so only
     * getChatRoomCarAllBetAmountData fills it.
     */
    private HashMap<String, Integer> mChatRoomCarAllBetAmountData;

    //XJXH游戏飘屏数据
    private XJXHGameFloatScreenData mXJXHGameFloatScreenData;

    //欢游飘屏
    private HuanYouGameFloatScreenData mHuanYouGameFloatScreenData;

    /**
     * Cache for the love wall bean. After setLoveWallScreenData stores an object, the getter
     * returns it without reading data.
     */
    private LoveWallScreenData loveWallScreenData;

    /**
     * Cache for the TV wall bean, filled by getTvWallScreenData or setTvWallScreenData.
     */
    private TvWallScreenData tvWallScreenData;


    /**
     * Lazy parse: the first call reads the JSON in data into a new bean and keeps it. Later calls
     * return that same instance even if setData has since changed data, because nothing clears the
     * cache. If data is null or empty the parse yields null, the field stays null and each call
     * tries again.
     */
    public ChatRoomSendGiftData getChatRoomSendGiftData() {
        if (mChatRoomSendGiftData == null) {
            // fastjson matches JSON keys to the bean's properties; keys the bean lacks are ignored
            // and keys the JSON lacks leave the bean's defaults.
            mChatRoomSendGiftData = JSON.parseObject(data, ChatRoomSendGiftData.class);
        }
        return mChatRoomSendGiftData;
    }

    /**
     * Every getter reads the one shared data string, and nothing here checks that type fits the
     * bean requested. A getter that does not match the payload still returns a bean, filled only
     * where JSON keys happen to match its properties.
     */
    public ChatRoomEnterData getChatRoomEnterData() {
        if (mChatRoomEnterData == null) {
            mChatRoomEnterData = JSON.parseObject(data, ChatRoomEnterData.class);
        }
        return mChatRoomEnterData;
    }


    public ChatRoomMicUpOrDownData getChatRoomMicUpOrDownData() {
        if (mChatRoomMicUpOrDownData == null) {
            mChatRoomMicUpOrDownData = JSON.parseObject(data, ChatRoomMicUpOrDownData.class);
        }
        return mChatRoomMicUpOrDownData;
    }


    public ChatRoomMicForbidOrCancelData getChatRoomMicForbidOrCancelData() {
        if (mChatRoomMicForbidOrCancelData == null) {
            mChatRoomMicForbidOrCancelData = JSON.parseObject(data, ChatRoomMicForbidOrCancelData.class);
        }
        return mChatRoomMicForbidOrCancelData;
    }


    /**
     * Once cached, the red bag bean is one shared instance, so changes a caller makes to it are
     * seen by every later call on this message.
     */
    public ChatRoomRedBagData getChatRoomRedBagData() {
        if (mChatRoomRedBagData == null) {
            mChatRoomRedBagData = JSON.parseObject(data, ChatRoomRedBagData.class);
        }
        return mChatRoomRedBagData;
    }


    public ChatRoomOneNotSendMsgData getChatRoomOneNotSendMsgData() {
        if (mChatRoomOneNotSendMsgData == null) {
            mChatRoomOneNotSendMsgData = JSON.parseObject(data, ChatRoomOneNotSendMsgData.class);
        }
        return mChatRoomOneNotSendMsgData;
    }


    public ChatRoomAllRoomNotSendMsgData getChatRoomAllRoomNotSendMsgData() {
        if (mChatRoomAllRoomNotSendMsgData == null) {
            mChatRoomAllRoomNotSendMsgData = JSON.parseObject(data, ChatRoomAllRoomNotSendMsgData.class);
        }
        return mChatRoomAllRoomNotSendMsgData;
    }

    public ChatRoomForbidData getChatRoomForbidData() {
        if (mChatRoomForbidData == null) {
            mChatRoomForbidData = JSON.parseObject(data, ChatRoomForbidData.class);
        }
        return mChatRoomForbidData;
    }


    /**
     * A malformed data string makes JSON.parseObject throw here. Unlike the byte-array
     * constructor, the getters catch nothing, so the exception reaches the caller and the field
     * stays null.
     */
    public ChatRoomMicReplayData getChatRoomMicReplayData() {
        if (mChatRoomMicReplayData == null) {
            mChatRoomMicReplayData = JSON.parseObject(data, ChatRoomMicReplayData.class);
        }
        return mChatRoomMicReplayData;
    }


    public ChatRoomKickedOutData getChatRoomKickedOutData() {
        if (mChatRoomKickedOutData == null) {
            mChatRoomKickedOutData = JSON.parseObject(data, ChatRoomKickedOutData.class);
        }
        return mChatRoomKickedOutData;
    }


    public ChatRoomLeaveData getChatRoomLeaveData() {
        if (mChatRoomLeaveData == null) {
            mChatRoomLeaveData = JSON.parseObject(data, ChatRoomLeaveData.class);
        }
        return mChatRoomLeaveData;
    }


    public ChatRoomInviteUserMicData getChatRoomInviteUserMicData() {
        if (mChatRoomInviteUserMicData == null) {
            mChatRoomInviteUserMicData = JSON.parseObject(data, ChatRoomInviteUserMicData.class);
        }
        return mChatRoomInviteUserMicData;
    }


    public ChatRoomOpenNobelData getChatRoomOpenNobelData() {
        if (mChatRoomOpenNobelData == null) {
            mChatRoomOpenNobelData = JSON.parseObject(data, ChatRoomOpenNobelData.class);
        }
        return mChatRoomOpenNobelData;
    }


    public ChatRoomAdminSetOrCancelData getChatRoomAdminSetOrCancelData() {
        if (mChatRoomAdminSetOrCancelData == null) {
            mChatRoomAdminSetOrCancelData = JSON.parseObject(data, ChatRoomAdminSetOrCancelData.class);
        }
        return mChatRoomAdminSetOrCancelData;
    }


    public ChatRoomCommonInfoData getChatRoomCommonInfoData() {
        if (mChatRoomCommonInfoData == null) {
            mChatRoomCommonInfoData = JSON.parseObject(data, ChatRoomCommonInfoData.class);
        }
        return mChatRoomCommonInfoData;
    }

    public ChatRoomEmoijData getChatRoomEmoijData() {
        if (mChatRoomEmoijData == null) {
            mChatRoomEmoijData = JSON.parseObject(data, ChatRoomEmoijData.class);
        }
        return mChatRoomEmoijData;
    }


    /**
     * Repeated calls on one message reuse the cached bean, so the parse cost is paid once per bean
     * type per message.
     */
    public ChatRoomChangeBackgroundData getChatRoomChangeBackgroundData() {
        if (mChatRoomChangeBackgroundData == null) {
            mChatRoomChangeBackgroundData = JSON.parseObject(data, ChatRoomChangeBackgroundData.class);
        }
        return mChatRoomChangeBackgroundData;
    }


    public ChatRoomTopNewsData getChatRoomTopNewsData() {
        if (mChatRoomTopNewsData == null) {
            mChatRoomTopNewsData = JSON.parseObject(data, ChatRoomTopNewsData.class);
        }
        return mChatRoomTopNewsData;
    }


    public ChatRoomGiftNoticeData getChatRoomGiftNoticeData() {
        if (mChatRoomGiftNoticeData == null) {
            mChatRoomGiftNoticeData = JSON.parseObject(data, ChatRoomGiftNoticeData.class);
        }
        return mChatRoomGiftNoticeData;
    }


    public ChatRoomMagicGiftData getChatRoomMagicGiftData() {
        if (mChatRoomMagicGiftData == null) {
            mChatRoomMagicGiftData = JSON.parseObject(data, ChatRoomMagicGiftData.class);
        }
        return mChatRoomMagicGiftData;
    }


    public ChatRoomHotValueChangeData getChatRoomHotValueChangeData() {
        if (mChatRoomHotValueChangeData == null) {
            mChatRoomHotValueChangeData = JSON.parseObject(data, ChatRoomHotValueChangeData.class);
        }
        return mChatRoomHotValueChangeData;
    }


    public ChatRoomUpdateChatRoomInfoData getChatRoomUpdateChatRoomInfoData() {
        if (mChatRoomUpdateChatRoomInfoData == null) {
            mChatRoomUpdateChatRoomInfoData = JSON.parseObject(data, ChatRoomUpdateChatRoomInfoData.class);
        }
        return mChatRoomUpdateChatRoomInfoData;
    }


    /**
     * The matching setter is setmChatRoomAutoOpenStatusData; both touch the same field.
     */
    public ChatRoomAutoOpenStatusData getChatRoomAutoOpenStatusData() {
        if (mChatRoomAutoOpenStatusData == null) {
            mChatRoomAutoOpenStatusData = JSON.parseObject(data, ChatRoomAutoOpenStatusData.class);
        }
        return mChatRoomAutoOpenStatusData;
    }


    public ChatRoomRefuseMicData getChatRoomRefuseMicData() {
        if (mChatRoomRefuseMicData == null) {
            mChatRoomRefuseMicData = JSON.parseObject(data, ChatRoomRefuseMicData.class);
        }
        return mChatRoomRefuseMicData;
    }


    public ChatRoomWarningData getChatRoomWarningData() {
        if (mChatRoomWarningData == null) {
            mChatRoomWarningData = JSON.parseObject(data, ChatRoomWarningData.class);
        }
        return mChatRoomWarningData;
    }


    public ChatRoomSystemNoticeData getChatRoomSystemNoticeData() {
        if (mChatRoomSystemNoticeData == null) {
            mChatRoomSystemNoticeData = JSON.parseObject(data, ChatRoomSystemNoticeData.class);
        }
        return mChatRoomSystemNoticeData;
    }

    /**
     * The matching setter is setmChatRoomCollectData; both touch the same field.
     */
    public ChatRoomCollectData getChatRoomCollectData() {
        if (mChatRoomCollectData == null) {
            mChatRoomCollectData = JSON.parseObject(data, ChatRoomCollectData.class);
        }
        return mChatRoomCollectData;
    }

    public ChatRoomMusicForbidOrCancelData getChatRoomMusicForbidOrCancelData() {
        if (mChatRoomMusicForbidOrCancelData == null) {
            mChatRoomMusicForbidOrCancelData = JSON.parseObject(data, ChatRoomMusicForbidOrCancelData.class);
        }
        return mChatRoomMusicForbidOrCancelData;
    }

    public ChatRoomSeatForbidOrCancelData getChatRoomSeatForbidOrCancelData() {
        if (mChatRoomSeatForbidOrCancelData == null) {
            mChatRoomSeatForbidOrCancelData = JSON.parseObject(data, ChatRoomSeatForbidOrCancelData.class);
        }
        return mChatRoomSeatForbidOrCancelData;
    }

    public ChatRoomInScreenData getChatRoomInScreenData() {
        if (mChatRoomInScreenData == null) {
            mChatRoomInScreenData = JSON.parseObject(data, ChatRoomInScreenData.class);
        }
        return mChatRoomInScreenData;
    }

    public ChatRoomChangeKingSeatData getChatRoomChangeKingSeatData() {
        if (mChatRoomChangeKingSeatData == null) {
            mChatRoomChangeKingSeatData = JSON.parseObject(data, ChatRoomChangeKingSeatData.class);
        }
        return mChatRoomChangeKingSeatData;
    }

    public ChatRoomBoxData getChatRoomBoxData() {
        if (mChatRoomBoxData == null) {
            mChatRoomBoxData = JSON.parseObject(data, ChatRoomBoxData.class);
        }
        return mChatRoomBoxData;
    }

    public ChatRoomVoteData getChatRoomVoteData() {
        if (mChatRoomVoteData == null) {
            mChatRoomVoteData = JSON.parseObject(data, ChatRoomVoteData.class);
        }
        return mChatRoomVoteData;
    }

    public ChatRoomFloatScreenData getChatRoomFloatScreentData() {
        if (mChatRoomFloatScreenData == null) {
            mChatRoomFloatScreenData = JSON.parseObject(data, ChatRoomFloatScreenData.class);
        }
        return mChatRoomFloatScreenData;
    }

    /**
     * Example: if data is the JSON text {} this returns a text bean with every property at its
     * default, not null.
     */
    public ChatRoomTextData getChatRoomTextData() {
        if (mChatRoomTextData == null) {
            mChatRoomTextData = JSON.parseObject(data, ChatRoomTextData.class);
        }
        return mChatRoomTextData;
    }

    /**
     * No setter exists for the family float bean, so this getter is the only way its field is
     * filled.
     */
    public FamilyFloatScreenData getFamilyFloatScreenData() {
        if (mFamilyFloatScreenData == null) {
            mFamilyFloatScreenData = JSON.parseObject(data, FamilyFloatScreenData.class);
        }
        return mFamilyFloatScreenData;
    }

    /**
     * The target is the raw HashMap class, so each value keeps the numeric type fastjson picked
     * for that JSON number. For example, 5 arrives as an Integer, while a number past the int
     * range arrives as a Long. The Integer type in the signature is only checked where a caller
     * reads a value.
     */
    public HashMap<String, Integer> getChatRoomCarAllBetAmountData() {
        if (mChatRoomCarAllBetAmountData == null) {
            mChatRoomCarAllBetAmountData = JSON.parseObject(data, HashMap.class);
        }
        return mChatRoomCarAllBetAmountData;
    }

    /**
     * Fills mXJXHGameFloatScreenData, the same field setXJHHGameFloatScreenData writes.
     */
    public XJXHGameFloatScreenData getXJXHGameFloatScreenData() {
        if (mXJXHGameFloatScreenData == null) {
            mXJXHGameFloatScreenData = JSON.parseObject(data, XJXHGameFloatScreenData.class);
        }
        return mXJXHGameFloatScreenData;
    }

    /**
     * Like the family bean, this one has no setter and is filled only by parsing data.
     */
    public HuanYouGameFloatScreenData getHuanYouGameFloatScreenData() {
        if (mHuanYouGameFloatScreenData == null) {
            mHuanYouGameFloatScreenData = JSON.parseObject(data, HuanYouGameFloatScreenData.class);
        }
        return mHuanYouGameFloatScreenData;
    }

    /**
     * The if has no braces, so only the parse assignment is conditional; the return runs on every
     * call.
     */
    public LoveWallScreenData getLoveWallScreenData() {
        if (loveWallScreenData == null)
            loveWallScreenData = JSON.parseObject(data, LoveWallScreenData.class);
        return loveWallScreenData;
    }

    /**
     * Both branches return the cached field, so the result matches the other getters: parse on the
     * first call, cached instance afterwards.
     */
    public TvWallScreenData getTvWallScreenData() {
        if (tvWallScreenData == null) {
            tvWallScreenData = JSON.parseObject(data, TvWallScreenData.class);
            return tvWallScreenData;
        }else{
            return tvWallScreenData;
        }
    }



    /**
     * Reads the payload as a bean from the system package rather than the chat-room package, with
     * the same lazy cache.
     */
    public ChatHeartRoomGiftBean getChatHeartRoomGiftBean() {
        if (mChatHeartRoomGiftBean == null) {
            mChatHeartRoomGiftBean = JSON.parseObject(data, ChatHeartRoomGiftBean.class);
        }
        return mChatHeartRoomGiftBean;
    }

    /**
     * Setters only fill the cache and leave data unchanged. A bean given here is therefore neither
     * encoded nor parceled, and whoever decodes this message reparses the old data instead.
     */
    public void setChatRoomMusicForbidOrCancelData(ChatRoomMusicForbidOrCancelData chatRoomMusicForbidOrCancelData) {
        this.mChatRoomMusicForbidOrCancelData = chatRoomMusicForbidOrCancelData;
    }

    /**
     * Passing null clears the cache, so the next getter call parses data again.
     */
    public void setChatRoomSeatForbidOrCancelData(ChatRoomSeatForbidOrCancelData chatRoomSeatForbidOrCancelData) {
        this.mChatRoomSeatForbidOrCancelData = chatRoomSeatForbidOrCancelData;
    }

    public void setChatRoomInScreenData(ChatRoomInScreenData chatRoomInScreenData) {
        this.mChatRoomInScreenData = chatRoomInScreenData;
    }

    public void setChatRoomChangeKingSeatData(ChatRoomChangeKingSeatData chatRoomChangeKingSeatData) {
        this.mChatRoomChangeKingSeatData = chatRoomChangeKingSeatData;
    }

    public void setChatRoomSystemNoticeData(ChatRoomSystemNoticeData chatRoomSystemNoticeData) {
        this.mChatRoomSystemNoticeData = chatRoomSystemNoticeData;
    }

    public void setChatRoomWarningData(ChatRoomWarningData chatRoomWarningData) {
        this.mChatRoomWarningData = chatRoomWarningData;
    }

    public void setChatRoomRefuseMicData(ChatRoomRefuseMicData chatRoomRefuseMicData) {
        this.mChatRoomRefuseMicData = chatRoomRefuseMicData;
    }

    public void setChatRoomUpdateChatRoomInfoData(ChatRoomUpdateChatRoomInfoData chatRoomUpdateChatRoomInfoData) {
        this.mChatRoomUpdateChatRoomInfoData = chatRoomUpdateChatRoomInfoData;
    }

    public void setChatRoomHotValueChangeData(ChatRoomHotValueChangeData chatRoomHotValueChangeData) {
        this.mChatRoomHotValueChangeData = chatRoomHotValueChangeData;
    }

    public void setChatRoomMagicGiftData(ChatRoomMagicGiftData chatRoomMagicGiftData) {
        this.mChatRoomMagicGiftData = chatRoomMagicGiftData;
    }

    public void setChatRoomGiftNoticeData(ChatRoomGiftNoticeData chatRoomGiftNoticeData) {
        this.mChatRoomGiftNoticeData = chatRoomGiftNoticeData;
    }

    public void setChatRoomTopNewsData(ChatRoomTopNewsData chatRoomTopNewsData) {
        this.mChatRoomTopNewsData = chatRoomTopNewsData;
    }

    public void setChatRoomChangeBackgroundData(ChatRoomChangeBackgroundData chatRoomChangeBackgroundData) {
        this.mChatRoomChangeBackgroundData = chatRoomChangeBackgroundData;
    }

    public void setChatRoomEmoijData(ChatRoomEmoijData chatRoomEmoijData) {
        this.mChatRoomEmoijData = chatRoomEmoijData;
    }

    public void setChatRoomCommonInfoData(ChatRoomCommonInfoData chatRoomCommonInfoData) {
        this.mChatRoomCommonInfoData = chatRoomCommonInfoData;
    }

    public void setChatRoomAdminSetOrCancelData(ChatRoomAdminSetOrCancelData chatRoomAdminSetOrCancelData) {
        this.mChatRoomAdminSetOrCancelData = chatRoomAdminSetOrCancelData;
    }

    public void setChatRoomOpenNobelData(ChatRoomOpenNobelData chatRoomOpenNobelData) {
        this.mChatRoomOpenNobelData = chatRoomOpenNobelData;
    }

    public void setChatRoomInviteUserMicData(ChatRoomInviteUserMicData chatRoomInviteUserMicData) {
        this.mChatRoomInviteUserMicData = chatRoomInviteUserMicData;
    }

    public void setChatRoomLeaveData(ChatRoomLeaveData chatRoomLeaveData) {
        this.mChatRoomLeaveData = chatRoomLeaveData;
    }

    public void setChatRoomKickedOutData(ChatRoomKickedOutData chatRoomKickedOutData) {
        this.mChatRoomKickedOutData = chatRoomKickedOutData;
    }

    public void setChatRoomMicReplayData(ChatRoomMicReplayData chatRoomMicReplayData) {
        this.mChatRoomMicReplayData = chatRoomMicReplayData;
    }

    public void setChatRoomForbidData(ChatRoomForbidData chatRoomForbidData) {
        this.mChatRoomForbidData = chatRoomForbidData;
    }

    public void setChatRoomAllRoomNotSendMsgData(ChatRoomAllRoomNotSendMsgData chatRoomAllRoomNotSendMsgData) {
        this.mChatRoomAllRoomNotSendMsgData = chatRoomAllRoomNotSendMsgData;
    }

    public void setChatRoomOneNotSendMsgData(ChatRoomOneNotSendMsgData chatRoomOneNotSendMsgData) {
        this.mChatRoomOneNotSendMsgData = chatRoomOneNotSendMsgData;
    }

    public void setChatRoomRedBagData(ChatRoomRedBagData chatRoomRedBagData) {
        this.mChatRoomRedBagData = chatRoomRedBagData;
    }

    public void setChatRoomMicForbidOrCancelData(ChatRoomMicForbidOrCancelData chatRoomMicForbidOrCancelData) {
        this.mChatRoomMicForbidOrCancelData = chatRoomMicForbidOrCancelData;
    }

    public void setChatRoomMicUpOrDownData(ChatRoomMicUpOrDownData chatRoomMicUpOrDownData) {
        this.mChatRoomMicUpOrDownData = chatRoomMicUpOrDownData;
    }

    /**
     * Given a non-null bean, getChatRoomEnterData returns it as is and never parses data, even
     * when data holds different values.
     */
    public void setChatRoomEnterData(ChatRoomEnterData chatRoomEnterData) {
        this.mChatRoomEnterData = chatRoomEnterData;
    }

    public void setChatHeartRoomGiftBean(ChatHeartRoomGiftBean chatHeartRoomGiftBean) {
        this.mChatHeartRoomGiftBean = chatHeartRoomGiftBean;
    }

    public void setLoveWallScreenData(LoveWallScreenData loveWallScreenData) {
        this.loveWallScreenData = loveWallScreenData;
    }

    public void setTvWallScreenData(TvWallScreenData tvWallScreenData) {
        this.tvWallScreenData = tvWallScreenData;
    }

    /**
     * 消息类型
     */
    public int getType() {
        // Starts at -1 for an instance built with the no-argument constructor. The byte-array
        // constructor replaces it with the decoded value, which is 0 when the JSON has no type
        // key.
        return type;
    }

    /**
     * Changing type also changes what getItemType reports, and so the item layout an adapter
     * picks; cached beans are left as they are.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * distanceTime lives only in memory: encode, writeToParcel and the Parcel constructor all skip
     * it, so a copy made through either path reads 0 here.
     */
    public long getDistanceTime() {
        return distanceTime;
    }

    public void setDistanceTime(long distanceTime) {
        this.distanceTime = distanceTime;
    }

    public String getData() {
        return data;
    }

    /**
     * Replacing data does not reset a bean a getter has already cached. Where a setter exists,
     * pass it null first so the getter reparses the new payload.
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * Writes mChatRoomFloatScreenData, which getChatRoomFloatScreentData returns from then on.
     */
    public void setChatRoomFloatScreentData(ChatRoomFloatScreenData chatRoomFloatScreenData) {
        this.mChatRoomFloatScreenData = chatRoomFloatScreenData;
    }

    public void setChatRoomVoteData(ChatRoomVoteData chatRoomVoteData) {
        this.mChatRoomVoteData = chatRoomVoteData;
    }

    public void setChatRoomBoxData(ChatRoomBoxData chatRoomBoxData) {
        this.mChatRoomBoxData = chatRoomBoxData;
    }

    public void setXJHHGameFloatScreenData(XJXHGameFloatScreenData xJHHGameFloatScreenData) {
        this.mXJXHGameFloatScreenData = xJHHGameFloatScreenData;
    }

    public void setChatRoomSendGiftData(ChatRoomSendGiftData chatRoomSendGiftData) {
        this.mChatRoomSendGiftData = chatRoomSendGiftData;
    }

    public void setmChatRoomAutoOpenStatusData(ChatRoomAutoOpenStatusData mChatRoomAutoOpenStatusData) {
        this.mChatRoomAutoOpenStatusData = mChatRoomAutoOpenStatusData;
    }

    public void setmChatRoomCollectData(ChatRoomCollectData mChatRoomCollectData) {
        this.mChatRoomCollectData = mChatRoomCollectData;
    }

    public void setChatRoomTextData(ChatRoomTextData chatRoomTextData) {
        this.mChatRoomTextData = chatRoomTextData;
    }

    /**
     * Leaves type at -1 and data and extra null. Set type and data before encode, since encode
     * writes only those two and extra.
     */
    public ChatRoomMessageContent() {

    }

    /**
     * Decode path for a received message: super(data) must run first, then the same bytes are read
     * as UTF-8 JSON. Example: the bytes of {"type":3,"data":"{}"} give type 3, data {} and extra
     * null.
     */
    public ChatRoomMessageContent(byte[] data) {
        super(data);
        // Any failure, such as bytes that are not valid JSON, is caught and printed. Fields not
        // yet set keep their defaults, so type can still be -1.
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = JSON.parseObject(jsonStr);

            // getIntValue returns 0 when the key is missing or null, so a message without a type
            // key reads as type 0, not -1.
            this.setType(jsonObject.getIntValue("type"));
            // getString turns a nested JSON object into its JSON text, so data may arrive either
            // as a quoted string or as an embedded object; both end up as a string the getters can
            // parse.
            this.setData(jsonObject.getString("data"));
            // Goes through setExtra rather than the field, so an override of setExtra also sees
            // decoded values.
            this.setExtra(jsonObject.getString("extra"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must read in the order writeToParcel writes, type then data then extra; reordering either
     * side would put the strings into the wrong fields. distanceTime and the cached beans are not
     * carried, so a copy rebuilt here reparses data on demand.
     */
    public ChatRoomMessageContent(Parcel in) {
        this.type = ParcelUtils.readIntFromParcel(in);
        this.data = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
    }

    /**
     * Builds the wire form that the byte-array constructor reads back: a JSON object with type,
     * data and extra, as UTF-8 bytes. By default fastjson leaves out keys whose value is null, so
     * a null extra or data is simply absent, and the decoder turns it back into null.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("type", type);
            jsonObj.put("data", data);
            jsonObj.put("extra", extra);
            // Every Java platform must support UTF-8, so the catch below is not reached in
            // practice and the null return follows only from it.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Android looks up this field by the exact name CREATOR when rebuilding the object from a
     * Parcel; createFromParcel hands the parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<ChatRoomMessageContent> CREATOR = new Parcelable.Creator<ChatRoomMessageContent>() {
        public ChatRoomMessageContent createFromParcel(Parcel source) {
            return new ChatRoomMessageContent(source);
        }

        // Used by Parcel for typed arrays; every slot starts null.
        public ChatRoomMessageContent[] newArray(int size) {
            return new ChatRoomMessageContent[size];
        }
    };

    /**
     * 0 because the parcel holds no file descriptors, only one int and two strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three values in the order the Parcel constructor reads them: type, data, extra.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.extra);
    }


    /**
     * The adapter from the imported multi-item library picks an item layout by this value, so each
     * message type code is also its view type. A type left at -1, or decoded as 0 from a missing
     * key, becomes a view type too.
     */
    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String getExtra() {
        return this.extra;
    }

    /**
     * Whatever is set here travels through encode, the byte-array constructor and the parcel, so
     * it survives both transport paths.
     */
    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Shows only the four plain fields. Cached beans are left out, so two messages with the same
     * text here can still hold different beans if setters were used.
     */
    @Override
    public String toString() {
        return "ChatRoomMessageContent{" +
                "type=" + type +
                ", distanceTime=" + distanceTime +
                ", data='" + data + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}

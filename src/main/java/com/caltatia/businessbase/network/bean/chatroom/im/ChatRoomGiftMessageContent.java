/*
 * A RongCloud IM message type for chat room gift events, carrying an int type, a JSON string
 * payload and an extra string. encode turns the three fields into a UTF-8 JSON object for sending,
 * and the byte[] constructor parses that object back. writeToParcel and the Parcel constructor
 * move the same three fields in a fixed order. The payload string is decoded on demand into box
 * data or send-gift data by the two lazy getters, which cache what they parse.
 */
package com.caltatia.businessbase.network.bean.chatroom.im;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomBoxData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomSendGiftData;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * The value string is the identifier that the RongCloud library registers this message class
 * under. NoticeMsgContent uses a different one.
 */
@MessageTag(flag = 0, value = "QL:ChatRoomGiftMsg")
public class ChatRoomGiftMessageContent extends MessageContent  {

    private int type;
    private String data;
    private String extra;

    /**
     * These hold the parsed form of data. They are filled on first access, or directly by the
     * setters.
     */
    private ChatRoomBoxData mChatRoomBoxData;
    private ChatRoomSendGiftData mChatRoomSendGiftData;

    public ChatRoomGiftMessageContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            // The keys "type", "data" and "extra" must match the names read in the byte[]
            // constructor.
            jsonObj.put("type",type);
            jsonObj.put("data", data);
            jsonObj.put("extra", extra);

            String jsonStr = jsonObj.toString();
            // Returns null only if UTF-8 encoding throws. UTF-8 is a charset every Java platform
            // must support.
            return jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public ChatRoomBoxData getChatRoomBoxData() {
        // Both lazy getters parse the same data string, each into its own target type. The result
        // is cached, and setData does not clear it, so a later data change is not seen once a
        // parse has been cached. If a parse yields null, the next call parses again.
        if (mChatRoomBoxData == null){
            mChatRoomBoxData = JSON.parseObject(data,ChatRoomBoxData.class);
        }
        return mChatRoomBoxData;
    }

    public ChatRoomSendGiftData getChatRoomSendGiftData() {
        if (mChatRoomSendGiftData == null){
            mChatRoomSendGiftData = JSON.parseObject(data, ChatRoomSendGiftData.class);
        }

        return mChatRoomSendGiftData;
    }

    public String getData() {
        return data;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    public int getType() {
        return type;
    }

    public void setChatRoomBoxData(ChatRoomBoxData mChatRoomBoxData) {
        this.mChatRoomBoxData = mChatRoomBoxData;
    }

    public void setChatRoomSendGiftData(ChatRoomSendGiftData mChatRoomSendGiftData) {
        this.mChatRoomSendGiftData = mChatRoomSendGiftData;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ChatRoomMessageContent{" +
                "type=" + type +
                ", data='" + data + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }

    public static final Creator<ChatRoomGiftMessageContent> CREATOR = new Creator<ChatRoomGiftMessageContent>() {
        public ChatRoomGiftMessageContent createFromParcel(Parcel source) {
            return new ChatRoomGiftMessageContent(source);
        }

        public ChatRoomGiftMessageContent[] newArray(int size) {
            return new ChatRoomGiftMessageContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order, type then data then extra, must match the Parcel constructor below.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, extra);
    }

    public ChatRoomGiftMessageContent(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            // Any failure while decoding or parsing is caught and printed. The fields then keep
            // their defaults: type 0, data and extra null.
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            // getIntValue gives 0 when "type" is absent, so a message without a type reads as type
            // 0.
            setType(jsonObject.getIntValue("type"));
            setData(jsonObject.getString("data"));
            setExtra(jsonObject.getString("extra"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the three fields in the order writeToParcel wrote them. The cached parsed objects are
     * not parceled and are rebuilt lazily from data.
     */
    public ChatRoomGiftMessageContent(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        data = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }
}

/*
 * Defines a Rong IM message type tagged QL:CallSoundMsg with the same int type and JSON data
 * string as the call message, but without the call-data getters. Its NONE flag means the SDK
 * neither stores it nor counts it as unread, unlike the call message. It is built from a received
 * JSON body or from a Parcel, and writeToParcel keeps the parcel order of type then data.
 */
package com.caltatia.businessbase.chat.customMessage;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 此注解用于标识消息体的类型名，如果想要在会话或者推送中显示通知，可以开启 ：flag = MessageTag.ISCOUNTED
 */

@MessageTag(value = "QL:CallSoundMsg",flag = MessageTag.NONE)

public class CallSoundMessageContent extends MessageContent {

    private int type;

    private String data;


    public CallSoundMessageContent() {
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public byte[] encode() {
        return null;
    }


    /**
     * 初始化 ，将消息内容数据（json字符串）反序列化成 CallSoundMessageContent；
     * 构造方法中的 byte[] data 参数是从服务器端收到的消息数据。
     */
    public CallSoundMessageContent(byte[] data) {
        super(data);
        try {
            // Missing keys leave type 0 and data null; a decoding or parse failure is only
            // printed, which leaves the same defaults.
            JSONObject jsonObj = JSON.parseObject(new String(data, "UTF-8"));
            setType(jsonObj.getIntValue("type"));
            setData(jsonObj.getString("data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.data);

    }


    @Override
    public String toString() {
        return "CallSoundMessageContent{" +
                "type=" + type +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Reads type before data to match writeToParcel; reordering one side alone would misread the
     * parcel.
     */
    public CallSoundMessageContent(Parcel in) {
        setType(ParcelUtils.readIntFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
    }

    public static final Creator<CallSoundMessageContent> CREATOR = new Creator<CallSoundMessageContent>() {

        @Override
        public CallSoundMessageContent createFromParcel(Parcel source) {
            return new CallSoundMessageContent(source);
        }

        @Override
        public CallSoundMessageContent[] newArray(int size) {
            return new CallSoundMessageContent[size];
        }
    };

}

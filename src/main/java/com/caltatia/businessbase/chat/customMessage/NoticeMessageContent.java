/*
 * Receives service notices as a type number and a raw data string decoded from JSON. encode yields
 * no bytes, so the class only turns incoming payloads into objects and moves them through Android
 * Parcels. Unlike the other message classes here, its tag uses flag 0.
 */
package com.caltatia.businessbase.chat.customMessage;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 自定义消息
 */
@MessageTag(value = "QL:ServiceMsg", flag = 0)
public class NoticeMessageContent extends MessageContent {
    private int type;
    private String data;

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }


    public void setType(int type) {
        this.type = type;
    }


    public void setData(String data) {
        this.data = data;
    }

    public NoticeMessageContent() {

    }

    /**
     * data keeps the raw string under the data key, leaving any further parsing to callers. Decode
     * failures are printed and leave type 0 and data null.
     */
    public NoticeMessageContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            setType(jsonObject.getIntValue("type"));
            setData(jsonObject.getString("data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 此消息只接收，不编码
     */
    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.data);
    }

    /**
     * Reads type then data, the same order writeToParcel uses; swapping either side would mix up
     * the two values.
     */
    public NoticeMessageContent(Parcel in) {
        this.type = ParcelUtils.readIntFromParcel(in).intValue();
        this.data = ParcelUtils.readFromParcel(in);
    }

    public static final Creator<NoticeMessageContent> CREATOR = new Creator<NoticeMessageContent>() {
        @Override
        public NoticeMessageContent createFromParcel(Parcel in) {
            return new NoticeMessageContent(in);
        }

        @Override
        public NoticeMessageContent[] newArray(int size) {
            return new NoticeMessageContent[size];
        }
    };

    @Override
    public String toString() {
        return "CustomMessageContent{" +
                "type=" + type +
                ", data='" + data + '\'' +
                '}';
    }

}

/*
 * Carries a general custom chat message whose body is a numeric type plus a map of values. It is
 * serialised as JSON for the IM library and written to an Android Parcel for transport. encode
 * puts the map in as a nested JSON object, and the byte constructor reads it back as text before
 * parsing it into a Map. The Parcel constructor reads what writeToParcel writes, in the same
 * order.
 */
package com.caltatia.businessbase.chat.customMessage;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 自定义消息
 */
@MessageTag(value = "QL:CustomMsg", flag = 3)
public class CustomMessageContent extends MessageContent {
    /**
     * 消息自定义值
     */
    private int type;
    /**
     * 消息自定义数据
     */
    private Map<String,Object> data;

    public int getType() {
        return type;
    }

    public Map<String,Object> getData() {
        return data;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setData(Map<String,Object> data) {
        this.data = data;
    }

    public CustomMessageContent() {

    }

    /**
     * A malformed payload is printed and swallowed, leaving type 0 and data null; a body missing
     * the type key also yields 0.
     */
    public CustomMessageContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            setType(jsonObject.getIntValue("type"));
            setData(JSON.parseObject(jsonObject.getString("data"), Map.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject object = new JSONObject();
            object.put("type", this.type);
            object.put("data", this.data);
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding were unsupported.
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

    public CustomMessageContent(Parcel in) {
        // intValue unboxes the Integer read back. The type must be read before the map because
        // writeToParcel writes it first.
        this.type = ParcelUtils.readIntFromParcel(in).intValue();
        this.data = ParcelUtils.readMapFromParcel(in);
    }

    public static final Creator<CustomMessageContent> CREATOR = new Creator<CustomMessageContent>() {
        @Override
        public CustomMessageContent createFromParcel(Parcel in) {
            return new CustomMessageContent(in);
        }

        @Override
        public CustomMessageContent[] newArray(int size) {
            return new CustomMessageContent[size];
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

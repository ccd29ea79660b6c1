/*
 * Defines a Rong IM message type tagged QL:CallMsg that carries a call notice as an int type plus
 * a JSON data string. The byte[] constructor reads both from the received JSON body. The Parcel
 * constructor and writeToParcel move them between processes. The call getters parse data into a
 * CallMessageData on first use and keep that object.
 */
package com.caltatia.businessbase.chat.customMessage;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * ISPERSISTED and ISCOUNTED make the SDK store these messages and count them toward unread totals.
 */
@MessageTag(value = "QL:CallMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CallMessageContent extends MessageContent {

    private int type;

    private String data;

    /**
     * Cache filled by the first call getter; setData does not clear it, so later changes to data
     * do not show through the getters.
     */
    private CallMessageData mCallMessageData;


    public CallMessageContent() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCallRecId() {
        if (mCallMessageData == null)
            mCallMessageData = JSON.parseObject(data, CallMessageData.class);
        return mCallMessageData.getCallRecId();
    }


    public int getCallType() {
        if (mCallMessageData == null)
            mCallMessageData = JSON.parseObject(data, CallMessageData.class);
        return mCallMessageData.getCallType();
    }


    public String getSendContent() {
        if (mCallMessageData == null)
            mCallMessageData = JSON.parseObject(data, CallMessageData.class);
        return mCallMessageData.getSendContent();
    }


    public String getReceiveContent() {
        if (mCallMessageData == null)
            mCallMessageData = JSON.parseObject(data, CallMessageData.class);
        return mCallMessageData.getReceiveContent();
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
     * 初始化 ，将消息内容数据（json字符串）反序列化成 CallMessageContent；
     * 构造方法中的 byte[] data 参数是从服务器端收到的消息数据。
     */
    public CallMessageContent(byte[] data) {
        super(data);
        try {
            // A missing type key reads as 0 through getIntValue, and a missing data key leaves
            // data null; any parse or decoding failure is printed and leaves both fields at their
            // defaults.
            JSONObject jsonObj = JSON.parseObject(new String(data, "UTF-8"));
            setType(jsonObj.getIntValue("type"));
            setData(jsonObj.getString("data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type then data; the Parcel constructor reads them back in this same order, so the
        // two must change together.
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.data);

    }


    @Override
    public String toString() {
        return "CustomMessageContent{" +
                "type=" + type +
                ", data='" + data + '\'' +
                '}';
    }

    public CallMessageContent(Parcel in) {
        setType(ParcelUtils.readIntFromParcel(in));
        setData(ParcelUtils.readFromParcel(in));
    }

    public static final Creator<CallMessageContent> CREATOR = new Creator<CallMessageContent>() {

        @Override
        public CallMessageContent createFromParcel(Parcel source) {
            return new CallMessageContent(source);
        }

        @Override
        public CallMessageContent[] newArray(int size) {
            return new CallMessageContent[size];
        }
    };

}

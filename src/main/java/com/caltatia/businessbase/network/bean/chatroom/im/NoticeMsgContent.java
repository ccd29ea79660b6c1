/*
 * A RongCloud IM message type for notices, carrying an int type, a JSON string payload and an
 * extra string. encode writes the three fields as a UTF-8 JSON object, and the byte[] constructor
 * reads them back by the same keys. writeToParcel and the Parcel constructor move the fields in
 * the order type, data, extra. getNoticeMsgData decodes the payload into a NoticeMsgData on first
 * call and caches the result.
 */
package com.caltatia.businessbase.network.bean.chatroom.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.caltatia.businessbase.network.bean.chatroom.NoticeMsgData;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * <通知消息>
 */
@MessageTag(flag = 0, value = "QL:NotifyMsg")
public class NoticeMsgContent extends MessageContent {

    private int type;
    private String data;
    private String extra;

    /**
     * This is a cache of the parsed payload. It is filled by getNoticeMsgData or by
     * setNoticeMsgData, and it is never parceled or encoded.
     */
    private NoticeMsgData noticeMsgData;

    public NoticeMsgContent() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            // The key names used here must match those read in the byte[] constructor.
            jsonObj.put("type", type);
            jsonObj.put("data", data);
            jsonObj.put("extra", extra);

            String jsonStr = jsonObj.toString();

            return jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding throws, in which case the caller receives null instead of
        // bytes.
        return null;
    }

    public String getData() {
        return data;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    public NoticeMsgData getNoticeMsgData() {
        // The parse runs once and is then cached. setData does not reset the cache, so a payload
        // changed after the first call is not reflected. A null parse result is not cached and is
        // retried on the next call.
        if (noticeMsgData == null) {
            noticeMsgData = JSON.parseObject(data, NoticeMsgData.class);
        }
        return noticeMsgData;
    }

    public int getType() {
        return type;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNoticeMsgData(NoticeMsgData noticeMsgData) {
        this.noticeMsgData = noticeMsgData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Parcelable.Creator<NoticeMsgContent> CREATOR = new Parcelable.Creator<NoticeMsgContent>() {
        public NoticeMsgContent createFromParcel(Parcel source) {
            return new NoticeMsgContent(source);
        }

        public NoticeMsgContent[] newArray(int size) {
            return new NoticeMsgContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format and must match the Parcel constructor.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, extra);

    }

    public NoticeMsgContent(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            // Any exception from decoding or parsing is caught and printed, leaving type at 0 and
            // data and extra null.
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            // When the "type" key is missing, getIntValue yields 0.
            setType(jsonObject.getIntValue("type"));
            setData(jsonObject.getString("data"));
            setExtra(jsonObject.getString("extra"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads back type, data and extra in write order. noticeMsgData starts null and is rebuilt
     * from data on demand.
     */
    public NoticeMsgContent(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        data = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);

    }
}

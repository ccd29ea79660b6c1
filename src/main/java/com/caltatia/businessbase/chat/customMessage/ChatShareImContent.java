/*
 * Carries a room-share chat message. Its JSON bytes hold a type number, a data string and an extra
 * string, and writeToParcel and the Parcel constructor move the same three values in the same
 * order. getChatShareImData parses the data string into a ChatShareImData on first call and reuses
 * that object afterwards.
 */
package com.caltatia.businessbase.chat.customMessage;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

@MessageTag(value = "QL:ChatShareIm", flag = 3)
public class ChatShareImContent extends MessageContent {
    /**
     * 消息自定义值
     */
    private int type;
    /**
     * 消息自定义数据
     */
    private String data;
    /**
     * 附加消息
     */
    private String extra;

    /**
     * Filled lazily from data and never written by encode or writeToParcel, so a decoded or
     * unparcelled copy must parse again.
     */
    private ChatShareImData mChatShareImData;

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setData(String data) {
        this.data = data;
    }

    public ChatShareImContent() {

    }

    @Override
    public String getExtra() {
        return extra;
    }

    /**
     * A malformed payload is printed and ignored, leaving type 0 and data and extra null. For
     * absent keys, type reads 0 and the strings read null.
     */
    public ChatShareImContent(byte[] data) {
        super(data);
        String jsonStr = "";
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            setType(jsonObject.getIntValue("type"));
            setData(jsonObject.getString("data"));
            setExtra(jsonObject.getString("extra"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject object = new JSONObject();
            object.put("data", this.data);
            object.put("type", this.type);
            object.put("extra", this.extra);
            // UTF-8 is a charset every Java platform must support, so the catch and the null
            // return are not reached in practice.
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The field order must mirror writeToParcel: an int first, then the two strings.
     */
    protected ChatShareImContent(Parcel in) {
        this.type = in.readInt();
        this.data = in.readString();
        this.extra = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.data);
        dest.writeString(this.extra);
    }

    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.data = source.readString();
        this.extra = source.readString();
    }

    public static final Creator<ChatShareImContent> CREATOR = new Creator<ChatShareImContent>() {
        @Override
        public ChatShareImContent createFromParcel(Parcel source) {
            return new ChatShareImContent(source);
        }

        @Override
        public ChatShareImContent[] newArray(int size) {
            return new ChatShareImContent[size];
        }
    };

    /**
     * 获取ChatShareImData
     */
    public ChatShareImData getChatShareImData() {
        // Caches on the first call, so changing data afterwards does not change what this returns.
        if (mChatShareImData == null) {
            mChatShareImData = JSON.parseObject(data, ChatShareImData.class);
        }
        return mChatShareImData;
    }

}

/*
 * Defines a Rong IM message type tagged QL:ChatIm, stored and counted as unread, whose body is an
 * int type, a JSON data string and an extra string. encode writes those three keys as UTF-8 JSON
 * and the byte[] constructor reads them back. writeToParcel, readFromParcel and the Parcel
 * constructor move them in the order type, data, extra. The data string is parsed lazily into
 * whichever bean a caller asks for, so the same text can be read as chat data, question tips or
 * sensitive words.
 */
package com.caltatia.businessbase.chat.customMessage;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * 此注解用于标识消息体的类型名，如果想要在会话或者推送中显示通知，可以开启 ：flag = MessageTag.ISCOUNTED
 */
@MessageTag(value = "QL:ChatIm", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ChatImContent extends MessageContent {

    private int type;
    private String data;
    private String extra;
    /**
     * Each of these three holds the data string parsed into a different shape, filled on first
     * request and not refreshed by setData.
     */
    private ChatImData mChatImData;
    private QuestionTipsBean mQuestionTipsBean;
    private SensitiveWordsBean mSensitiveWordsBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


    public String getContent() {
        if (mChatImData == null)
            mChatImData = JSON.parseObject(data, ChatImData.class);
        return mChatImData.getContent();
    }

    public String getUid() {
        if (mChatImData == null)
            mChatImData = JSON.parseObject(data, ChatImData.class);
        // Returns the recipient's uid, toUid, not the sender's.
        return mChatImData.getToUid();
    }

    public ChatImData getChatImData() {
        if (mChatImData == null)
            mChatImData = JSON.parseObject(data, ChatImData.class);
        return mChatImData;
    }


    public QuestionTipsBean getQuestionTipsBean() {
        if (mQuestionTipsBean == null)
            mQuestionTipsBean = JSON.parseObject(data, QuestionTipsBean.class);
        return mQuestionTipsBean;
    }


    public SensitiveWordsBean getSensitiveWords() {
        if (mSensitiveWordsBean == null)
            mSensitiveWordsBean = JSON.parseObject(data, SensitiveWordsBean.class);
        return mSensitiveWordsBean;
    }

    public ChatImContent() {

    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public byte[] encode() {
        // Puts the same three keys the byte[] constructor reads, so a message encoded here decodes
        // back to the same type, data and extra; data stays a JSON string nested inside this JSON.
        try {
            JSONObject cjson = new JSONObject();
            cjson.put("data", this.data);
            cjson.put("type", this.type);
            cjson.put("extra", this.extra);
            return cjson.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding is unsupported, after the exception is printed.
        return null;
    }


    /**
     * 初始化 ，将消息内容数据（json字符串）反序列化成 ChatImContent；
     * 构造方法中的 byte[] data 参数是从服务器端收到的消息数据。
     */
    public ChatImContent(byte[] data) {
        super(data);
        try {
            JSONObject jsonObj = JSON.parseObject(new String(data, "UTF-8"));
            setType(jsonObj.getIntValue("type"));
            setData(jsonObj.getString("data"));
            setExtra(jsonObj.getString("extra"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order type, data, extra must match readFromParcel and the Parcel constructor.
        dest.writeInt(this.type);
        dest.writeString(this.data);
        dest.writeString(this.extra);
    }


    public void readFromParcel(Parcel source) {
        this.setType(source.readInt());
        this.setData(source.readString());
        this.setExtra(source.readString());


    }

    protected ChatImContent(Parcel in) {
        this.type = in.readInt();
        this.data = in.readString();
        this.extra = in.readString();
    }

    public static final Creator<ChatImContent> CREATOR = new Creator<ChatImContent>() {
        @Override
        public ChatImContent createFromParcel(Parcel source) {
            return new ChatImContent(source);
        }

        @Override
        public ChatImContent[] newArray(int size) {
            return new ChatImContent[size];
        }
    };
}

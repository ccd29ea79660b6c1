/*
 * Defines a custom chat-room message for the io.rong IM library that carries an int type plus two
 * strings, data and extra. Data moves through three paths: the byte[] constructor parses UTF-8
 * JSON, encode() writes the same three keys back as UTF-8 JSON, and the Parcel constructor with
 * writeToParcel copies the fields in a fixed order so the CREATOR can rebuild the object. The JSON
 * keys on both sides, and the parcel order on both sides, must stay matched.
 */
package com.caltatia.businessbase.chatroom.customMessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * The tag string names this message type, so it must match the one the other side registers.
 */
@MessageTag(value = "RX:ChatRoomNoticeMsg",flag = 3 )
public class ChatRoomNoticeMessageContent extends MessageContent{
    private int type;      //消息类型
    private String data;  //消息体
    private String extra; //消息附加体

    /**
     * Leaves type at 0 and both strings null until the setters fill them, as when building a
     * message to send.
     */
    public ChatRoomNoticeMessageContent() {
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

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * @param data 包含消息内容的字节数组，一般为接收到字节数组，解析自己的自定义消息的内容。
     */
    public ChatRoomNoticeMessageContent(byte[] data){
        super(data);
        try {
            String jsonStr=new String(data,"UTF-8");
            // If a key is missing, getIntValue gives 0 and getString gives null. Any exception
            // thrown while parsing is caught and printed, so a bad payload gives a message with
            // default fields rather than a crash.
            JSONObject jsonObject= JSON.parseObject(jsonStr);
            setType(jsonObject.getIntValue("type"));
            setData(jsonObject.getString("data"));
            setExtra(jsonObject.getString("extra"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 对消息内容进行编码，即是创建消息，一般是把消息的类的成员变量赋值进数据字段里。
     * @return 消息数据。
     */
    public byte[] encode() {
        JSONObject jsonObj = null;
        try {
            // Returns null only if UTF-8 were unsupported, which the Java platform never allows.
            // With type 2, data "hi" and extra null, fastjson by default leaves out the null key,
            // and decoding reads extra back as null.
            jsonObj=new JSONObject();
            jsonObj.put("type",type);
            jsonObj.put("data",data);
            jsonObj.put("extra",extra);
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int describeContents() {
        return 0;
    }

    //Parcelable.Creator
    public static final Parcelable.Creator<ChatRoomNoticeMessageContent> CREATOR = new Parcelable.Creator<ChatRoomNoticeMessageContent>() {

        @Override
        public ChatRoomNoticeMessageContent createFromParcel(Parcel source) {
            // Android calls this to rebuild the message from a Parcel through the Parcel
            // constructor.
            return new ChatRoomNoticeMessageContent(source);
        }

        @Override
        public ChatRoomNoticeMessageContent[] newArray(int size) {
            return new ChatRoomNoticeMessageContent[size];
        }
    };

    /**
     *  Provide (或继承) MessageContent 的子类必须有一个跟着 #Parcel 参数的构造方法，来对消息体类的进行初始化或者其中的变量赋值操作。
     * @param in 初始化传入的 Parcel
     */
    public ChatRoomNoticeMessageContent(Parcel in) {
        // The read order (int, then two strings) must mirror writeToParcel exactly. Reordering
        // either side alone shifts values into the wrong fields.
        this.type=  ParcelUtils.readIntFromParcel(in);
        this.data=  ParcelUtils.readFromParcel(in);
        this.extra=  ParcelUtils.readFromParcel(in);

    }

    /**
     * 将消息内容按顺序写入 Parcel。
     *
     * @param dest 对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, data);
        ParcelUtils.writeToParcel(dest, extra);
    }
}

/*
 * Defines a custom chat-room message for the io.rong IM library that carries two strings, content
 * and extra. The byte[] constructor parses them from UTF-8 JSON and encode() writes them back
 * under the same keys. The Parcel constructor and writeToParcel copy them in the same order so the
 * CREATOR can rebuild the object across process boundaries.
 */
package com.caltatia.businessbase.chatroom.customMessage;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * The tag string identifies this message type and must match the one the sender registers.
 */
@MessageTag(value = "RX:ChatRoomMounts",flag = 3 )
public class RXChatRoomMountsContent extends MessageContent{
    private String content;      //消息内容
    private String extra; //消息附加体

    public RXChatRoomMountsContent() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
    public RXChatRoomMountsContent(byte[] data){
        super(data);
        try {
            String jsonStr=new String(data,"UTF-8");
            // A missing key leaves its field null. A malformed payload throws, and the exception
            // is caught and printed, leaving both fields null instead of failing the receive.
            JSONObject jsonObject= JSON.parseObject(jsonStr);
            setContent(jsonObject.getString("content"));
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
            // A null content or extra is left out of the JSON by fastjson's default settings.
            // Decoding then reads it back as null, so the round trip still holds.
            jsonObj=new JSONObject();
            jsonObj.put("content",content);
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
    public static final Creator<RXChatRoomMountsContent> CREATOR = new Creator<RXChatRoomMountsContent>() {

        @Override
        public RXChatRoomMountsContent createFromParcel(Parcel source) {
            return new RXChatRoomMountsContent(source);
        }

        @Override
        public RXChatRoomMountsContent[] newArray(int size) {
            return new RXChatRoomMountsContent[size];
        }
    };

    /**
     *  Provide (或继承) MessageContent 的子类必须有一个跟着 #Parcel 参数的构造方法，来对消息体类的进行初始化或者其中的变量赋值操作。
     * @param in 初始化传入的 Parcel
     */
    public RXChatRoomMountsContent(Parcel in) {
        // Content is read before extra, matching writeToParcel. Swapping the order on only one
        // side would swap the two values.
        this.content=  ParcelUtils.readFromParcel(in);
        this.extra=  ParcelUtils.readFromParcel(in);

    }

    /**
     * 将消息内容按顺序写入 Parcel。
     *
     * @param dest 对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
    }
}

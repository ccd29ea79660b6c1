/*
 * Carries a gift chat message. On the wire it stores only type, a data map and extra, and the gift
 * details are read out of that map by getters that cache each value in its own field on first
 * call. encode writes data as a nested JSON object, and the byte constructor reads it back as text
 * and parses it into a Map, so a JSON string holding an object decodes the same way. Parcels carry
 * the same three fields in the same order, and toString prints the cached fields as they stand.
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

@MessageTag(value = "QL:GiftMsg", flag = 3)
public class CustomGiftContent extends MessageContent {

    private int type;
    /**
     * 消息自定义数据
     */
    private Map<String, Object> data;
    /**
     * 附加消息
     */
    private String extra;
    /**
     * 礼物名称
     */
    private String giftName;
    /**
     * 礼物图片
     */
    private String giftIcon;
    /**
     * 赠送目标
     */
    private String toUid;
    /**
     * 赠送目标名称
     */
    private String toName;
    /**
     * 动画音效
     */
    private String soundSrc;
    /**
     * 连送数量
     */
    private int heapNum;
    /**
     * 计量单位
     */
    private String heapUnit;
    /**
     * 礼物ID
     */
    private long giftId;
    /**
     * 动画类型
     */
    private String mediaType;
    /**
     * 赠送发起人userId
     */
    private String fromUid;
    /**
     * 赠送发起人名称
     */
    private String fromName;
    /**
     * 赠送发起人头像
     */
    private String fromAvatar;
    /**
     * 动画链接
     */
    private String animationSrc;
    /**
     * 盲盒名称
     */
    private String boxName;

    private int allType;

    /**
     * Returns 0 without caching when the key is absent. Otherwise it parses the value's text: an
     * allType of 2 becomes "2" and then 2, which is cached. A stored value of 0 or below is parsed
     * again on every call, because the cache test is allType <= 0.
     */
    public int getAllType() {
        if (allType <= 0) {
            if (data.get("allType") == null) {
                return 0;
            }
            this.allType = Integer.parseInt(String.valueOf(data.get("allType")));
        }
        return allType;
    }

    /**
     * This and each String getter below read data without a null check, so data must be set first.
     * A missing key gives String.valueOf(null), the text "null", which is then cached like any
     * real value.
     */
    public String getAnimationSrc() {
        if (animationSrc == null) {
            animationSrc = String.valueOf(data.get("animationSrc"));
        }
        return animationSrc;
    }

    public String getBoxName() {
        if (boxName == null) {
            boxName = String.valueOf(data.get("boxName"));
        }
        return boxName;
    }

    public String getFromAvatar() {
        if (fromAvatar == null) {
            fromAvatar = String.valueOf(data.get("fromAvatar"));
        }
        return fromAvatar;
    }

    public String getFromName() {
        if (fromName == null) {
            fromName = String.valueOf(data.get("fromName"));
        }
        return fromName;
    }

    public String getFromUid() {
        if (fromUid == null) {
            this.fromUid = String.valueOf(data.get("fromUid"));
        }
        return fromUid;
    }

    public int getType() {
        return type;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getGiftName() {
        if (giftName == null) {
            this.giftName = String.valueOf(data.get("giftName"));
        }
        return giftName;
    }

    public String getGiftIcon() {
        if (giftIcon == null) {
            this.giftIcon = String.valueOf(data.get("giftIcon"));
        }
        return giftIcon;
    }

    public String getToUid() {
        if (toUid == null) {
            this.toUid = String.valueOf(data.get("toUid"));
        }
        return toUid;
    }

    public String getToName() {
        if (toName == null) {
            this.toName = String.valueOf(data.get("toName"));
        }
        return toName;
    }

    public String getSoundSrc() {
        if (soundSrc == null) {
            this.soundSrc = String.valueOf(data.get("soundSrc"));
        }
        return soundSrc;
    }

    /**
     * The only getter that tolerates a null data map. It parses only when the key is present and
     * nothing positive is cached, so for heapNum 5 it returns 5, and with no key it returns 0.
     */
    public int getHeapNum() {
        if (data != null) {
            if (data.get("heapNum") != null && heapNum <= 0) {
                this.heapNum = Integer.valueOf(String.valueOf(data.get("heapNum")));
            }
        }
        return heapNum;
    }

    public String getHeapUnit() {
        if (heapUnit == null) {
            this.heapUnit = String.valueOf(data.get("heapUnit"));
        }
        return heapUnit;
    }

    /**
     * There is no absence check here: a missing key becomes the text "null" and Long.valueOf
     * throws NumberFormatException, so the key must hold a number. A cached id of 0 or below is
     * reparsed on each call.
     */
    public long getGiftId() {
        if (giftId <= 0) {
            this.giftId = Long.valueOf(String.valueOf(data.get("giftId")));
        }
        return giftId;
    }

    public String getMediaType() {
        if (mediaType == null) {
            this.mediaType = String.valueOf(data.get("mediaType"));
        }
        return mediaType;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Replaces the map but not the values the getters have already cached, so fields read before
     * this call keep their old values.
     */
    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    public CustomGiftContent() {
    }

    /**
     * The data key's value is fetched as text and parsed as a Map. If that fails, the exception is
     * printed and data stays null, after which every gift getter except getHeapNum throws
     * NullPointerException.
     */
    public CustomGiftContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            setType(jsonObject.getIntValue("type"));
            setData(JSON.parseObject(jsonObject.getString("data"), Map.class));
            setExtra(jsonObject.getString("extra"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject object = new JSONObject();
            object.put("type", this.type);
            // The map goes in as a JSON object, not a string. The decoder still accepts it,
            // because fetching an object as a string yields its JSON text.
            object.put("data", this.data);
            object.put("extra", this.extra);
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order type, data, extra must match the Parcel constructor below. The cached gift
        // fields are not written, so a copy rebuilds them from data.
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.data);
        ParcelUtils.writeToParcel(dest, this.extra);
    }

    public CustomGiftContent(Parcel in) {
        this.type = ParcelUtils.readIntFromParcel(in);
        this.data = ParcelUtils.readMapFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
    }

    public static final Creator<CustomGiftContent> CREATOR = new Creator<CustomGiftContent>() {
        @Override
        public CustomGiftContent createFromParcel(Parcel in) {
            return new CustomGiftContent(in);
        }

        @Override
        public CustomGiftContent[] newArray(int size) {
            return new CustomGiftContent[size];
        }
    };

    @Override
    public String toString() {
        // Cached fields show null or 0 until their getter has run, so the output depends on which
        // getters were called beforehand.
        return "CustomGiftContent{" +
                "type=" + type +
                ", data=" + data +
                ", extra='" + extra + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftIcon='" + giftIcon + '\'' +
                ", toUid='" + toUid + '\'' +
                ", toName='" + toName + '\'' +
                ", soundSrc='" + soundSrc + '\'' +
                ", heapNum=" + heapNum +
                ", heapUnit='" + heapUnit + '\'' +
                ", giftId=" + giftId +
                ", mediaType='" + mediaType + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", fromName='" + fromName + '\'' +
                ", fromAvatar='" + fromAvatar + '\'' +
                ", animationSrc='" + animationSrc + '\'' +
                ", boxName='" + boxName + '\'' +
                ", allType=" + allType +
                '}';
    }
}

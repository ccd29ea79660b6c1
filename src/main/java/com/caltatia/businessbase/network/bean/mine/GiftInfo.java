/*
 * Describes a gift that fastjson fills from data and that Android can pass through a Parcel.
 * writeToParcel and the Parcel constructor move the same six fields in the same order. CREATOR
 * hands an incoming parcel to that constructor, and it gives newArray a typed array.
 */
package com.caltatia.businessbase.network.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltatia.businessbase.network.bean.base.BaseBean;

import lombok.Getter;
import lombok.Setter;

/**
 * 礼物系列
 */
@Getter
@Setter
public class GiftInfo extends BaseBean implements Parcelable {

    /**
     * animationFile : 特效文件路径,可能为空
     * cover : 礼物图标封面
     * giftId : 礼物id
     * giftNum : 礼物数量
     * price : 礼物价格
     * title : 礼物名称
     */
    private String animationFile;
    private String cover;
    /**
     * This is a boxed Long, and writeToParcel unboxes it. It must be set before the object is
     * parceled, or a NullPointerException is thrown.
     */
    private Long giftId;
    private int giftNum;
    private int hasReceive;
    private int price;
    private SenderBean sender;
    private String title;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor. Adding or moving a
     * field here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.animationFile);
        dest.writeString(this.cover);
        dest.writeLong(this.giftId);
        dest.writeInt(this.giftNum);
        dest.writeInt(this.price);
        dest.writeString(this.title);
    }

    public GiftInfo() {
    }

    protected GiftInfo(Parcel in) {
        this.animationFile = in.readString();
        this.cover = in.readString();
        this.giftId = in.readLong();
        this.giftNum = in.readInt();
        this.price = in.readInt();
        this.title = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild GiftInfo instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<GiftInfo> CREATOR = new Parcelable.Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel source) {
            return new GiftInfo(source);
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };

    @Getter
    @Setter
    public static class SenderBean {

        private String avatarSrc;

        /**
         * fastjson maps the JSON key giftId onto giftIdX, and giftNum onto giftNumX below, so the
         * nested sender keeps its own values for those keys.
         */
        @JSONField(name = "giftId")
        private Long giftIdX;

        @JSONField(name = "giftNum")
        private Integer giftNumX;
        private Integer giftWorth;

        private Long uid;

        private String username;

        // Never returns null; an unset avatar is reported as an empty string
        public String getAvatarSrc() {
            String avatarSrc = this.avatarSrc;
            return avatarSrc == null ? "" : avatarSrc;
        }

    }
}

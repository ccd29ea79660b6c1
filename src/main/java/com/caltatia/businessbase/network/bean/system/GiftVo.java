/*
 * Describes one gift: its id, stock and goods info, media sources, prices, noble rank and display
 * tips, plus client-side state such as choosed. Parcelable is implemented by hand. writeToParcel
 * writes fields in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR is the entry Android uses to rebuild instances. Any parcelled field has to be written
 * and read at the same position in both methods, or every later value lands in the wrong field.
 */
package com.caltatia.businessbase.network.bean.system;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class GiftVo extends BaseBean implements Parcelable {
    /**
     * id : 1
     * stockId : 0
     * goodsType : 101
     * actFlag : 0
     * title : 金鱼
     * iconSrc : xxx
     * animationSrc : xxx
     * mediaType : software
     * soundSrc : xxx
     * heapNum : 0
     * heapUnit : null
     * price : 100
     * realPrice : 100
     * moneyType : 1
     * nobleRank : 0
     * nobleIconSrc : null
     * showTip : xxxxxx
     * leftCornerMark : xxxxxx
     * descTip : xxxxxx
     * isFroomPack : 0
     * sendNum : 0
     */

    private long id;
    /**
     * Held as a long and sent through the parcel as an 8-byte long, as id is.
     */
    private long stockId;
    private int goodsType;
    private int actFlag;
    private String title;
    private String iconSrc;
    private String animationSrc;
    private String mediaType;
    private String soundSrc;
    private int heapNum;
    private String heapUnit;
    /**
     * price and realPrice are both longs and are kept separately. The sample shows 100 for each,
     * and no relation between them is enforced here.
     */
    private long price;
    private long realPrice;
    private int moneyType;
    private int nobleRank;
    private String nobleIconSrc;
    /**
     * Not in the JSON sample, but it is written to and read from the parcel as an int.
     */
    private int lock;
    
    /**
     * Not part of the JSON sample. It is set through setChoosed and carried across the parcel as
     * one byte.
     */
    private boolean choosed; //false
    private int isFroomPack; //:0,//房间礼包里面的礼物（0->不是，1->是）
    private int sendNum;//:0,//送出数量


    /**
     * Held by reference. The getter and setter neither copy nor check it.
     */
    private StockDesc stockDesc;
    private String showTip;
    private String leftCornerMark;
    private String descTip;
    private String iconAnimationSrc;

    /**
     * All numbers start at 0, choosed starts as false, and every String and stockDesc start as
     * null.
     */
    public GiftVo() {
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getActFlag() {
        return actFlag;
    }

    public String getAnimationSrc() {
        return animationSrc;
    }

    public String getDescTip() {
        return descTip;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getHeapNum() {
        return heapNum;
    }

    public String getHeapUnit() {
        return heapUnit;
    }

    public String getIconAnimationSrc() {
        return iconAnimationSrc;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public long getId() {
        return id;
    }

    /**
     * Per the field comment the value is 0 or 1, but nothing here checks that range.
     */
    public int getIsFroomPack() {
        return isFroomPack;
    }

    public String getLeftCornerMark() {
        return leftCornerMark;
    }

    public int getLock() {
        return lock;
    }

    public String getMediaType() {
        return mediaType;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public String getNobleIconSrc() {
        return nobleIconSrc;
    }

    public int getNobleRank() {
        return nobleRank;
    }

    public long getPrice() {
        return price;
    }

    public long getRealPrice() {
        return realPrice;
    }

    public int getSendNum() {
        return sendNum;
    }

    public String getShowTip() {
        return showTip;
    }

    public String getSoundSrc() {
        return soundSrc;
    }

    public StockDesc getStockDesc() {
        return stockDesc;
    }

    public long getStockId() {
        return stockId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setActFlag(int actFlag) {
        this.actFlag = actFlag;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setDescTip(String descTip) {
        this.descTip = descTip;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setHeapNum(int heapNum) {
        this.heapNum = heapNum;
    }

    public void setHeapUnit(String heapUnit) {
        this.heapUnit = heapUnit;
    }

    public void setIconAnimationSrc(String iconAnimationSrc) {
        this.iconAnimationSrc = iconAnimationSrc;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsFroomPack(int isFroomPack) {
        this.isFroomPack = isFroomPack;
    }

    public void setLeftCornerMark(String leftCornerMark) {
        this.leftCornerMark = leftCornerMark;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public void setNobleIconSrc(String nobleIconSrc) {
        this.nobleIconSrc = nobleIconSrc;
    }

    public void setNobleRank(int nobleRank) {
        this.nobleRank = nobleRank;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setRealPrice(long realPrice) {
        this.realPrice = realPrice;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public void setShowTip(String showTip) {
        this.showTip = showTip;
    }

    public void setSoundSrc(String soundSrc) {
        this.soundSrc = soundSrc;
    }

    public void setStockDesc(StockDesc stockDesc) {
        this.stockDesc = stockDesc;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public String toString() {
        return "GiftVo{" +
                "id=" + id +
                ", stockId=" + stockId +
                ", goodsType=" + goodsType +
                ", actFlag=" + actFlag +
                ", title='" + title + '\'' +
                ", iconSrc='" + iconSrc + '\'' +
                ", animationSrc='" + animationSrc + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", soundSrc='" + soundSrc + '\'' +
                ", heapNum=" + heapNum +
                ", heapUnit='" + heapUnit + '\'' +
                ", price=" + price +
                ", realPrice=" + realPrice +
                ", moneyType=" + moneyType +
                ", nobleRank=" + nobleRank +
                ", nobleIconSrc='" + nobleIconSrc + '\'' +
                ", lock=" + lock +
                ", choosed=" + choosed +
                ", isFroomPack=" + isFroomPack +
                ", sendNum=" + sendNum +
                '}';
    }

    /**
     * Traced with the sample values, the parcel starts with longs 1 and 0 (id, stockId), then ints
     * 101 and 0 (goodsType, actFlag), then the title string. Each write pairs with a read of the
     * same type at the same position in GiftVo(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.stockId);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.actFlag);
        // writeString accepts null and readString returns it as null, so unset text fields come
        // back null after the round trip.
        dest.writeString(this.title);
        dest.writeString(this.iconSrc);
        dest.writeString(this.animationSrc);
        dest.writeString(this.mediaType);
        dest.writeString(this.soundSrc);
        dest.writeInt(this.heapNum);
        dest.writeString(this.heapUnit);
        dest.writeLong(this.price);
        dest.writeLong(this.realPrice);
        dest.writeInt(this.moneyType);
        dest.writeInt(this.nobleRank);
        dest.writeString(this.nobleIconSrc);
        dest.writeInt(this.lock);
        // The boolean is stored as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isFroomPack);
        dest.writeInt(this.sendNum);
    }

    /**
     * Protected, so parcelled copies are built through CREATOR. Its reads mirror writeToParcel
     * step by step, and reading a long where an int was written would shift every later field.
     */
    protected GiftVo(Parcel in) {
        this.id = in.readLong();
        this.stockId = in.readLong();
        this.goodsType = in.readInt();
        this.actFlag = in.readInt();
        this.title = in.readString();
        this.iconSrc = in.readString();
        this.animationSrc = in.readString();
        this.mediaType = in.readString();
        this.soundSrc = in.readString();
        this.heapNum = in.readInt();
        this.heapUnit = in.readString();
        this.price = in.readLong();
        this.realPrice = in.readLong();
        this.moneyType = in.readInt();
        this.nobleRank = in.readInt();
        this.nobleIconSrc = in.readString();
        this.lock = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 or 0 written in writeToParcel.
        this.choosed = in.readByte() != 0;
        this.isFroomPack = in.readInt();
        this.sendNum = in.readInt();
    }

    /**
     * Parcelable classes need this public static field named CREATOR. Android uses it to rebuild a
     * GiftVo from a Parcel and to allocate arrays of GiftVo.
     */
    public static final Creator<GiftVo> CREATOR = new Creator<GiftVo>() {
        // Hands the parcel to the protected constructor, which consumes the fields in write order.
        @Override
        public GiftVo createFromParcel(Parcel source) {
            return new GiftVo(source);
        }

        // Returns an array of the requested size whose slots are all null. The caller fills them
        // afterwards.
        @Override
        public GiftVo[] newArray(int size) {
            return new GiftVo[size];
        }
    };
}

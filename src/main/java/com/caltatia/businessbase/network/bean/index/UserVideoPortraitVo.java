/*
 * Describes one user card in a grid: profile, verification, call price, presence, VIP and noble
 * data, plus the column and row span the card takes in an asymmetric grid. It is a Parcelable
 * through the AsymmetricItem contract, whose describeContents and writeToParcel it overrides. The
 * Parcel constructor, writeToParcel and readFromParcel share one fixed field order. Only twenty
 * fields travel through a parcel; richLevel, hasBalance, activeTimeFormat, videoShowSrc and
 * isLikeVideoShow are left out and come back as 0 or null in a CREATOR copy.
 */
package com.caltatia.businessbase.network.bean.index;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltatia.asymmetricgridview.AsymmetricItem;
import com.caltatia.businessbase.network.bean.account.UserNobleVo;
import com.caltatia.businessbase.network.bean.account.UserVip;

public class UserVideoPortraitVo implements AsymmetricItem {

    /**
     * age : 18
     * avatarSrc : /abc/abc
     * city : sdds
     * gender : 1
     * height : 2
     * honourCode : 1
     * isActiveVerify : 1
     * isRealVerify : 2
     * slogon : sdsdfsd
     */

    private int age;
    private String avatarSrc;
    private String city;
    private int gender;
    private int height;
    /**
     * This is a boxed Long, so it can be null. It is parcelled with writeValue and readValue,
     * which record a type tag and carry null through.
     */
    private Long honourCode;
    /**
     * 活跃认证
     */
    private int isActiveVerify;
    /**
     * 真人认证
     */
    private int isRealVerify;
    private String slogon;
    private int richLevel;
    private String uid;
    private String username;
    private int online;
    private String videoPrice;//连麦价格
    private String activeTimeFormat;
    private int hasBalance;
    private UserNobleVo nobleInfo;
    private UserVip vipInfo;
    /**
     * The grid spans are the last two ints in the parcel, so a card keeps its size after a round
     * trip.
     */
    private int columnSpan;
    private int rowSpan;
    private String videoShowSrc;  // "視頻秀"

    private Long activeTime;      //  "活躍時間（時間戳ms）1559986369608"
    /**
     * Boxed, so null is possible besides 0 and 1; unboxing a null callState, distance or
     * activeTime into a primitive throws NullPointerException.
     */
    private Integer callState;   // "通話狀態（0:空閑，1:忙碌）"
    private Integer distance;     // "與自己的距離（正數, 單位/米，按距離近到遠排序）"

    private Integer isLikeVideoShow;    //"是否點讚過視頻秀（0:否，1:是）"

    public Long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Long activeTime) {
        this.activeTime = activeTime;
    }

    public Integer getCallState() {
        return callState;
    }

    public void setCallState(Integer callState) {
        this.callState = callState;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getIsLikeVideoShow() {
        return isLikeVideoShow;
    }

    public void setIsLikeVideoShow(Integer isLikeVideoShow) {
        this.isLikeVideoShow = isLikeVideoShow;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }


    public int getRichLevel() {
        return richLevel;
    }

    public void setRichLevel(int richLevel) {
        this.richLevel = richLevel;
    }


    public int getHasBalance() {
        return hasBalance;
    }

    public void setHasBalance(int hasBalance) {
        this.hasBalance = hasBalance;
    }

    public String getActiveTimeFormat() {
        return activeTimeFormat;
    }

    public void setActiveTimeFormat(String activeTimeFormat) {
        this.activeTimeFormat = activeTimeFormat;
    }

    public String getVideoPrice() {
        return videoPrice;
    }


    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Long getHonourCode() {
        return honourCode;
    }

    public void setHonourCode(Long honourCode) {
        this.honourCode = honourCode;
    }

    public int getIsActiveVerify() {
        return isActiveVerify;
    }

    public void setIsActiveVerify(int isActiveVerify) {
        this.isActiveVerify = isActiveVerify;
    }

    public int getIsRealVerify() {
        return isRealVerify;
    }

    public void setIsRealVerify(int isRealVerify) {
        this.isRealVerify = isRealVerify;
    }

    public String getSlogon() {
        return slogon;
    }

    public void setSlogon(String slogon) {
        this.slogon = slogon;
    }

    public UserNobleVo getNobleInfo() {
        return nobleInfo;
    }

    public void setNobleInfo(UserNobleVo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public int getColumnSpan() {
        return this.columnSpan;
    }

    public void setColumnSpan(int columnSpan) {
        this.columnSpan = columnSpan;
    }

    public int getRowSpan() {
        return this.rowSpan;
    }

    public void setRowSpan(int rowSpan) {
        this.rowSpan = rowSpan;
    }

    public String getVideoShowSrc() {
        return videoShowSrc;
    }

    public void setVideoShowSrc(String videoShowSrc) {
        this.videoShowSrc = videoShowSrc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is not declaration order; it mirrors writeToParcel. For example, uid comes
     * first and isRealVerify is read before isActiveVerify, so any change has to be made in all
     * three parcel methods.
     */
    protected UserVideoPortraitVo(Parcel in) {
        this.uid = in.readString();
        this.gender = in.readInt();
        this.age = in.readInt();
        // readValue reads the type tag that writeValue wrote and returns null when null was
        // written, so this cast works for both cases.
        this.honourCode = (Long) in.readValue(Long.class.getClassLoader());
        this.username = in.readString();
        this.avatarSrc = in.readString();
        this.slogon = in.readString();
        this.height = in.readInt();
        this.isRealVerify = in.readInt();
        this.isActiveVerify = in.readInt();
        this.videoPrice = in.readString();
        this.online = in.readInt();
        this.activeTime = (Long) in.readValue(Long.class.getClassLoader());
        this.city = in.readString();
        this.distance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.callState = (Integer) in.readValue(Integer.class.getClassLoader());
        // readSerializable rebuilds the object through Java serialization and returns it as
        // Serializable, hence the cast. writeSerializable only accepts Serializable, so UserVip
        // and UserNobleVo implement it.
        this.vipInfo = (UserVip) in.readSerializable();
        this.nobleInfo = (UserNobleVo) in.readSerializable();
        this.columnSpan = in.readInt();
        this.rowSpan = in.readInt();

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeInt(this.gender);
        dest.writeInt(this.age);
        // writeValue is used for the boxed Long and Integer fields so that null values survive;
        // writeLong or writeInt would unbox and throw on null.
        dest.writeValue(this.honourCode);
        dest.writeString(this.username);
        dest.writeString(this.avatarSrc);
        dest.writeString(this.slogon);
        dest.writeInt(this.height);

        // The verification flags are written real-then-active, and the constructor and
        // readFromParcel read them in that same order.
        dest.writeInt(this.isRealVerify);
        dest.writeInt(this.isActiveVerify);
        dest.writeString(this.videoPrice);
        dest.writeInt(this.online);
        dest.writeValue(this.activeTime);
        dest.writeString(this.city);
        dest.writeValue(this.distance);
        dest.writeValue(this.callState);
        dest.writeSerializable(this.vipInfo);
        dest.writeSerializable(this.nobleInfo);
        dest.writeInt(this.columnSpan);
        dest.writeInt(this.rowSpan);
    }

    /**
     * Refills this instance in the constructor's order. Unlike a fresh CREATOR copy, the five
     * fields left out of the parcel keep whatever values this object already had.
     */
    public void readFromParcel(Parcel source) {
        this.uid = source.readString();
        this.gender = source.readInt();
        this.age = source.readInt();
        this.honourCode = (Long) source.readValue(Long.class.getClassLoader());
        this.username = source.readString();
        this.avatarSrc = source.readString();
        this.slogon = source.readString();
        this.height = source.readInt();
        this.isRealVerify = source.readInt();
        this.isActiveVerify = source.readInt();
        this.videoPrice = source.readString();
        this.online = source.readInt();
        this.activeTime = (Long) source.readValue(Long.class.getClassLoader());
        this.city = source.readString();
        this.distance = (Integer) source.readValue(Integer.class.getClassLoader());
        this.callState = (Integer) source.readValue(Integer.class.getClassLoader());
        this.vipInfo = (UserVip) source.readSerializable();
        this.nobleInfo = (UserNobleVo) source.readSerializable();
        this.columnSpan = source.readInt();
        this.rowSpan = source.readInt();
    }

    /**
     * The framework calls createFromParcel to rebuild a card through the protected constructor,
     * and newArray to allocate typed arrays of cards.
     */
    public static final Parcelable.Creator<UserVideoPortraitVo> CREATOR = new Parcelable.Creator<UserVideoPortraitVo>() {
        @Override
        public UserVideoPortraitVo createFromParcel(Parcel source) {
            return new UserVideoPortraitVo(source);
        }

        @Override
        public UserVideoPortraitVo[] newArray(int size) {
            return new UserVideoPortraitVo[size];
        }
    };
}

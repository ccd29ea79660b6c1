/*
 * Holds one guard record with its gift list and passes it between Android components as a Parcel.
 * writeToParcel and the protected Parcel constructor mirror each other field for field, and
 * CREATOR routes unparceling into that constructor. GiftInfo elements are written with
 * writeTypedList and read back through GiftInfo.CREATOR, so GiftInfo has to implement Parcelable.
 */
package com.caltatia.businessbase.network.bean.rank;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.network.bean.mine.GiftInfo;

import java.util.List;

public class GuardDetailBean extends BaseBean implements Parcelable {

    private int guardCost;

    private int guardGrade;

    private String guarderAvatarSrc;

    private String guarderName;

    private String guarderUid;

    private List<GiftInfo> giftList;

    public List<GiftInfo> getGiftList() {
        return giftList;
    }

    public int getGuardCost() {
        return guardCost;
    }

    public int getGuardGrade() {
        return guardGrade;
    }

    public String getGuarderAvatarSrc() {
        return guarderAvatarSrc;
    }

    public String getGuarderName() {
        return guarderName;
    }

    public String getGuarderUid() {
        return guarderUid;
    }

    public void setGiftList(List<GiftInfo> giftList) {
        this.giftList = giftList;
    }

    public void setGuardCost(int guardCost) {
        this.guardCost = guardCost;
    }

    public void setGuardGrade(int guardGrade) {
        this.guardGrade = guardGrade;
    }

    public void setGuarderAvatarSrc(String guarderAvatarSrc) {
        this.guarderAvatarSrc = guarderAvatarSrc;
    }

    public void setGuarderName(String guarderName) {
        this.guarderName = guarderName;
    }

    public void setGuarderUid(String guarderUid) {
        this.guarderUid = guarderUid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is guarderUid, guarderName, guarderAvatarSrc, guardCost, guardGrade,
        // giftList, unlike the field declaration order. The constructor below reads this same
        // sequence, so swapping any two entries would assign values to the wrong fields or misread
        // the stream.
        dest.writeString(this.guarderUid);
        dest.writeString(this.guarderName);
        dest.writeString(this.guarderAvatarSrc);
        dest.writeInt(this.guardCost);
        dest.writeInt(this.guardGrade);
        // The typed-list form writes elements without per-element class names, so the reader must
        // supply the matching creator, as createTypedArrayList does below.
        dest.writeTypedList(this.giftList);
    }

    /**
     * Leaves every field at its default so an instance can be assembled through the setters.
     */
    public GuardDetailBean() {
    }

    protected GuardDetailBean(Parcel in) {
        this.guarderUid = in.readString();
        this.guarderName = in.readString();
        this.guarderAvatarSrc = in.readString();
        this.guardCost = in.readInt();
        this.guardGrade = in.readInt();
        // Builds a new list from the parcel using GiftInfo.CREATOR; it has to stay paired with the
        // writeTypedList call above.
        this.giftList = in.createTypedArrayList(GiftInfo.CREATOR);
    }

    public static final Parcelable.Creator<GuardDetailBean> CREATOR = new Parcelable.Creator<GuardDetailBean>() {
        @Override
        public GuardDetailBean createFromParcel(Parcel source) {
            return new GuardDetailBean(source);
        }

        @Override
        public GuardDetailBean[] newArray(int size) {
            return new GuardDetailBean[size];
        }
    };
}

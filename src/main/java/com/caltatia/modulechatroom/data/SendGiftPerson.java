/*
 * A Parcelable record of one gift sender — nickname, avatar URL, user id, level and rank — plus a
 * gift count, ordered by rank. writeToParcel and the Parcel constructor must read and write the
 * same fields in the same order. giftCount is left out of the parcel, so after a round trip it
 * reads back as 0.
 */
package com.caltatia.modulechatroom.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SendGiftPerson implements Parcelable, Comparable<SendGiftPerson> {

    private String nickName;
    private String avatarUrl;

    private String userId;
    private int level;

    private int rank;
    // not written to the parcel
    private int giftCount;

    @Override
    public int compareTo(SendGiftPerson o) {

        // Sorts by ascending rank: comparing rank 1 with rank 3 gives 1 - 3 = -2, so rank 1 comes
        // first. Equal ranks compare as 0.
        return this.rank - o.rank;

    }


    public String getUserId() {
        return userId;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getLevel() {
        return level;
    }

    public int getRank() {
        return rank;
    }

    public String getNickName() {
        return nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }


    /**
     * Parcel uses CREATOR to rebuild instances; it delegates to the protected Parcel constructor
     * below.
     */
    public static final Creator<SendGiftPerson> CREATOR = new Creator<SendGiftPerson>() {
        @Override
        public SendGiftPerson createFromParcel(Parcel source) {
            return new SendGiftPerson(source);
        }

        @Override
        public SendGiftPerson[] newArray(int size) {
            return new SendGiftPerson[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three strings, then two ints; this order must match the reads in
        // SendGiftPerson(Parcel).
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.userId);
        dest.writeInt(this.level);
        dest.writeInt(this.rank);
    }

    public SendGiftPerson() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; giftCount keeps its default of 0.
     */
    protected SendGiftPerson(Parcel in) {
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
        this.userId = in.readString();
        this.level = in.readInt();
        this.rank = in.readInt();
    }
}

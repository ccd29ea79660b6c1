/*
 * An Android Parcelable copy of the RoomClassifyVo fields, so a classification can travel inside a
 * Parcel, for example between screens. writeToParcel writes eight values in a fixed order and the
 * Parcel constructor reads them back in that same order, and CREATOR wraps that constructor for
 * the platform. The only constructor is protected and takes a Parcel. Code outside this package
 * and its subclasses therefore gets instances through CREATOR.
 */
package com.caltatia.businessbase.network.bean.chatroom.create;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRoomClassifyVo implements Parcelable {

    private int roomType;
    private String typeName;
    private int classifyId;
    private String classifyName;
    private String classifyColor;
    private String classifyIcon;
    private String classifyBgSrc;
    private boolean isSelect;

    /**
     * Reads must follow the exact order of writeToParcel, int, String, int, then four Strings and
     * a byte. Adding a field means adding it at the same position in both methods, or later values
     * are read into the wrong fields.
     */
    protected ParcelableRoomClassifyVo(Parcel in) {
        roomType = in.readInt();
        typeName = in.readString();
        classifyId = in.readInt();
        classifyName = in.readString();
        classifyColor = in.readString();
        classifyIcon = in.readString();
        classifyBgSrc = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false. Any nonzero byte reads back as
        // true.
        isSelect = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<ParcelableRoomClassifyVo> CREATOR = new Creator<ParcelableRoomClassifyVo>() {
        @Override
        public ParcelableRoomClassifyVo createFromParcel(Parcel in) {
            return new ParcelableRoomClassifyVo(in);
        }

        @Override
        public ParcelableRoomClassifyVo[] newArray(int size) {
            return new ParcelableRoomClassifyVo[size];
        }
    };

    public String getClassifyBgSrc() {
        return classifyBgSrc;
    }

    public String getClassifyColor() {
        return classifyColor;
    }

    public String getClassifyIcon() {
        return classifyIcon;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setClassifyBgSrc(String classifyBgSrc) {
        this.classifyBgSrc = classifyBgSrc;
    }

    public void setClassifyColor(String classifyColor) {
        this.classifyColor = classifyColor;
    }

    public void setClassifyIcon(String classifyIcon) {
        this.classifyIcon = classifyIcon;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format, and it must stay in step with the Parcel
        // constructor.
        dest.writeInt(roomType);
        dest.writeString(typeName);
        dest.writeInt(classifyId);
        dest.writeString(classifyName);
        dest.writeString(classifyColor);
        dest.writeString(classifyIcon);
        dest.writeString(classifyBgSrc);
        // Writes true as byte 1 and false as byte 0, matching the `!= 0` test used on read.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}

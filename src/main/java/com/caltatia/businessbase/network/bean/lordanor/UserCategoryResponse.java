/*
 * Holds a category entry with its nested subcategories and carries it between Android components
 * as a Parcel. Each class writes its fields in writeToParcel and reads them back in its protected
 * Parcel constructor, which its CREATOR calls. The two sequences must keep the same order and
 * types, because a Parcel is read positionally. The outer list is written with writeList, so each
 * SubCategory is flattened through its own writeToParcel and rebuilt through SubCategory's class
 * loader.
 */
package com.caltatia.businessbase.network.bean.lordanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class UserCategoryResponse extends BaseBean implements Parcelable {

    private int id;
    private int layoutType;
    private String title;
    private String iconSrc;
    private String functionCode;

    /**
     * Rebuilt as an ArrayList when unparceled. The getter returns this same reference, so a caller
     * that modifies the returned list changes this object.
     */
    private List<SubCategory> subCatList;


    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * instances, so renaming or removing it breaks unparceling.
     */
    public static final Parcelable.Creator<UserCategoryResponse> CREATOR = new Parcelable.Creator<UserCategoryResponse>() {
        @Override
        public UserCategoryResponse createFromParcel(Parcel source) {
            return new UserCategoryResponse(source);
        }

        @Override
        public UserCategoryResponse[] newArray(int size) {
            return new UserCategoryResponse[size];
        }
    };

    /**
     * Leaves every field at its default (0 or null) so an instance can be built through the
     * setters.
     */
    public UserCategoryResponse() {
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public int getId() {
        return id;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public List<SubCategory> getSubCatList() {
        return subCatList;
    }

    public String getTitle() {
        return title;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setSubCatList(List<SubCategory> subCatList) {
        this.subCatList = subCatList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, layoutType, title, iconSrc, functionCode, subCatList in that order; the
        // Parcel constructor reads in exactly this order.
        dest.writeInt(this.id);
        dest.writeInt(this.layoutType);
        dest.writeString(this.title);
        dest.writeString(this.iconSrc);
        dest.writeString(this.functionCode);
        dest.writeList(this.subCatList);
    }

    protected UserCategoryResponse(Parcel in) {
        this.id = in.readInt();
        this.layoutType = in.readInt();
        this.title = in.readString();
        this.iconSrc = in.readString();
        this.functionCode = in.readString();
        // A fresh list is created before reading, so subCatList is non-null after unparceling.
        // readList fills this given list and resolves element classes with SubCategory's class
        // loader.
        this.subCatList = new ArrayList<>();
        in.readList(this.subCatList, SubCategory.class.getClassLoader());
    }


    /**
     * A static nested type, so it can be created and parceled without an outer instance. It
     * carries id, title, iconSrc and functionCode, the outer class's fields without layoutType or
     * a child list.
     */
    public static class SubCategory extends BaseBean implements Parcelable {

        private String functionCode;
        private int id;
        private String iconSrc;
        private String title;

        public static final Parcelable.Creator<SubCategory> CREATOR = new Parcelable.Creator<SubCategory>() {
            @Override
            public SubCategory createFromParcel(Parcel source) {
                return new SubCategory(source);
            }

            @Override
            public SubCategory[] newArray(int size) {
                return new SubCategory[size];
            }
        };

        public SubCategory() {
        }

        public String getFunctionCode() {
            return functionCode;
        }

        public int getId() {
            return id;
        }

        public String getIconSrc() {
            return iconSrc;
        }

        public String getTitle() {
            return title;
        }

        public void setFunctionCode(String functionCode) {
            this.functionCode = functionCode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIconSrc(String iconSrc) {
            this.iconSrc = iconSrc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, title, iconSrc, functionCode, which differs from the field declaration
            // order. The Parcel constructor must mirror this write sequence, not the declaration
            // order.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.iconSrc);
            dest.writeString(this.functionCode);
        }

        protected SubCategory(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.iconSrc = in.readString();
            this.functionCode = in.readString();
        }
    }
}

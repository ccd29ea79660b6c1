/*
 * Represents a chat room category with an id, a layout type, a title, an icon source, a function
 * code and a list of SubCategory entries. It makes both the category and each SubCategory Android
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in exactly that order. CREATOR calls that constructor when the platform rebuilds an
 * instance, and a no-argument constructor allows building one field by field.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomCategoryResponse extends BaseBean implements Parcelable {
    private int id;
    private int layoutType;
    private String title;
    private String iconSrc;
    private String functionCode;
    private List<SubCategory> subCatList;
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public int getLayoutType() {
        return layoutType;
    }
    
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
    
    public List<SubCategory> getSubCatList() {
        return subCatList;
    }
    
    public void setSubCatList(List<SubCategory> subCatList) {
        this.subCatList = subCatList;
    }
    
    public String getFunctionCode() {
        return functionCode;
    }
    
    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }
    
    /**
     * Leaves every field at its default, so subCatList is null until set.
     */
    public ChatRoomCategoryResponse() { }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getIconSrc() {
        return iconSrc;
    }
    
    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }
    
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract with the Parcel constructor: int id, int layoutType, three
        // strings, then the list. Adding or reordering a field means changing both together, or
        // reads shift onto the wrong values.
        dest.writeInt(this.id);
        dest.writeInt(this.layoutType);
        dest.writeString(this.title);
        dest.writeString(this.iconSrc);
        dest.writeString(this.functionCode);
        // writeList writes each element tagged with its type, and each SubCategory is flattened
        // through its own writeToParcel.
        dest.writeList(this.subCatList);
    }
    
    protected ChatRoomCategoryResponse(Parcel in) {
        this.id = in.readInt();
        this.layoutType = in.readInt();
        this.title = in.readString();
        this.iconSrc = in.readString();
        this.functionCode = in.readString();
        // The list is created first because readList appends into an existing list; a null
        // subCatList that was written out therefore comes back as an empty list, not null.
        this.subCatList = new ArrayList<SubCategory>();
        // Passing SubCategory's class loader lets the platform find SubCategory.CREATOR when it
        // rebuilds each element.
        in.readList(this.subCatList, SubCategory.class.getClassLoader());
    }
    
    /**
     * createFromParcel goes through the protected Parcel constructor, and newArray returns a typed
     * array of the requested size.
     */
    public static final Parcelable.Creator<ChatRoomCategoryResponse> CREATOR = new Parcelable.Creator<ChatRoomCategoryResponse>() {
        @Override
        public ChatRoomCategoryResponse createFromParcel(Parcel source) {
            return new ChatRoomCategoryResponse(source);
        }
        
        @Override
        public ChatRoomCategoryResponse[] newArray(int size) {
            return new ChatRoomCategoryResponse[size];
        }
    };
    
    /**
     * Nested entry with the same id, title, icon source and function code as its parent, but with
     * no layout type and no nested list; it is parceled the same way, field for field.
     */
    public static class SubCategory extends BaseBean implements Parcelable {
        private int id;
        private String title;
        private String iconSrc;
        private String functionCode;
        
        public int getId() {
            return id;
        }
        
        public void setId(int id) {
            this.id = id;
        }
        
        public String getFunctionCode() {
            return functionCode;
        }
        
        public void setFunctionCode(String functionCode) {
            this.functionCode = functionCode;
        }
        
        public SubCategory() { }
        
        public String getTitle() {
            return title;
        }
        
        public void setTitle(String title) {
            this.title = title;
        }
        
        public String getIconSrc() {
            return iconSrc;
        }
        
        public void setIconSrc(String iconSrc) {
            this.iconSrc = iconSrc;
        }
        
        @Override
        public int describeContents() {
            return 0;
        }
        
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order id, title, iconSrc, functionCode must match the read order in the
            // Parcel constructor below.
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
        
        /**
         * Used by the platform when readList meets a SubCategory element; it delegates to the
         * protected Parcel constructor.
         */
        public static final Creator<SubCategory> CREATOR = new Creator<SubCategory>() {
            @Override
            public SubCategory createFromParcel(Parcel source) {
                return new SubCategory(source);
            }
            
            @Override
            public SubCategory[] newArray(int size) {
                return new SubCategory[size];
            }
        };
    }
}

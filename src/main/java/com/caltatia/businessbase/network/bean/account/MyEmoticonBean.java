/*
 * An emoticon entry for the user's own collection: id, image URL, size and type, plus an item type
 * that a MultiItemEntity list adapter reads to choose a row layout. It splits real emoticons from
 * an "add" cell in one list.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的表情包
 */
public class MyEmoticonBean extends BaseBean implements MultiItemEntity {
    /**
     * These two values are the only item types defined here; the adapter matches its layouts to
     * them.
     */
    public static final int IMAGE_OR_VIDEO = 0;
    public static final int ADD = 1;
    /**
     * 表情包ID
     */
    private Integer emoticonId;
    
    /**
     * 表情包URL
     */
    private String emoticonSrc;
    
    /**
     * 高度
     */
    private Integer height;
    
    /**
     * 类型
     */
    private Integer type;
    
    /**
     * 宽度
     */
    private Integer width;
    
    /**
     * Every new bean starts as IMAGE_OR_VIDEO, so only a call to setItemType(ADD) marks the extra
     * "add" cell.
     */
    private int itemType = IMAGE_OR_VIDEO;
    
    public Integer getEmoticonId() {
        return emoticonId;
    }
    
    public String getEmoticonSrc() {
        return emoticonSrc;
    }
    
    /**
     * Width and height are boxed, so they are null when unset.
     */
    public Integer getHeight() {
        return height;
    }
    
    public Integer getType() {
        return type;
    }
    
    public Integer getWidth() {
        return width;
    }
    
    public void setEmoticonId(Integer emoticonId) {
        this.emoticonId = emoticonId;
    }
    
    public void setEmoticonSrc(String emoticonSrc) {
        this.emoticonSrc = emoticonSrc;
    }
    
    public void setHeight(Integer height) {
        this.height = height;
    }
    
    public void setType(Integer type) {
        this.type = type;
    }
    
    public void setWidth(Integer width) {
        this.width = width;
    }
    
    /**
     * Returns itemType, which is set apart from the data field type; changing type does not change
     * the layout that is picked.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
    
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

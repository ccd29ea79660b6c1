/*
 * Holds one gift pack item: media URLs, stack count and unit, ids, lock and noble fields, prices
 * and title. The fields are only read and written through plain accessors, with no validation.
 * Unset numbers stay 0 and unset strings stay null.
 */
package com.caltatia.businessbase.network.bean;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * @Description	礼物包物品参数
 */

public class StockGoodsVo extends BaseBean {
    /**
     * 动效的URL地址
     */
    private String animationSrc;
    /**
     * 堆叠个数
     */
    private int heapNum;
    /**
     * 堆叠单位
     */
    private String heapUnit;
    /**
     * 物品Icon的URL地址
     */
    private String iconSrc;
    /**
     * 物品ID
     */
    private long id;
    /**
     * 锁定类型
     */
    private int lock;
    /**
     * 物品类型 视频/图片
     */
    private String mediaType;
    /**
     * 货币类型
     */
    private int moneyType;
    /**
     * 贵族icon
     */
    private String nobleIconSrc;
    /**
     * 贵族等级
     */
    private int nobleRank;
    /**
     * 物品价格
     */
    private String price;
    /**
     * 实际售卖金币
     */
    private long realPrice;
    /**
     * 声音的URL地址
     */
    private String soundSrc;
    /**
     * stockId  库存id
     */
    private long stockId;
    /**
     * 物品标题
     */
    private String title;

    public String getAnimationSrc() {
        return this.animationSrc;
    }

    public int getHeapNum() {
        return this.heapNum;
    }

    public String getHeapUnit() {
        return this.heapUnit;
    }

    public String getIconSrc() {
        return this.iconSrc;
    }

    /**
     * id and stockId are separate values. Neither accessor reads or sets the other.
     */
    public long getId() {
        return this.id;
    }

    public int getLock() {
        return this.lock;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public int getMoneyType() {
        return this.moneyType;
    }

    public String getNobleIconSrc() {
        return this.nobleIconSrc;
    }

    public int getNobleRank() {
        return this.nobleRank;
    }

    /**
     * Price is a string while realPrice is a long, and nothing here keeps the two consistent.
     */
    public String getPrice() {
        return this.price;
    }

    /**
     * Stays 0 until set, which cannot be told apart from a real zero price.
     */
    public long getRealPrice() {
        return this.realPrice;
    }

    public String getSoundSrc() {
        return this.soundSrc;
    }

    public long getStockId() {
        return this.stockId;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Each setter stores its value as given, with no range or null checks, so a lock or moneyType
     * outside any expected range is kept unchanged.
     */
    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setHeapNum(int heapNum) {
        this.heapNum = heapNum;
    }

    public void setHeapUnit(String heapUnit) {
        this.heapUnit = heapUnit;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setId(long id) {
        this.id = id;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRealPrice(long realPrice) {
        this.realPrice = realPrice;
    }

    public void setSoundSrc(String soundSrc) {
        this.soundSrc = soundSrc;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    /**
     * A null title is stored as is, and callers that display it must handle null.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}

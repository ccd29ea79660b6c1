/*
 * Carries the details of one received gift. It holds the giver and receiver nicknames, an avatar,
 * the gift and its type, the count and its unit, a worth value and an int flag for showing the
 * effect. It also holds several media sources: icon, GIF, WebP path, SVGA config and image, and a
 * sound file. All fields pass through plain getters and setters without checks, and toString
 * prints every field.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

// 收到的礼物详细信息
public class ChatRoomGiftDetail extends BaseBean {

    private String avatar;                // 头像
    /**
     * boxIntegral is a String, not a number, so callers must parse it themselves before any
     * arithmetic; when unset it is null.
     */
    private String boxIntegral;
    private String fromNick;              // 赠送者昵称
    private String gifUrl;                // 动画地址
    private String gift;
    private String giftIcon;              // 礼物图标链接
    /**
     * isShowEffect is an int, not a boolean; it defaults to 0 when never set, and the class
     * assigns no meaning to specific values.
     */
    private int isShowEffect;             // 是否显示动画
    private String speContent;
    /**
     * num and worth are ints defaulting to 0; no code here multiplies or otherwise combines them,
     * so any total must be computed by the caller.
     */
    private int num;
    /**
     * The underscore name is kept in the accessors getSound_file and setSound_file, so bean-style
     * tools see a property named sound_file; renaming the field alone would not change those.
     */
    private String sound_file;            // 音频地址
    private String svgaConfig;            //  svg配置url
    private String svgaImage;             // 默认加载图片
    private String toNick;                // 接收者昵称
    /**
     * type is a free string; nothing in this class compares it against set values.
     */
    private String type;
    /**
     * unit labels the count in num and is stored separately from it; nothing here joins them into
     * display text.
     */
    private String unit;                  // 礼物数量单位
    private String webpPath;              // 动画链接
    private int worth;

    public String getAvatar() {
        return avatar;
    }

    public String getBoxIntegral() {
        return boxIntegral;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getGift() {
        return gift;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public int getIsShowEffect() {
        return isShowEffect;
    }

    public int getNum() {
        return num;
    }

    public String getSound_file() {
        return sound_file;
    }

    public String getSpeContent() {
        return speContent;
    }

    public String getSvgaConfig() {
        return svgaConfig;
    }

    public String getSvgaImage() {
        return svgaImage;
    }

    public String getToNick() {
        return toNick;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getWebpPath() {
        return webpPath;
    }

    public int getWorth() {
        return worth;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBoxIntegral(String boxIntegral) {
        this.boxIntegral = boxIntegral;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setIsShowEffect(int isShowEffect) {
        this.isShowEffect = isShowEffect;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSound_file(String sound_file) {
        this.sound_file = sound_file;
    }

    public void setSpeContent(String speContent) {
        this.speContent = speContent;
    }

    public void setSvgaConfig(String svgaConfig) {
        this.svgaConfig = svgaConfig;
    }

    public void setSvgaImage(String svgaImage) {
        this.svgaImage = svgaImage;
    }

    public void setToNick(String toNick) {
        this.toNick = toNick;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWebpPath(String webpPath) {
        this.webpPath = webpPath;
    }

    public void setWorth(int worth) {
        this.worth = worth;
    }

    @Override
    public String toString() {
        return "ChatRoomGiftDetail{" +
                "gift='" + gift + '\'' +
                ", fromNick='" + fromNick + '\'' +
                ", speContent='" + speContent + '\'' +
                ", num=" + num +
                ", avatar='" + avatar + '\'' +
                ", type='" + type + '\'' +
                ", toNick='" + toNick + '\'' +
                ", webpPath='" + webpPath + '\'' +
                ", worth=" + worth +
                ", gifUrl='" + gifUrl + '\'' +
                ", isShowEffect=" + isShowEffect +
                ", unit='" + unit + '\'' +
                ", giftIcon='" + giftIcon + '\'' +
                ", svgaImage='" + svgaImage + '\'' +
                ", sound_file='" + sound_file + '\'' +
                ", svgaConfig='" + svgaConfig + '\'' +
                ", boxIntegral='" + boxIntegral + '\'' +
                '}';
    }
}

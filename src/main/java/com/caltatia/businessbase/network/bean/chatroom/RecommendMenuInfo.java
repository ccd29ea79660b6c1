/*
 * One entry of the menu list carried by RecommendRoomResponse. It holds a title, icon, color and
 * intro, plus a numeric type, a function code and a page URL. Each value is stored and returned as
 * set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RecommendMenuInfo extends BaseBean {
    private String title;
    private String iconSrc;
    /**
     * The color is kept as text, and this class does not check its format.
     */
    private String color;

    /**
     * type defaults to 0, while functionCode and h5PageUrl stay null until set. The class itself
     * does not say which of them applies for a given type.
     */
    private int type;
    private String functionCode;
    private String h5PageUrl;
    private String intro;


    public String getColor() {
        return color;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public String getH5PageUrl() {
        return h5PageUrl;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public String getIntro() {
        return intro;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setH5PageUrl(String h5PageUrl) {
        this.h5PageUrl = h5PageUrl;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Describes one large emoji entry: an int drawable id, a display title, the code that is sent in a
 * message, and a file name. There are only plain accessors, so strings start as null and
 * drawableId starts as 0.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomAmuseBigEmojiBean extends BaseBean {

    /**
     * A primitive int, so when it has not been set it reads as 0 rather than null.
     */
    private int drawableId;
    private String title;
    //需要发送消息的代号
    private String code;
    private String fileName;

    public String getCode() {
        return code;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

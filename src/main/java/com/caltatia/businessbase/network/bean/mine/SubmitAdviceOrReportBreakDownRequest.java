/*
 * Bundles an advice or breakdown report for submission: a picture list, contact text, content text
 * and an int type, each set and read through plain accessors with no checks.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class SubmitAdviceOrReportBreakDownRequest extends BaseBean {
    private List<String> picList;
    private String contact;
    private String content;
    /**
     * The int type is 0 when never set; which kind of submission each value selects is left to the
     * caller.
     */
    private int type;
    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

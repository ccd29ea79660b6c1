/*
 * Holds an integer state plus two strings, alert and content, as a serializable bean with plain
 * accessors; state reads 0 and both strings read null until set.
 */
package com.caltatia.businessbase.network.bean.base;

public class AuditStateInfo extends BaseBean {

    private String alert;
    private String content;
    private int state;

    public String getAlert() {
        return alert;
    }

    public String getContent() {
        return content;
    }

    public int getState() {
        return state;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setState(int state) {
        this.state = state;
    }
}

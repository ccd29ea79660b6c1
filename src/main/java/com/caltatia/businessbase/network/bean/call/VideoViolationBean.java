/*
 * Pairs a uid string with an isEnabled int in a serializable bean; isEnabled reads 0 until set and
 * stores any int given.
 */
package com.caltatia.businessbase.network.bean.call;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class VideoViolationBean extends BaseBean {

    private int isEnabled;
    private String uid;

    public int getIsEnabled() {
        return isEnabled;
    }

    public String getUid() {
        return uid;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

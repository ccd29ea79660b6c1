/*
 * Holds an Integer pass value, null until set, and a list of picture strings whose reference the
 * setter keeps and the getter returns unchanged.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class CertifyActiveRequest extends BaseBean {

    private Integer pass;
    private List<String> pics;

    public Integer getPass() {
        return pass;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPass(Integer pass) {
        this.pass = pass;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}

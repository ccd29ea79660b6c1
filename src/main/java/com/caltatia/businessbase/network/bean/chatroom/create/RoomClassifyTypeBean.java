/*
 * A wrapper around a list of room classifications, each a RoomClassifyVo. The list is stored and
 * returned as the same reference, with no copy.
 */
package com.caltatia.businessbase.network.bean.chatroom.create;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class RoomClassifyTypeBean extends BaseBean {

    private List<RoomClassifyVo> classifyList;

    public List<RoomClassifyVo> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<RoomClassifyVo> classifyList) {
        this.classifyList = classifyList;
    }
}

/*
 * Holds one gift group (its id, type and name) together with the GiftVo entries it contains, as in
 * the JSON sample above the fields. GiftListStorageBean keeps a list of these groups.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class GiftListBean extends BaseBean {

    /**
     * groupId : 0
     * groupType : 1
     * groupName : 默认分组
     * giftList : [{"id":1,"stockId":0,"goodsType":101,"actFlag":0,"title":"金鱼","iconSrc":"xxx","animationSrc":"xxx","mediaType":"software","soundSrc":"xxx","heapNum":0,"heapUnit":null,"price":100,"realPrice":100,"moneyType":1,"nobleRank":0,"nobleIconSrc":null,"isFroomPack":0,"sendNum":0}]
     */

    private int groupId;
    /**
     * A primitive int, so a missing value reads as 0. The sample shows groupId 0 and groupType 1.
     */
    private int groupType;
    private String groupName;
    private ArrayList<GiftVo> giftList;

    /**
     * On the first call with no list set, this creates and stores an empty list, so it never
     * returns null and the caller can add to the result directly. As a side effect, toString
     * prints giftList=null before that first call and giftList=[] after it.
     */
    public ArrayList<GiftVo> getGiftList() {
        if (giftList == null) {
            giftList = new ArrayList<>();
        }
        return giftList;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    /**
     * Null is accepted here, and the next getGiftList call then replaces it with a new empty list.
     */
    public void setGiftList(ArrayList<GiftVo> giftList) {
        this.giftList = giftList;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    @Override
    public String toString() {
        return "GiftListBean{" +
                "groupId=" + groupId +
                ", groupType=" + groupType +
                ", groupName='" + groupName + '\'' +
                ", giftList=" + giftList +
                '}';
    }

}

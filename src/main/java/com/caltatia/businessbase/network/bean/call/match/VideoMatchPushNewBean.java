/*
 * Holds a pushed video match offer in a reduced form: profile fields, call type, a follow flag, a
 * price string and a wait time, with no VIP record. It is a plain BaseBean property holder.
 */
package com.caltatia.businessbase.network.bean.call.match;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class VideoMatchPushNewBean extends BaseBean {
    /**
     * Age is boxed here and null when unset, whereas isFollow and waitTime below are primitive
     * ints that default to 0.
     */
    private Integer age;

    private String avatarSrc;

    private Integer callType;

    private String city;

    private Integer gender;

    /**
     * This is a primitive int, while the acceptance bean uses a boxed Integer for the same name.
     * Code copying between them must handle a null Integer before assigning it here, or unboxing
     * throws.
     */
    private int isFollow;

    private String price;

    private String uid;

    private String username;

    private int waitTime;

    public Integer getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public Integer getCallType() {
        return callType;
    }

    public String getCity() {
        return city;
    }

    public Integer getGender() {
        return gender;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getPrice() {
        return price;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}

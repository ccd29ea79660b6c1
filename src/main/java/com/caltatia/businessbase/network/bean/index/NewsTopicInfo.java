/*
 * Holds one topic's details: location fields, title, content and icon, creator uid, counters,
 * prize start and end times, source and type codes, visibility and a picture list. Every numeric
 * field uses a boxed Integer or Long, so a value that was never set stays null instead of
 * defaulting to 0. The getters return that null, and unboxing it into an int or long throws
 * NullPointerException. comments is a String while likes is an Integer, so the two counters need
 * different handling.
 */
package com.caltatia.businessbase.network.bean.index;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class NewsTopicInfo extends BaseBean {


    private String address;
    private String city;
    /**
     * A String here, unlike likes and unlike the int comments count in NewsInfo.
     */
    private String comments;
    private String content;
    /**
     * Boxed Long; it stays null until set.
     */
    private Long createTime;
    private String district;
    private Integer focus;
    private Integer hasPrize;
    private Integer likes;
    /**
     * prizeStartTime and prizeEndTime are separate values, and nothing here checks that the start
     * comes before the end.
     */
    private Long prizeEndTime;
    private Long prizeStartTime;
    private String province;
    private Integer sourceFrom;
    private Integer srcType;
    private String title;
    private String topicIcon;
    /**
     * A Long here, while NewsInfo and NewsCreateRequest hold topicId as a String.
     */
    private Long topicId;
    /**
     * A String here, while NewsUserInfo holds uid as a long.
     */
    private String uid;
    private Integer visibility;
    private List<String> pics;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDistrict() {
        return district;
    }

    public Integer getFocus() {
        return focus;
    }

    public Integer getHasPrize() {
        return hasPrize;
    }

    /**
     * Returns null when unset, so int n = getLikes() would throw NullPointerException in that
     * case.
     */
    public Integer getLikes() {
        return likes;
    }

    public List<String> getPics() {
        return pics;
    }

    public Long getPrizeEndTime() {
        return prizeEndTime;
    }

    public Long getPrizeStartTime() {
        return prizeStartTime;
    }

    public String getProvince() {
        return province;
    }

    public Integer getSourceFrom() {
        return sourceFrom;
    }

    public Integer getSrcType() {
        return srcType;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicIcon() {
        return topicIcon;
    }

    /**
     * May return null; compare it with equals, since == on two boxed Long values tests identity,
     * not value.
     */
    public Long getTopicId() {
        return topicId;
    }

    public String getUid() {
        return uid;
    }

    public Integer getVisibility() {
        return visibility;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFocus(Integer focus) {
        this.focus = focus;
    }

    public void setHasPrize(Integer hasPrize) {
        this.hasPrize = hasPrize;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPrizeEndTime(Long prizeEndTime) {
        this.prizeEndTime = prizeEndTime;
    }

    public void setPrizeStartTime(Long prizeStartTime) {
        this.prizeStartTime = prizeStartTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSourceFrom(Integer sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setSrcType(Integer srcType) {
        this.srcType = srcType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicIcon(String topicIcon) {
        this.topicIcon = topicIcon;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVisibility(Integer visibility) {
        this.visibility = visibility;
    }
}

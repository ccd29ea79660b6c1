/*
 * Holds one news post for display: audit and display states, city, counters for comments, likes
 * and rewards, the NewsContentInfo body, image and rewarder lists, publish time as both a string
 * and a timestamp, a top time, and the linked topic's id, icon and title. Only getTopicIcon does
 * more than return its field: it maps a null icon to an empty string, so callers can use it
 * without a null check. getTopicTitle and getTopicId still return null when unset.
 */
package com.caltatia.businessbase.network.bean.index;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class NewsInfo extends BaseBean {


    private int auditState;
    private String city;
    private int comments;
    private NewsContentInfo content;
    /**
     * An int here, while NewsCreateRequest sends displayState as a String.
     */
    private int displayState;
    private long id;
    /**
     * Kept separately from the picList inside content; nothing here keeps the two in step.
     */
    private List<String> imgList;
    private int isMostLike;
    private int isQuality;
    private int likes;
    /**
     * pubTime and pubTimeStamp are set independently, and nothing derives one from the other.
     */
    private String pubTime;
    private long pubTimeStamp;
    private List<String> rewarderList;
    private int rewards;
    private long topTime;

    private String topicIcon;

    private String topicTitle;

    /**
     * A String here, while NewsTopicInfo stores topicId as a Long, so comparing the two needs a
     * conversion.
     */
    private String topicId;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Returns "" instead of null when no icon was set. The field itself still holds null, and
     * setTopicIcon(null) restores that state.
     */
    public String getTopicIcon() {
        return topicIcon == null ? "" : topicIcon;

    }

    public void setTopicIcon(String topicIcon) {
        this.topicIcon = topicIcon;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public int getAuditState() {
        return auditState;
    }

    public String getCity() {
        return city;
    }

    public int getComments() {
        return comments;
    }

    public NewsContentInfo getContent() {
        return content;
    }

    public int getDisplayState() {
        return displayState;
    }

    public long getId() {
        return id;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getIsMostLike() {
        return isMostLike;
    }

    public int getIsQuality() {
        return isQuality;
    }

    public int getLikes() {
        return likes;
    }

    public String getPubTime() {
        return pubTime;
    }

    public long getPubTimeStamp() {
        return pubTimeStamp;
    }

    public List<String> getRewarderList() {
        return rewarderList;
    }

    public int getRewards() {
        return rewards;
    }

    public long getTopTime() {
        return topTime;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setContent(NewsContentInfo content) {
        this.content = content;
    }

    public void setDisplayState(int displayState) {
        this.displayState = displayState;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setIsMostLike(int isMostLike) {
        this.isMostLike = isMostLike;
    }

    public void setIsQuality(int isQuality) {
        this.isQuality = isQuality;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setPubTimeStamp(long pubTimeStamp) {
        this.pubTimeStamp = pubTimeStamp;
    }

    public void setRewarderList(List<String> rewarderList) {
        this.rewarderList = rewarderList;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }
}

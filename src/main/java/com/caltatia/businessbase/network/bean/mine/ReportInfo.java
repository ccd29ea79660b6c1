/*
 * Holds the identifiers of something being reported: a news item and its backend topic, a target
 * user, a love entry and its comment, a news comment, or a room. Each is set separately and read
 * back unchanged.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ReportInfo  extends BaseBean {

    /**
     * 动态ID
     */
    private String newsId;

    /**
     * 动态后台上传ID
     */
    private Long topicId;

    /**
     * 目标信息的ID
     */
    private String targetUid;

    /**
     * LOVE ID
     */
    private String loveId;
    /**
     * love评论id
     */
    private String loveCommentId;



    /**
     * 动态评论id
     */
    private String newsCommentId;



    /**
     * RoomId
     */
    private String roomId;

    public String getLoveId() {
        return loveId;
    }

    public void setLoveId(String loveId) {
        this.loveId = loveId;
    }

    public String getLoveCommentId() {
        return loveCommentId;
    }

    public void setLoveCommentId(String loveCommentId) {
        this.loveCommentId = loveCommentId;
    }

    public String getNewsCommentId() {
        return newsCommentId;
    }

    public void setNewsCommentId(String newsCommentId) {
        this.newsCommentId = newsCommentId;
    }

    /**
     * topicId is a boxed Long here, so it can be null, while ReportRequest keeps the same field as
     * a String; moving a value between the two needs a conversion and a null check.
     */
    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}

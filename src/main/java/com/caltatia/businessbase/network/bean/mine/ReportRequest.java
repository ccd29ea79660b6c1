/*
 * Builds a report to submit: free text, a report type in topic, picture URLs, and the same target
 * identifiers that ReportInfo carries, with topicId held as a String instead of a Long. Fields
 * start null and are filled one by one through setters, so a request names only the targets its
 * caller sets.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class ReportRequest extends BaseBean {


    // 内容
    private String content;

    // 举报类型
    private String topic;

    // 图片URL
    private List<String> pics;

    // 举报对象的ID
    private String targetUid;

    /**
     * 动态ID
     */
    private String newsId;

    /**
     * 动态后台上传ID
     */
    private String topicId;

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


    /**
     * Returns the report text as stored, with no trimming or checks, so a request whose content
     * was never set yields null.
     */
    public String getContent() {
        return content;
    }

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

    public void setContent(String content) {
        this.content = content;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Takes a String, so a Long from ReportInfo.getTopicId must be converted first, and a null
     * Long has to be handled before that, since String.valueOf would turn it into the text null.
     */
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public List<String> getPics() {
        return pics;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show up in this
     * request.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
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

/*
 * Request body for creating a news post: address, display state, location values, text, topic id,
 * and optional audio, video and picture list. The nested Audio, Video and Picture classes are
 * small BaseBean holders for a media source plus either a duration or a width and height. topicId
 * starts as "0" instead of null, so a request built without setTopicId still carries a value
 * there. Every other field stays null or zero until it is set.
 */
package com.caltatia.businessbase.network.bean.index;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class NewsCreateRequest extends BaseBean {


    private String address;
    private Audio audio;
    /**
     * A String here, while NewsInfo holds displayState as an int.
     */
    private String displayState;
    /**
     * Stored exactly as passed in, with no check on the order or number of values; the setter
     * keeps the caller's list reference.
     */
    private List<Double> location;
    private String text;
    /**
     * Default used when setTopicId is never called; setTopicId(null) replaces it with null.
     */
    private String topicId = "0";
    private Video video;
    private List<Picture> picList;


    public String getAddress() {
        return address;
    }

    public Audio getAudio() {
        return audio;
    }

    public String getDisplayState() {
        return displayState;
    }

    public List<Double> getLocation() {
        return location;
    }

    public List<Picture> getPicList() {
        return picList;
    }

    public String getText() {
        return text;
    }

    public String getTopicId() {
        return topicId;
    }

    public Video getVideo() {
        return video;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public void setDisplayState(String displayState) {
        this.displayState = displayState;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setPicList(List<Picture> picList) {
        this.picList = picList;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Audio attachment made of a source string and an int duration, which start as null and 0.
     */
    public static class Audio extends BaseBean {

        private int duration;
        private String src;

        public int getDuration() {
            return duration;
        }

        public String getSrc() {
            return src;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }

    /**
     * Video attachment with a source string and int width and height, each 0 until set.
     */
    public static class Video extends BaseBean {

        private int height;
        private String src;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Same fields as Video, but a separate type, so picList accepts only Picture objects.
     */
    public static class Picture extends BaseBean {

        private int height;
        private String src;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}

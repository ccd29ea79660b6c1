package com.caltatia.businessbase.network.bean.db.backmusic;

/**
 * A song found on the device (MediaStore audio): its media id, title, file path and length in ms.
 */
public class Song {
    private int mediaId;
    private String title;
    private String path;
    private long duration;

    public Song(int mediaId, String title, String path, long duration) {
        this.mediaId = mediaId;
        this.title = title;
        this.path = path;
        this.duration = duration;
    }

    public int getMediaId() { return mediaId; }
    public String getTitle() { return title; }
    public String getPath() { return path; }
    public long getDuration() { return duration; }
}

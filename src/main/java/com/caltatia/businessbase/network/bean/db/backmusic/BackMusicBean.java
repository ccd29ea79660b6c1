/*
 * Holds one background-music row that BackMusicBeanDao writes to and reads from the
 * BACK_MUSIC_BEAN table; fromSong turns a scanned device Song into a row that is not yet saved.
 */
package com.caltatia.businessbase.network.bean.db.backmusic;

/**
 * A song of the chat room's background-music list (greenDAO table BACK_MUSIC_BEAN).
 */
public class BackMusicBean {
    /**
     * Null until the row is inserted; the DAO then sets it to the new row id.
     */
    private Long id;
    private long mediaId;
    private String title;
    private String path;
    private long duration;

    public BackMusicBean() {
    }

    public BackMusicBean(Long id, long mediaId, String title, String path, long duration) {
        this.id = id;
        this.mediaId = mediaId;
        this.title = title;
        this.path = path;
        this.duration = duration;
    }

    public static BackMusicBean fromSong(Song song) {
        // A null id lets the insert pick a new autoincrement key; the Song's int media id widens
        // to long.
        return new BackMusicBean(null, song.getMediaId(), song.getTitle(), song.getPath(), song.getDuration());
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public long getMediaId() { return mediaId; }
    public void setMediaId(long mediaId) { this.mediaId = mediaId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}

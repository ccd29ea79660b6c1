/*
 * Room entity for one saved chat-room music row, keyed by a generated id; MusicDao_Impl inserts,
 * lists and deletes these rows by saveUserId.
 */
package com.caltatia.businessbase.network.bean.db.music;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A chat-room music row: songId > 0 for downloaded songs, < 0 for local files; rows belong to saveUserId.
 */
@Entity
public class Music {
    /**
     * An id of 0 makes the insert leave the key to SQLite, through nullif in MusicDao_Impl's
     * insert query.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long songId;
    private String musicPath;
    private String saveUserId;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getSongId() { return songId; }
    public void setSongId(long songId) { this.songId = songId; }
    public String getMusicPath() { return musicPath; }
    public void setMusicPath(String musicPath) { this.musicPath = musicPath; }
    public String getSaveUserId() { return saveUserId; }
    public void setSaveUserId(String saveUserId) { this.saveUserId = saveUserId; }
}

/*
 * Describes one song offered in a chat room: its author, uploader, name, cover and song addresses,
 * file size and numeric music ID. Values are stored exactly as set, and no method checks or
 * converts them.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomSongData extends BaseBean {

    /**
     * 作者
     */
    private String author;

    /**
     * 文件大小
     */
    private String fileSize;

    /**
     * 封面地址
     */
    private String coverSrc;

    /**
     * 音乐id
     */
    private long musicId;

    /**
     * 歌曲名称
     */
    private String songName;

    /**
     * 歌曲地址
     */
    private String songUrl;

    /**
     * 上传人名称
     */
    private String uploader;


    public String getAuthor() {
        return author;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public String getFileSize() {
        return fileSize;
    }

    public long getMusicId() {
        return musicId;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public String getUploader() {
        return uploader;
    }


    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    /**
     * fileSize is kept as text, not a number, so any arithmetic or comparison on sizes needs the
     * caller to parse it first.
     */
    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * musicId is a primitive long and reads as 0 until set, so 0 cannot be told apart from an ID
     * that was never given.
     */
    public void setMusicId(long musicId) {
        this.musicId = musicId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }


    @Override
    public String toString() {
        // String fields are wrapped in single quotes and musicId is not, so a null string prints
        // as 'null' inside quotes.
        return "ChatRoomSongData{" +
                "author='" + author + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", coverSrc='" + coverSrc + '\'' +
                ", musicId=" + musicId +
                ", songName='" + songName + '\'' +
                ", songUrl='" + songUrl + '\'' +
                ", uploader='" + uploader + '\'' +
                '}';
    }
}

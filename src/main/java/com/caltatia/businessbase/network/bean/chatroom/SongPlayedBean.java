/*
 * Tracks the selected music path and a list of song paths, and lazily creates that list on first
 * read.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

/**
 * 当前播放中歌曲
 */

public class SongPlayedBean extends BaseBean {
    //此时被选中的音乐

    private String selecedMusicPath;
    //准备播放的歌曲列表
    private ArrayList<String> mDatas;

    public String getSelecedMusicPath() {
        return selecedMusicPath;
    }

    /**
     * When the list is null, this creates an empty ArrayList and stores it, so the result is never
     * null and items added by the caller persist. After setmDatas(null), the next call makes a
     * fresh empty list.
     */
    public ArrayList<String> getmDatas() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    public void setSelecedMusicPath(String selecedMusicPath) {
        this.selecedMusicPath = selecedMusicPath;
    }

    public void setmDatas(ArrayList<String> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public String toString() {
        // toString reads mDatas directly, so it prints null unless getmDatas or setmDatas already
        // stored a list.
        return "SongPlayedBean{" +
                "selecedMusicPath='" + selecedMusicPath + '\'' +
                ", mDatas=" + mDatas +
                '}';
    }
}

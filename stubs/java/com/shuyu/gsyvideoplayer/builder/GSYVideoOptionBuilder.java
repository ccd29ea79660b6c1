// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer; its IJK/Exo native players cannot run here): collects a player's options and applies them to a player.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private View thumbImageView;
    private boolean isTouchWiget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean autoFullWithSize;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private String url;
    private boolean cacheWithPlay;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean value) {
        isTouchWiget = value;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean value) {
        rotateViewAuto = value;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean value) {
        lockLand = value;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean value) {
        autoFullWithSize = value;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean value) {
        showFullAnimation = value;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean value) {
        needLockFull = value;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String value) {
        url = value;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean value) {
        cacheWithPlay = value;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack value) {
        videoAllCallBack = value;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener value) {
        lockClickListener = value;
        return this;
    }

    /**
     * rotateViewAuto, lockLand, autoFullWithSize and showFullAnimation are kept but never passed
     * to the player here, while GSYVideoPlayer's builder applies them in build.
     */
    public void build(StandardGSYVideoPlayer player) {
        if (thumbImageView != null) player.setThumbImageView(thumbImageView);
        player.setIsTouchWiget(isTouchWiget);
        player.setNeedLockFull(needLockFull);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setLockClickListener(lockClickListener);
        // The title is always empty here; GSYVideoPlayer's builder has a setVideoTitle whose value
        // reaches setUp.
        player.setUp(url, cacheWithPlay, "");
    }
}

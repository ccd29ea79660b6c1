package com.caltatia.businessbase.utils.music;

/** Order in which music.MusicPlayer plays its playlist. */
public enum PlayMode {
    loop,
    shuffle
}

package com.caltatia.businessbase.network.bean.db.backmusic

/**
 * A row of the local-music picker: the song, whether it is already in the room's list, and whether it is ticked.
 */
class LocalMusicBean(val song: Song, val isLoaded: Boolean) {
    var isChecked: Boolean = false
}

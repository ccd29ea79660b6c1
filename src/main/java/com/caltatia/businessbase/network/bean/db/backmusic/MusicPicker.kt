/*
 * Lists the device's music tracks from MediaStore as Song objects, sorted by title.
 */
package com.caltatia.businessbase.network.bean.db.backmusic

import android.content.Context
import android.provider.MediaStore

/**
 * Scans the device's music (MediaStore audio marked as music).
 */
object MusicPicker {
    fun pick(context: Context): List<Song> {
        val songs = ArrayList<Song>()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION
        )
        // query may return null, which leaves the list empty; use closes the cursor even when
        // reading a row throws.
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
            MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // The column indexes follow the projection order: id, title, data path, then
                // duration.
                songs.add(Song(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)))
            }
        }
        return songs
    }
}

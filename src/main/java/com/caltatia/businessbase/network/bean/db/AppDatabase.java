/*
 * The app's single Room database, created on first request from the application context and shared
 * after that. Its two DAO getters give access to the LocalUserInfo and Music tables.
 */
package com.caltatia.businessbase.network.bean.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.caltatia.businessbase.network.bean.db.music.Music;
import com.caltatia.businessbase.network.bean.db.music.MusicDao;
import com.caltatia.businessbase.network.bean.db.user.LocalUserInfo;
import com.caltatia.businessbase.network.bean.db.user.UserInfoDao;

/**
 * The app's local database: users seen (LocalUserInfo) and the chat-room music list (Music).
 */
@Database(entities = {LocalUserInfo.class, Music.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase INSTANCE;

    public abstract UserInfoDao UserInfoDao();

    public abstract MusicDao musicDao();

    public static AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases.
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // Using the application context keeps the long-lived instance from holding on
                    // to an Activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database").build();
                }
            }
        }
        return INSTANCE;
    }
}

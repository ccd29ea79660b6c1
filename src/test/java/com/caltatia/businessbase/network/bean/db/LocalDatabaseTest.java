/*
 * Exercises three local stores under Robolectric: user rows written and read back through
 * UserDBHelper's listener, song rows inserted with AppDatabase's music DAO and then filtered by
 * ChatRoomDBHelper, and background-music rows in a greenDAO session. Asynchronous query results
 * are put into an AtomicReference and polled by await, which sleeps and drains the main looper so
 * callbacks posted there can run. Blocking Room calls go through offMain on a separate thread. The
 * first two tests set AppConfig.application before they use either helper.
 */
package com.caltatia.businessbase.network.bean.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.caltatia.businessbase.network.bean.db.backmusic.BackMusicBean;
import com.caltatia.businessbase.network.bean.db.backmusic.BackMusicBeanDao;
import com.caltatia.businessbase.network.bean.db.backmusic.DaoMaster;
import com.caltatia.businessbase.network.bean.db.backmusic.Song;
import com.caltatia.businessbase.network.bean.db.music.ChatRoomDBHelper;
import com.caltatia.businessbase.network.bean.db.music.Music;
import com.caltatia.businessbase.network.bean.db.user.LocalUserInfo;
import com.caltatia.businessbase.network.bean.db.user.UserDBHelper;
import com.caltatia.businessbase.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.config2.AppConfig;

/**
 * The local tables: users seen (Room, through UserDBHelper), the room's downloaded songs (Room, ChatRoomDBHelper)
 * and the background-music list (greenDAO, as the music dialog opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    /**
     * Polls up to 200 times with a 10 ms sleep, about two seconds in all, draining the main looper
     * each round so a result posted there is delivered; returns null if nothing arrived in that
     * window.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ref.get();
    }

    /**
     * Returns null only when the listener never fires within await's window, so a caller that
     * reads size() on the result also checks that the callback came.
     */
    private static List<LocalUserInfo> query(String uid) throws InterruptedException {
        AtomicReference<List<LocalUserInfo>> result = new AtomicReference<>();
        UserDBHelper.Companion.getInstance().queryLocalUserInfoList(uid, new UserDBHelper.OnHandleUserInfoListener() {
            @Override
            public void queryUserInfoSuccess(List<? extends LocalUserInfo> list) {
                // Copies the wildcard-typed list into a plain ArrayList so it fits the
                // AtomicReference's List<LocalUserInfo> type.
                result.set(new java.util.ArrayList<>(list));
            }
        });
        return await(result);
    }

    @Test
    public void usersAreStoredReplacedAndUpdatedByUid() throws Exception {
        AppConfig.application = RuntimeEnvironment.getApplication();
        UserDBHelper helper = UserDBHelper.Companion.getInstance();
        helper.insertUserInfo(new LocalUserInfo("100001", 1));
        List<LocalUserInfo> rows = query("100001");
        // Re-queries up to 50 more times while the list is empty, so an insert that lands after
        // the first read still passes.
        for (int i = 0; i < 50 && rows.isEmpty(); i++) rows = query("100001");
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getIsOnline());

        // The update targets the same uid, so the single row's isOnline should go from 1 to 0
        // rather than a second row appearing.
        helper.updateUserInfo(new LocalUserInfo("100001", 0));
        for (int i = 0; i < 50 && rows.get(0).getIsOnline() != 0; i++) rows = query("100001");
        assertEquals(0, rows.get(0).getIsOnline());
        // A uid never inserted must still call back, with an empty list; a missing callback would
        // leave null here and size() would throw.
        assertEquals(0, query("999999").size());
    }

    @Test
    public void downloadedSongsAreThoseOfTheSignedInUserWithASongId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.application = app;
        // The signed-in user id decides which saved rows the ChatRoomDBHelper query below returns.
        AppPrefs.setUserId("100001");
        AppDatabase db = AppDatabase.getDatabase(app);
        // Of these three rows, only songId 7 belongs to user 100001 and has a positive song id
        // (the other 100001 row has -1, and songId 8 belongs to 200002), so exactly one song,
        // "/m/a.mp3", is expected.
        offMain(() -> {
            db.musicDao().insertMusic(music(7, "/m/a.mp3", "100001"));
            db.musicDao().insertMusic(music(-1, "/m/local.mp3", "100001"));
            db.musicDao().insertMusic(music(8, "/m/b.mp3", "200002"));
        });

        AtomicReference<List<Music>> result = new AtomicReference<>();
        ChatRoomDBHelper.getInstance().queryChatRoomDownloadMusicList(new ChatRoomDBHelper.OnHandleMusicListener() {
            @Override
            public void queryMusicSuccess(List<? extends Music> music) {
                result.set(new java.util.ArrayList<>(music));
            }
        });
        List<Music> songs = await(result);
        assertEquals(1, songs.size());
        assertEquals("/m/a.mp3", songs.get(0).getMusicPath());
        // Deleting by path and user reports one row removed, and a lookup by that same path
        // afterwards returns none.
        offMain(() -> {
            assertEquals(1, db.musicDao().deleteChatRoomMusic("/m/a.mp3", "100001"));
            assertEquals(0, db.musicDao().queryChatRoomMusicListByMusicPath("100001", Arrays.asList("/m/a.mp3")).size());
        });
    }

    @Test
    public void backMusicListKeepsAddedSongsInOrderAndDeletesByKey() {
        // Opens a greenDAO session on the database named "BACK_MUSIC_BEAN" and takes its
        // BackMusicBean DAO.
        BackMusicBeanDao dao = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "BACK_MUSIC_BEAN")
                .getBackMusicBeanDao();
        // Both beans are written in one transaction, each built from a Song with id, title, path
        // and a numeric length.
        dao.insertInTx(Arrays.asList(BackMusicBean.fromSong(new Song(11, "One", "/s/1.mp3", 1000)),
                BackMusicBean.fromSong(new Song(12, "Two", "/s/2.mp3", 2000))));
        // Ordering by the generated key puts rows in insertion order, so the titles read One then
        // Two.
        List<BackMusicBean> list = dao.queryBuilder().orderAsc(BackMusicBeanDao.Properties.Id).list();
        assertEquals(Arrays.asList("One", "Two"), Arrays.asList(list.get(0).getTitle(), list.get(1).getTitle()));
        // With the first key deleted, only the "/s/2.mp3" row remains, so even an unordered query
        // returns it first.
        dao.deleteByKey(list.get(0).getId());
        assertEquals("/s/2.mp3", dao.queryBuilder().list().get(0).getPath());
    }

    /** Room refuses its blocking calls on the main thread. */
    private static void offMain(Runnable work) throws Exception {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Catches any Throwable, including an AssertionError thrown inside work, so a failure on
        // the worker thread is not lost with that thread.
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        thread.start();
        // Joining makes offMain synchronous: all inserts or checks finish before the caller goes
        // on, and a caught failure is rethrown on the test thread.
        thread.join();
        if (failure.get() != null) throw new AssertionError(failure.get());
    }

    /**
     * Builds a Music row with only its song id, file path and saving user set.
     */
    private static Music music(long songId, String path, String user) {
        Music music = new Music();
        music.setSongId(songId);
        music.setMusicPath(path);
        music.setSaveUserId(user);
        return music;
    }
}

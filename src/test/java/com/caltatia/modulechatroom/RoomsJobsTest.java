/*
 * Each test starts a local backend and a harness, launches the main screen for a signed-in user
 * and drives the UI by clicks or touches, following each started activity with start.follow(). The
 * my-rooms test goes from the fourth tab to the user's room list. The create test checks the type
 * tabs, picks the first room type of the K歌 page and creates a room. The search test types a room
 * id and taps the result. The create and search tests end in the room screen, which
 * followAfterEntry waits for by pumping the main looper until an activity start is queued.
 */
package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.caltatia.mohuan.StartHarness.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.moduleindex.MainActivity;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/** Room lists, creating and finding a room, from the signed-in start through the tabs a user taps. */
@RunWith(RobolectricTestRunner.class)
public class RoomsJobsTest {
    private BackendServer backend;
    private StartHarness start;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        start = new StartHarness(backend);
    }

    @After
    public void tearDown() {
        start.close();
        backend.stop();
    }

    @Test
    public void myRoomsFromTheMineTabListTheHostsRoom() throws Exception {
        // This user is expected to host exactly one room, the seeded room 200001.
        MyRoomListActivity rooms = openMyRooms((MainActivity) start.launchSignedIn("13800000000"));
        assertEquals(1, rooms.getAdapter().getData().size());
        assertEquals("200001", rooms.getAdapter().getData().get(0).getRoomId());
    }

    private MyRoomListActivity openMyRooms(MainActivity main) throws Exception {
        // Child 3 is the fourth tab. The idle lets that tab's fragment show before ll_room is
        // looked up through the main screen.
        main.getBinding().tabLayout.getChildAt(3).performClick();
        start.idle();
        main.findViewById(com.caltatia.modulemine.R.id.ll_room).performClick();
        return (MyRoomListActivity) start.follow();
    }

    @Test
    public void aNewUserCreatesARoomFromTheLobbyAndEntersIt() throws Exception {
        MainActivity main = (MainActivity) start.launchSignedIn("13900000201");
        main.findViewById(com.caltatia.moduleplaymate.R.id.iv_create_room).performClick();
        Activity create = start.follow();
        assertEquals(CreateRoomActivity.class, create.getClass());
        // the type tabs read the types' names; a touch on K歌 shows that type's page
        android.view.ViewGroup tabs = create.findViewById(R.id.mi_main);
        TextView tab = null;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView t = (TextView) tabs.getChildAt(i);
            // Every label must match \D+, one or more characters none of which is a digit, so a
            // label showing a number or id fails with the label text as the message.
            assertTrue(t.getText().toString(), t.getText().toString().matches("\\D+"));
            if (t.getText().toString().equals("K歌")) tab = t;
        }
        // its word centred in its tab
        assertEquals(tab.getWidth() / 2f, tab.getPaddingLeft() + (tab.getLayout().getLineLeft(0) + tab.getLayout().getLineRight(0)) / 2, 1f);
        touch(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pages slide over
        androidx.viewpager.widget.ViewPager pages = create.findViewById(R.id.vp_room_type);
        View page = ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter())
                .getItem(pages.getCurrentItem()).requireView();
        RecyclerView types = page.findViewById(R.id.ry_room_type);
        // The first item of the K歌 page's type list is picked; the idle lets its hint reach the
        // name field.
        touch(types.findViewHolderForAdapterPosition(0).itemView);
        start.idle();
        // the type's name hint fills the name field; a touch on 创建 makes the room and enters it
        android.widget.EditText name = page.findViewById(R.id.et_room_name);
        assertTrue(name.getText().length() > 0);
        TextView button = page.findViewById(R.id.tv_create_room);
        assertEquals("创建", button.getText().toString());
        touch(button);
        ChatRoomDetailActivity room = (ChatRoomDetailActivity) followAfterEntry();
        // The room screen's profile must carry the name left in the field and the chosen type's
        // name.
        assertEquals(name.getText().toString(), room.getRoomDetail().getRoomSceneVo().getProfile().getRoomName());
        assertEquals("K歌", room.getRoomDetail().getRoomSceneVo().getProfile().getTypeName());
        // Creating closes the creation screen rather than leaving it under the room.
        assertTrue(create.isFinishing());
    }

    @Test
    public void searchingFromTheLobbyFindsTheRoomAndATapEntersIt() throws Exception {
        MainActivity main = (MainActivity) start.launchSignedIn("13900000202");
        main.findViewById(com.caltatia.moduleplaymate.R.id.ll_search).performClick();
        Activity search = start.follow();
        assertEquals(RoomSearchActivity.class, search.getClass());
        ((android.widget.EditText) search.findViewById(R.id.search_input)).setText("200001");
        // Setting the text alone starts no search; the click on hint_text does, and the idle lets
        // the answer fill history_list.
        search.findViewById(R.id.hint_text).performClick();
        start.idle();
        RecyclerView found = search.findViewById(R.id.history_list);
        tapItem(found, 0);
        ChatRoomDetailActivity room = (ChatRoomDetailActivity) followAfterEntry();
        assertEquals("200001", room.roomId());
    }

    /**
     * Lays the list out on a 1080 by 1920 area so holders exist, then clicks the item at the given
     * position.
     */
    private static void tapItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The entry observer opens the room screen 100 ms after the join answer. */
    private Activity followAfterEntry() throws Exception {
        // Bounded by 10 s of wall clock. Virtual looper time advances 50 ms per pass, while the 20
        // ms real sleep gives background answers time to post.
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(start.app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return start.follow();
    }
}

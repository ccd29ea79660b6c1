/*
 * Each test starts a local backend and a start harness over it, launches the main screen for a
 * signed-in user and adds the hub fragment from its route over the screen's content. Two tests
 * read the hub's recommend list or guest gallery, force a layout so the RecyclerView creates item
 * views, and tap an item. followAfterEntry then waits for the room screen to start and checks its
 * room id. The refresh test makes the server answer the recommend endpoint with no data and pumps
 * the main looper until the refresh settles.
 */
package com.caltatia.modulechatroom;

import static com.caltatia.modulechatroom.ChatRoomJobsBase.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caltatia.basewidgets.galleryrecycleview.GalleryLayoutManager;
import com.caltatia.businessbase.network.bean.chatroom.UpdateAndDownSeatRequest;
import com.caltatia.businessbase.network.bean.chatroom.req.ReqJoinChatRoom;
import com.caltatia.moduleindex.MainActivity;
import com.caltatia.mohuan.StartHarness;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.api.ChatRoomApi;
import app.api.ChatRoomRepository;
import app.chatroom.adapter.RecommendRoomListAdapter;
import app.glide.ApiClient;
import app.viewmodel.ChatRoomViewModel;
import backend.BackendServer;

/** The room hub (route /chatroom/ChatRoomFragment, which no screen of the app opens yet): its "推荐" room list and guest gallery. */
@RunWith(RobolectricTestRunner.class)
public class RoomListsJobsTest {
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
    public void theHubsRecommendTabListsTheSeededRoomAndATapEntersIt() throws Exception {
        Fragment hub = openHub("13900000301");
        RecyclerView rooms = hub.requireView().findViewById(R.id.my_friend_recyclerView);
        RecommendRoomListAdapter adapter = (RecommendRoomListAdapter) rooms.getAdapter();
        // The backend's seed data is expected to hold exactly one recommended room, the one with
        // id 200001.
        assertEquals(1, adapter.getData().size());
        assertEquals(200001L, adapter.getData().get(0).getRoomId());
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this the holder lookup returns null and the click throws.
        layOut(rooms, 1920);
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatRoomDetailActivity room = (ChatRoomDetailActivity) followAfterEntry();
        assertEquals("200001", room.roomId());
    }

    @Test
    public void fiveSeatedGuestsFillTheHubsGalleryAndTheCentredOneLeadsToTheirRoom() throws Exception {
        // The view model is built straight on the API client, so guests can join and take seats
        // without opening any screen.
        ChatRoomViewModel vm = new ChatRoomViewModel(new ChatRoomRepository(ApiClient.INSTANCE.create(ChatRoomApi.class)));
        for (int seat = 1; seat <= 5; seat++) {
            // Each pass signs in a different phone, ending 1 to 5, so five distinct guests take
            // seats 1 to 5 of the same room.
            StartHarness.signIn("1390000031" + seat);
            ReqJoinChatRoom join = new ReqJoinChatRoom();
            join.setRoomId("200001");
            await(vm.joinChatRoom(join));
            UpdateAndDownSeatRequest up = new UpdateAndDownSeatRequest();
            up.setRoomId("200001");
            up.setSeatIndex(seat);
            up.setType(1);
            await(vm.updateSeat(up));
        }
        Fragment hub = openHub("13900000302");
        RecyclerView gallery = hub.requireView().findViewById(R.id.ry_hot_room);
        assertEquals(View.VISIBLE, gallery.getVisibility());
        // The gallery is laid out at its own declared height, and the idle that follows lets
        // posted work finish before the selected position is read.
        layOut(gallery, gallery.getLayoutParams().height);
        start.idle();
        // The click goes to whichever item the gallery layout manager reports as selected, not to
        // a fixed position.
        int centred = ((GalleryLayoutManager) gallery.getLayoutManager()).getCurrentSelectedPosition();
        gallery.findViewHolderForAdapterPosition(centred).itemView.performClick();
        ChatRoomDetailActivity room = (ChatRoomDetailActivity) followAfterEntry();
        assertEquals("200001", room.roomId());
    }

    /** A pull-to-refresh of the "推荐" list that the server answers with no list ends the refresh and empties the list. */
    @Test
    public void aRefreshAnsweredWithNoListEndsTheRefresh() throws Exception {
        Fragment hub = openHub("13900000303");
        // The no-data answer is set only after the hub has opened, so the first load still fills
        // the list and only the refresh gets the empty answer.
        backend.answerNoData("/api-room/room/home/recommend/list");
        SmartRefreshLayout refresh = hub.requireView().findViewById(R.id.room_list_refresh);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header's pull
        // At most 20 rounds of draining the harness and advancing the looper 500 ms, so a refresh
        // that never ends fails the assertion after about 10 s of looper time instead of hanging.
        for (int i = 0; i < 20 && refresh.getState() != RefreshState.None; i++) { // the answer, finish and rebound
            start.idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(RefreshState.None, refresh.getState());
        RecyclerView rooms = hub.requireView().findViewById(R.id.my_friend_recyclerView);
        // A count of zero shows that the no-data answer cleared the list that was loaded when the
        // hub opened.
        assertEquals(0, rooms.getAdapter().getItemCount());
    }

    /** The hub from its route, over the signed-in main screen. */
    private Fragment openHub(String phone) throws Exception {
        MainActivity main = (MainActivity) start.launchSignedIn(phone);
        // ARouter resolves the route to a fragment instance, and commitNow attaches it
        // synchronously, so its view exists before the idle and the lookups.
        Fragment hub = (Fragment) ARouter.getInstance().build("/chatroom/ChatRoomFragment").navigation();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        start.idle();
        return hub;
    }

    /**
     * Measures exactly 1080 wide by the given height and lays out at the origin, which is enough
     * for the list to bind holders for the positions that fit.
     */
    private static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** The entry observer opens the room screen 100 ms after the join answer. */
    private Activity followAfterEntry() throws Exception {
        // The wait is bounded by 10 s of wall clock. Each pass advances the main looper 50 ms of
        // virtual time and sleeps 20 ms of real time so answers from other threads can arrive.
        // start.follow() is called even if no start was seen.
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(start.app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return start.follow();
    }
}

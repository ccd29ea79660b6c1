package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caltatia.moduleindex.MainActivity;
import com.caltatia.mohuan.StartHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.chatroom.adapter.RecommendRoomAdapter2;
import backend.BackendServer;

/** The room hub (route /chatroom/ChatRoomFragment, which no screen of the app opens yet) and its "推荐" room list. */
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
        MainActivity main = (MainActivity) start.launchSignedIn("13900000301");
        Fragment hub = (Fragment) ARouter.getInstance().build("/chatroom/ChatRoomFragment").navigation();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        start.idle();
        RecyclerView rooms = hub.requireView().findViewById(R.id.my_friend_recyclerView);
        RecommendRoomAdapter2 adapter = (RecommendRoomAdapter2) rooms.getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals(200001L, adapter.getData().get(0).getRoomId());
        rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rooms.layout(0, 0, 1080, 1920);
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatRoomDetailActivity room = (ChatRoomDetailActivity) followAfterEntry();
        assertEquals("200001", room.roomId());
    }

    /** The entry observer opens the room screen 100 ms after the join answer. */
    private Activity followAfterEntry() throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(start.app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return start.follow();
    }
}

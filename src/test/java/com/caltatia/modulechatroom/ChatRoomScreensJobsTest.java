package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltatia.businessbase.network.bean.chatroom.ChatBackgroundData;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomMoreData;
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo;
import com.caltatia.modulechatroom.dialog.ChatRoomBottomMoreDialog;
import com.caltatia.mohuan.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import chat.rongyun.RongManager;

/** The room's background screen (from the room's more menu) and the forbidden-room landing. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomScreensJobsTest extends ChatRoomJobsBase {
    @Test
    public void theHostSetsTheRoomBackgroundFromTheRoomMenu() throws Exception {
        ChatRoomDetailActivity room = enter(HOST);
        ImageView background = room.getBinding().roomBgLayout.ivRoomBg;
        assertNull(background.getDrawable());
        room.getBinding().ivManageAmuse.performClick();
        RecyclerView items = shown(room, ChatRoomBottomMoreDialog.class).requireView().findViewById(R.id.share_list);
        List<ChatRoomMoreData> data = ((BaseQuickAdapter<ChatRoomMoreData, ?>) items.getAdapter()).getData();
        pause();
        int index = 0;
        while (data.get(index).getType() != ChatRoomBottomMoreDialog.Companion.getEditType()) index++;
        items.findViewHolderForAdapterPosition(index).itemView.performClick();
        assertEquals(ChatRoomSetBackgroundActivity.class, start.follow().getClass());
        RecyclerView list = start.current.findViewById(R.id.rv_main);
        idleUntil(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // the list read again from the server marks the picked one, and the room behind shows it
        BaseQuickAdapter<ChatBackgroundData, ?> backgrounds = (BaseQuickAdapter<ChatBackgroundData, ?>) list.getAdapter();
        idleUntil(() -> backgrounds.getItemCount() == 5 && backgrounds.getItem(1).isSelected());
        idleUntil(() -> background.getDrawable() != null);
    }

    @Test
    public void theForbiddenRoomLandingOffersRecommendedRoomsToEnter() throws Exception {
        StartHarness.signIn("13900000041");
        RongManager.obtainInstance().connectIfTokenPresent();
        start.app.startActivity(new Intent(start.app, ChatRoomForbidActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertEquals(ChatRoomForbidActivity.class, start.follow().getClass());
        RecyclerView rooms = start.current.findViewById(R.id.rv_recommend_room);
        idleUntil(() -> rooms.getAdapter().getItemCount() > 0 && rooms.findViewHolderForAdapterPosition(0) != null);
        assertTrue(rooms.getAdapter().getItemCount() <= 4);
        String roomId = String.valueOf(((BaseQuickAdapter<RoomMiniInfoVo, ?>) rooms.getAdapter()).getItem(0).getRoomId());
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(start.app).peekNextStartedActivity() != null;
        });
        assertEquals(ChatRoomDetailActivity.class, start.follow().getClass());
        assertEquals(roomId, ((ChatRoomDetailActivity) start.current).roomId());
    }
}

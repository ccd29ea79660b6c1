/*
 * Checks that one gift cell of the room's gift panel, bound in turn to an animated gift, a still
 * gift and the animated gift again, ends with its animated icon view visible and its still icon
 * view invisible. The test enters a room through the shared base class and opens the panel from
 * the room's gift button. It then waits for the panel's first grid, appends two gifts to the
 * adapter's data and rebinds one existing holder to them directly.
 */
package com.caltatia.modulechatroom;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.network.bean.system.GiftVo;
import com.caltatia.modulechatroom.fragment.GiftDialogFragment;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gift.ui.GiftListAdapter;

/** A cell of the room's gift panel that the grid reuses for gifts with an animated and a still icon. */
@RunWith(RobolectricTestRunner.class)
public class GiftGridCellTest extends ChatRoomJobsBase {
    @Test
    public void aReusedCellShowsTheAnimatedIconAgainAfterAStillOne() throws Exception {
        ChatRoomDetailActivity room = enter("13900000091");
        room.getBinding().tvPeopleGift.performClick();
        View panel = shown(room, GiftDialogFragment.class).requireView();
        idleUntil(() -> giftGrid(panel, 0) != null);
        RecyclerView grid = giftGrid(panel, 0);
        GiftListAdapter adapter = (GiftListAdapter) grid.getAdapter();
        String icon = adapter.getData().get(0).getIconSrc();
        // Both gifts come from the first listed gift's icon. Replacing ".png" with ".svga" gives
        // the animated one, and appending "?still" gives the still one; an icon without ".png" is
        // left unchanged by the replace.
        int animated = add(adapter, icon.replace(".png", ".svga")), still = add(adapter, icon + "?still");
        BaseViewHolder cell = (BaseViewHolder) grid.findViewHolderForAdapterPosition(0);
        // Rebinding the same holder without a layout copies recycling, so the last bind has to
        // undo what the still bind set on both views.
        adapter.onBindViewHolder(cell, animated);
        adapter.onBindViewHolder(cell, still);
        adapter.onBindViewHolder(cell, animated);
        assertEquals(View.VISIBLE, cell.getView(R.id.svga_gift_icon).getVisibility());
        assertEquals(View.INVISIBLE, cell.getView(R.id.iv_gift_icon).getVisibility());
    }

    /** Adds a gift with the icon to the panel's list; answers its position. */
    private static int add(GiftListAdapter adapter, String iconSrc) {
        GiftVo gift = new GiftVo();
        gift.setIconSrc(iconSrc);
        adapter.getData().add(gift);
        // The gift was appended, so its position is the new last index, one less than the size.
        return adapter.getData().size() - 1;
    }
}

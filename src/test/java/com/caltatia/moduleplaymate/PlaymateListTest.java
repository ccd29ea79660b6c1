/*
 * Checks the playmates tab of a signed-in start against the local backend: each test launches the
 * app signed in, taps the second tab of MainActivity's tab layout and runs the looper until the
 * lists arrive. One test checks that the category pager has two pages, that user 100001 is the
 * first row of the first page, and that the same pager still counts two pages after a visit to
 * another tab; the other taps that row and waits for the profile to show its ID.
 */
package com.caltatia.moduleplaymate;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo;
import com.caltatia.modulemine.ui.NewUserDetailActivity;
import com.caltatia.moduleplaymate.fragment.LordanorFragment;
import com.caltatia.moduleplaymate.fragment.LordanorHotSubFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playmates (the second tab of a signed-in start): one page per category, the first lists the host; a tap opens the host's profile. */
@RunWith(RobolectricTestRunner.class)
public class PlaymateListTest {
    private HomeStand stand;

    @Before
    public void setUp() throws Exception {
        stand = HomeStand.launch("13900000704");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    /**
     * The index counts the tab layout's children, so 1 is the second tab; the idle() after the
     * click runs looper rounds so that the requests the tab sends have answered before the test
     * reads its views.
     */
    private void tapTab(int index) throws Exception {
        stand.main().getBinding().tabLayout.getChildAt(index).performClick();
        stand.harness.idle();
    }

    @Test
    public void thePlaymatesTabListsTheHostAndKeepsItsPagesOnTheNextVisit() throws Exception {
        tapTab(1);
        ViewPager pages = stand.find(LordanorFragment.class).requireView().findViewById(R.id.uc_viewpager);
        HomeStand.idleUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        RecyclerView users = stand.find(LordanorHotSubFragment.class).requireView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) users.getAdapter();
        HomeStand.idleUntil(() -> !adapter.getData().isEmpty());
        // The uid is compared as a string, so its numeric type in UserMiniPortraitVo does not
        // matter.
        UserMiniPortraitVo first = (UserMiniPortraitVo) adapter.getItem(0);
        assertEquals("100001", String.valueOf(first.getUid()));

        // The pager held in pages is reused after the round trip through tab 2, so a count other
        // than 2 would mean its pages were added again or lost.
        tapTab(2);
        tapTab(1);
        assertEquals(2, pages.getAdapter().getCount());
    }

    @Test
    public void tappingAPlaymateOpensTheirProfile() throws Exception {
        tapTab(1);
        RecyclerView users = stand.find(LordanorHotSubFragment.class).requireView().findViewById(R.id.recycler_view);
        HomeStand.idleUntil(() -> users.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its view holders;
        // without it, findViewHolderForAdapterPosition(0) can return null.
        users.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 1080, 1920); // as laid out on a phone screen, so its rows exist
        users.findViewHolderForAdapterPosition(0).itemView.performClick(); // the host
        NewUserDetailActivity profile = (NewUserDetailActivity) stand.followNext();
        TextView id = profile.getBinding().headerInclude.tvSignature;
        // No assert follows because idleUntil throws an AssertionError if the text never becomes
        // "ID 100001".
        HomeStand.idleUntil(() -> id.getText().toString().equals("ID 100001"));
    }
}

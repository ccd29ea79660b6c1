/*
 * Inflates three generated view bindings and checks with assertSame that each field is the very
 * view found under its id in the inflated root. Several field names differ from their ids, for
 * example ivLabel holds tv_label and inviteText holds tv_share, so the tests pin which view each
 * field maps to.
 */
package com.caltatia.modulechatroom;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.MyRoomItemBinding;
import chatroom.databinding.ItemInviteFriendListBinding;
import mine.databinding.ItemVipOptionBinding;

/** Row bindings inflated from their layouts: each named field holds the view of its id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RowBindingsTest {
    /**
     * Built from the runtime application. The plain Application set in the config keeps the app's
     * own application class, and its startup, out of these tests.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void myRoomRowHoldsTheCoverAndTheLabel() {
        MyRoomItemBinding row = MyRoomItemBinding.inflate(inflater);
        assertSame(row.getRoot().findViewById(R.id.iv_room), row.ivRoom);
        assertSame(row.getRoot().findViewById(R.id.tv_label), row.ivLabel);
    }

    @Test
    public void inviteFriendRowHoldsTheNameAndTheShareText() {
        // Passing a null parent and false attaches the row to nothing, so the root is the row
        // layout's own top view.
        ItemInviteFriendListBinding row = ItemInviteFriendListBinding.inflate(inflater, null, false);
        assertSame(row.getRoot().findViewById(R.id.tv_user_name), row.userName);
        assertSame(row.getRoot().findViewById(R.id.tv_share), row.inviteText);
    }

    @Test
    public void vipOptionRowHoldsTheTitleAndTheSubtitle() {
        ItemVipOptionBinding row = ItemVipOptionBinding.inflate(inflater);
        assertSame(row.getRoot().findViewById(R.id.tv_title), row.titleText);
        assertSame(row.getRoot().findViewById(R.id.tv_sub_title), row.subTitleText);
    }
}

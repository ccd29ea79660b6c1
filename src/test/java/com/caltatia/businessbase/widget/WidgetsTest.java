/*
 * Builds widgets on a bare FragmentActivity under Robolectric with a plain Application after
 * Utils.init, and drives each one by clicks, layout passes or drawing onto a recording canvas. The
 * layout helper drains the main looper and then measures at a fixed 1080 by 1920 so RecyclerView
 * and ViewPager create their children. The tests cover the calendar's range selection, the folding
 * text, the audio button's shared state, the loading and mic-invite dialogs, the banner line's
 * offset and the notification permission flow through the settings screen.
 */
package com.caltatia.businessbase.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.permission.PermissionListener;
import app.permission.PermissionUtils;

import com.blankj.utilcode.util.Utils;
import com.caltatia.basewidgets.calendarList.CalendarList;
import com.caltatia.basewidgets.foldTextView.ExpandLayoutView;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomInviteUserMicData;
import com.caltatia.businessbase.widget.banner.BannerLine;
import com.caltatia.businessbase.widget.dialog.CommonDialog;
import com.caltatia.modulechatroom.utils.ChatRoomDialogManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Widgets built directly on a plain activity: the calendar, folding text, voice recorder, loading and confirm dialogs, banner line, the notification permission request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {
    /**
     * Field initialiser, so every test instance reads the same Robolectric application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Utils.init(app);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Drains the main looper first so posted work such as adapter updates has run, then forces an
     * exact-size measure and layout.
     */
    private static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aTapOnTheEndOfARangeStartsANewRangeThere() {
        CalendarList calendar = new CalendarList(activity);
        activity.setContentView(calendar);
        layout(calendar);
        RecyclerView days = calendar.findViewById(com.caltatia.basewidgets.R.id.recyclerView);
        // Picks the first bound day cell whose text is non-empty, skipping cells with blank text;
        // day stays -1 if none is found.
        int day = -1;
        for (int i = 0; i < days.getChildCount() && day < 0; i++) {
            RecyclerView.ViewHolder holder = days.getChildViewHolder(days.getChildAt(i));
            if (holder instanceof CalendarList.DayAdapter.DayViewHolder
                    && ((CalendarList.DayAdapter.DayViewHolder) holder).dayText.getText().length() > 0) {
                day = holder.getAdapterPosition();
            }
        }
        // Lays out again after each tap so the holder at that position is rebound before the next
        // lookup and the final check.
        for (int tap = 0; tap < 3; tap++) { // start, the same day again (当天), then once more
            days.findViewHolderForAdapterPosition(day).itemView.performClick();
            layout(calendar);
        }
        TextView state = ((CalendarList.DayAdapter.DayViewHolder) days.findViewHolderForAdapterPosition(day)).stateText;
        // After the three taps the cell's state label is shown and reads the label that marks a
        // range start.
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals("开始", state.getText().toString());
    }

    @Test
    public void foldingTextKeepsTheTextSetOnItWhenMeasured() {
        ExpandLayoutView folding = new ExpandLayoutView(activity);
        folding.getMEtvContent().setText("一段简介");
        layout(folding);
        assertEquals("一段简介", folding.getMEtvContent().getText().toString());
    }

    @Test
    public void startingARecordingIsNotReportedAsCancelled() {
        // Both permissions are granted first, so the record click is not held up by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AudioButton button = new AudioButton(activity);
        button.bindActivity(activity);
        // The recording state is kept on the companion and so is shared across instances and
        // tests; it is set to idle here and again in finally.
        AudioButton.Companion.setState(AudioButton.Companion.getIdleState());
        int[] cancelled = new int[1];
        button.setOnUploadAudioListener(new AudioButton.OnUploadAudioListener() {
            @Override
            public void onAudioRecorded(String audioPath, int duration) {
            }

            @Override
            public void onAudioDeleted() {
            }

            @Override
            public void onAudioCancelled() {
                cancelled[0]++;
            }
        });
        try {
            button.findViewById(R.id.fr_audio).performClick(); // 点击录制
            // One click must start recording without reporting a cancellation.
            assertEquals(0, cancelled[0]);
            assertEquals(AudioButton.Companion.getRecordingState(), AudioButton.Companion.getState());
        } finally {
            // Runs even when an assertion fails, releasing the recorder and restoring the shared
            // idle state for later tests.
            button.stopAndRelease();
            AudioButton.Companion.setState(AudioButton.Companion.getIdleState());
        }
    }

    @Test
    public void theLoadingMessageShowsOnTheLoadingDialog() {
        LoadingDialog loading = new LoadingDialog(activity, false); // as BaseVmActivity makes it
        loading.showLoading(activity, false, "上传中...");
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the message view from the latest dialog Robolectric recorded as shown.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals("上传中...", message.getText().toString());
    }

    @Test
    public void theMicInviteConfirmShowsItsRefuseLabelAndStaysOnAnOutsideTouch() {
        ChatRoomInviteUserMicData invite = new ChatRoomInviteUserMicData();
        invite.setRoomId("1");
        // The confirm is shown as a CommonDialog fragment tagged with its class name, which is how
        // it is found below.
        ChatRoomDialogManager.getInstance().showInviteMicConfirm(activity, invite);
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialog dialog = (CommonDialog) activity.getSupportFragmentManager().findFragmentByTag(CommonDialog.class.getName());
        assertEquals("拒绝", ((TextView) dialog.requireView().findViewById(R.id.tv_cancel)).getText().toString());
        // The dialog must not be cancelable by a touch outside it.
        assertFalse(shadowOf(dialog.requireDialog()).isCancelableOnTouchOutside());
    }

    @Test
    public void theBannerLineFollowsThePagerToItsPage() {
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() { // pages C, A, B, C, A as BannerView lays out three items
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        BannerLine line = new BannerLine(activity);
        // Given 5, the same count as the adapter's pages.
        line.setPageWidth(5);
        pager.addOnPageChangeListener(line);
        // Jumps to index 2 without scrolling, so the listener sees the page change straight away.
        pager.setCurrentItem(2, false); // item B
        activity.setContentView(pager);
        layout(pager);
        List<float[]> drawn = new ArrayList<>();
        // This Canvas subclass records only drawLine's start and stop x; other drawing calls fall
        // through to Canvas's own behaviour.
        line.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, @NonNull Paint paint) {
                drawn.add(new float[]{startX, stopX});
            }
        });
        // Page index 2 of five is the second of three real items, so the line spans one slot to
        // two; with a width of 900 pixels a slot is 300 and the line runs from 300 to 600.
        float slot = app.getResources().getDisplayMetrics().widthPixels / 3f;
        // A tolerance of 0.5 pixels allows for float rounding.
        assertEquals(slot, drawn.get(0)[0], 0.5f); // the second of three slots
        assertEquals(2 * slot, drawn.get(0)[1], 0.5f);
    }

    @Test
    public void notificationsTurnedOnInTheSettingsReachTheListenerOnReturn() {
        // A separate controller is kept so the activity can later be paused and resumed.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment fragment = new Fragment();
        // commitNow attaches the view-less fragment synchronously, so it is ready before the
        // request is made.
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "chat").commitNow();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Notifications start disabled, so the request has to go to the settings screen.
        notifications.setNotificationsEnabled(false);
        List<String> heard = new ArrayList<>();
        PermissionUtils.requestPermission(fragment, "android.permission.NOTIFICATION_SERVICE", new PermissionListener() {
            @Override
            public void onGranted() {
                heard.add("granted");
            }

            @Override
            public void onDenied() {
                heard.add("denied");
            }
        });
        // The request opened the app notification settings screen instead of reporting a result at
        // once.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
        notifications.setNotificationsEnabled(true); // the user turns notifications on and comes back
        // Pausing and resuming stands for the return from settings; the listener must hear one
        // grant and no denial.
        controller.pause().resume();
        assertEquals(Collections.singletonList("granted"), heard);
    }
}

/*
 * Registers itself on the default EventBus and builds WXPayEntryActivity. It then hands the
 * activity a PayResp with errCode -2 and checks that exactly one ErrorCode with that same value
 * arrived and that the activity is finishing.
 */
package com.caltatia.wanyu.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import error.ErrorCode;

/** Job 8: WeChat hands the pay result to WXPayEntryActivity, which posts it as an ErrorCode event and closes. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Filled by onErrorCode in the order events arrive.
     */
    private final List<Integer> codes = new ArrayList<>();

    @Subscribe
    public void onErrorCode(ErrorCode code) {
        codes.add(code.getErrorCode());
    }

    @After
    public void tearDown() {
        // Unregistering stops later tests in the process from delivering events into this
        // instance.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void payResultIsPostedAsErrorCodeAndTheScreenCloses() {
        // Registration comes before the activity is built so no event is missed.
        EventBus.getDefault().register(this);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();

        PayResp resp = new PayResp();
        resp.errCode = -2; // user cancelled
        activity.onResp(resp);

        // One event, carrying -2 unchanged, shows the code is passed through without being
        // remapped.
        assertEquals(1, codes.size());
        assertEquals(-2, (int) codes.get(0));
        assertTrue(activity.isFinishing());
    }
}

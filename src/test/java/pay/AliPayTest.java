/*
 * Pays through the ALI handler from PayHandlerFactory using a plain Robolectric activity and a
 * recording callback, then polls until the callback fires. The PayTask here exposes lastOrder and
 * setNextResultForTest, so each test chooses the cashier's status. With no status set the status
 * is 6001, which reaches onError; 9000 reaches onSuccess.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.caltatia.videochat.pay.PayType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AliPayTest {
    /**
     * outcome stays null until a callback runs. It then holds "paid" or the raw status string.
     */
    private static class Result implements PayCallback {
        String outcome;
        @Override public void onSuccess() { outcome = "paid"; }
        @Override public void onError(String resultStatus) { outcome = resultStatus; }
    }

    @Before
    public void loggerReadyOnMainThread() {
        // In the app utilcode's LogUtils is first used on the main thread; its class set-up needs a Looper.
        LogUtils.getConfig();
    }

    private String payAndWait(String order) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Result result = new Result();
        PayHandlerFactory.INSTANCE.getPayHandler(PayType.ALI).pay(activity, order, result);
        // Polls every 10 ms for up to 5 s, idling the main looper each round so callbacks posted
        // there can run. On timeout it returns null and the assertion fails.
        long deadline = System.currentTimeMillis() + 5000;
        while (result.outcome == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.outcome;
    }

    @Test
    public void cashierAnswersUnpaidSoTheCallerGetsTheStatus() throws Exception {
        assertEquals("6001", payAndWait("order=1"));
        // The handler hands the order string to PayTask unchanged.
        assertEquals("order=1", PayTask.lastOrder());
    }

    @Test
    public void status9000IsReportedAsSuccess() throws Exception {
        PayTask.setNextResultForTest("9000");
        assertEquals("paid", payAndWait("order=2"));
    }
}

/*
 * Drives EmptyActivity_ end to end through the app launch, the stub RPC layer and BillServer. A
 * temporary bills file holds J1, which jumps to an app URI, and H1, which is of type H5. The tests
 * check what each reply leads to, that short extras keys reach the request, that refreshDetail
 * called off the UI thread waits for the looper, and that a recreated screen reuses its saved
 * query.
 */
package com.alipay.mobile.bill.detail.ui;

import static com.alipay.mobile.bill.detail.Start.bundle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import com.alipay.mobile.bill.detail.R;
import com.alipay.mobile.bill.detail.app.BillDetailApp;
import com.alipay.mobilebill.core.model.billdetail.QueryDetailReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EmptyActivityTest {
    private ShadowApplication host;

    @Before
    public void billsAndHostActivity() throws Exception {
        // A fresh file is written for each test and named through the bills property, which
        // BillServer reads on every query. defaultBills clears the property afterwards, so later
        // tests use the default file again.
        File bills = File.createTempFile("bills", ".json");
        bills.deleteOnExit();
        Files.write(bills.toPath(), "{\"J1\":{\"autoJumpType\":\"app\",\"autoJumpUrl\":\"app://j1\"},\"H1\":{\"autoJumpType\":\"H5\",\"autoJumpUrl\":\"https://h1\"}}".getBytes());
        System.setProperty("bills", bills.getPath());
        Robolectric.buildActivity(Activity.class).setup();
        host = shadowOf(RuntimeEnvironment.getApplication());
    }

    @After
    public void defaultBills() {
        System.clearProperty("bills");
    }

    /** The screen as the app starts it, after the UI thread has run. */
    private ActivityController<EmptyActivity_> open(String extras, Bundle savedState) {
        new BillDetailApp().launch(bundle(extras));
        // The intent that launch queued becomes the screen, so the screen gets exactly the extras
        // the app assembled.
        ActivityController<EmptyActivity_> screen = Robolectric.buildActivity(EmptyActivity_.class, host.getNextStartedActivity());
        // setup(savedState) hands the bundle to onCreate, which is how the restored-query path is
        // reached.
        screen = savedState == null ? screen.setup() : screen.setup(savedState);
        // Idling runs whatever the screen posted to the UI thread, so the asserts see the toasts
        // and jumps that result.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void queryJumpsToastsOrReportsNotFoundAndTheScreenEnds() {
        // J1's app-type jump goes out as an ACTION_VIEW of its URL, started from the activity in
        // front.
        assertTrue(open("tradeNO=J1", null).get().isFinishing());
        Intent jump = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, jump.getAction());
        assertEquals("app://j1", jump.getDataString());

        // H1 is found, so the reply succeeds, yet its H5 type gives a toast instead of a started
        // activity.
        assertTrue(open("tradeNO=H1", null).get().isFinishing());
        assertNull(host.getNextStartedActivity());
        assertEquals(text(R.string.service_not_available), ShadowToast.getTextOfLatestToast());

        // X9 is not in the file, so BillServer answers code 2023 with the desc "No bill X9". The
        // screen shows that desc and broadcasts the not-found notice carrying the trade number.
        assertTrue(open("tradeNO=X9", null).get().isFinishing());
        assertEquals("No bill X9", ShadowToast.getTextOfLatestToast());
        Intent notFound = host.getBroadcastIntents().get(0);
        assertEquals("Notifycation_BILL_DETAIL_NOT_FOUND", notFound.getAction());
        assertEquals("X9", notFound.getStringExtra("tradeNo"));

        // Without a trade number BillServer leaves desc null, so the generic
        // bill-system-unavailable text is shown instead.
        open("bizType=B", null);
        assertEquals(text(R.string.bill_system_unavailable), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // With a bills path that does not exist, BillServer throws and RpcRunner logs the error
        // and fails with a null reply. The screen still ends, with no toast.
        System.setProperty("bills", "missing.json");
        assertTrue(open("tradeNO=J1", null).get().isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void shortKeysReachTheRequest() {
        // no, biz and gc are short keys for the trade number, the biz type and the creation time.
        // gc=1700 gives 1700, and gc=soon gives 0.
        QueryDetailReq req = (QueryDetailReq) open("no=J1&biz=B&gc=1700", null).get().param;
        assertEquals("J1", req.tradeNo);
        assertEquals("B", req.bizType);
        assertEquals(1700L, req.gmtCreate);
        assertEquals(0L, ((QueryDetailReq) open("no=J1&gc=soon", null).get().param).gmtCreate);
    }

    @Test
    public void refreshDetailRunsOnTheUiThread() throws Exception {
        EmptyActivity_ screen = open("tradeNO=X9", null).get();
        // The toast from opening is cleared, so only the refresh's own toast can be counted.
        ShadowToast.reset();
        // Called from another thread, refreshDetail shows nothing until the main looper is idled,
        // which shows the work was posted to the UI thread instead of running on the caller.
        Thread caller = new Thread(screen::refreshDetail);
        caller.start();
        caller.join();
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No bill X9", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishesAndARecreatedScreenAsksWithTheSavedQuery() {
        // On the base screen alone only the back key is consumed and finishes it. Other keys
        // return false and leave the screen open.
        TradeDetailBaseActivity base = Robolectric.buildActivity(TradeDetailBaseActivity.class).setup().get();
        assertFalse(base.onKeyDown(KeyEvent.KEYCODE_MENU, null));
        assertFalse(base.isFinishing());
        assertTrue(base.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertTrue(base.isFinishing());

        Bundle state = new Bundle();
        // J1 with gc=9 is saved, then the J1 jump it caused is cleared, so any started activity
        // left afterwards comes from the recreated screen.
        open("tradeNO=J1&gc=9", null).saveInstanceState(state);
        host.clearNextStartedActivities();
        // Opened with H1 extras but given the saved state, the screen queries J1 again, and the J1
        // jump below confirms it.
        QueryDetailReq req = (QueryDetailReq) open("tradeNO=H1", state).get().param;
        assertEquals("J1", req.tradeNo);
        assertEquals(9L, req.gmtCreate);
        assertEquals("app://j1", host.getNextStartedActivity().getDataString());
    }
}

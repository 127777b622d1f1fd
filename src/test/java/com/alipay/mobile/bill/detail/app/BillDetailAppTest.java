/*
 * Checks BillDetailApp's launch and relaunch against the Robolectric host: which screen it starts
 * and with which extras, when it only shows a toast, and when a relaunch finishes screens that are
 * already open. Before each test a plain Activity is set up so that one is in front to start from.
 */
package com.alipay.mobile.bill.detail.app;

import static com.alipay.mobile.bill.detail.Start.bundle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.mobile.bill.detail.R;
import com.alipay.mobile.bill.detail.ui.EmptyActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillDetailAppTest {
    private final BillDetailApp app = new BillDetailApp();
    private ShadowApplication host;

    @Before
    public void hostActivityInFront() {
        Robolectric.buildActivity(Activity.class).setup();
        host = shadowOf(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startsTheBillScreenWithTheBundleAndTheShortKeysMapped() {
        // tradeNO passes through unchanged. Short key a with value lw becomes the actionType extra
        // TO_CONTACT, and c becomes contactId, as the asserts below check.
        app.launch(bundle("tradeNO=T1&a=lw&c=C9"));
        Intent started = host.getNextStartedActivity();
        assertEquals(EmptyActivity_.class.getName(), started.getComponent().getClassName());
        assertEquals("T1", started.getStringExtra("tradeNO"));
        assertEquals(BillDetailApp.TO_CONTACT, started.getStringExtra(BillDetailApp.ACTIONTYPE));
        assertEquals("C9", started.getStringExtra("contactId"));
    }

    @Test
    public void toDetailDirectlyToastsAndStartsNothing() {
        // With this action type the app answers with a toast alone, so the started queue stays
        // empty.
        app.launch(bundle("actionType=toDetailDirectly"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.service_not_available),
                ShadowToast.getTextOfLatestToast());
        assertNull(host.getNextStartedActivity());
    }

    @Test
    public void clearTopOtherThanNoFinishesTheOpenScreens() {
        app.launch(bundle("tradeNO=T1"));
        // The screen is only created, not set up, so it is still open when the relaunches below
        // arrive.
        Activity screen = Robolectric.buildActivity(EmptyActivity_.class, host.getNextStartedActivity()).create().get();
        // A relaunch with clearTop=NO leaves the open screen alone, while a relaunch without
        // clearTop finishes it.
        app.relaunch(bundle("clearTop=NO"));
        assertFalse(screen.isFinishing());
        app.relaunch(bundle("tradeNO=T2"));
        assertTrue(screen.isFinishing());
    }
}

/*
 * Runs BillDetailApp under Robolectric from extras passed as system properties and prints the
 * toasts, broadcasts and started screens that follow. A plain Activity is set up first so that one
 * is in front. launch, and relaunch when a restart property is set, are each followed by report,
 * which also builds and reports every screen that was started.
 */
package com.alipay.mobile.bill.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alipay.mobile.bill.detail.app.BillDetailApp;
import com.alipay.mobile.bill.detail.ui.EmptyActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, outside the normal test run: does the host's part for BillDetailApp and prints what
 * happened. mvn test -Dtest=Start -Dextras='tradeNO=T1&bizType=TRADE' [-Drestart='...']
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Robolectric.buildActivity(Activity.class).setup();
        BillDetailApp app = new BillDetailApp();
        app.launch(bundle(System.getProperty("extras")));
        report();
        if (System.getProperty("restart") != null) {
            app.relaunch(bundle(System.getProperty("restart")));
            report();
        }
    }

    /**
     * Splits on & and then only on the first =, so "u=a=b" keeps "a=b" as the value. A pair with
     * no = maps its key to "", and a null argument gives an empty Bundle.
     */
    public static Bundle bundle(String pairs) {
        Bundle bundle = new Bundle();
        for (String pair : pairs == null ? new String[0] : pairs.split("&")) {
            String[] keyValue = pair.split("=", 2);
            bundle.putString(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        return bundle;
    }

    private static void report() {
        // Idling the main looper first lets work posted to the UI thread run before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        for (Intent broadcast : host.getBroadcastIntents()) {
            System.out.println("broadcast: " + broadcast.getAction() + " " + broadcast.getExtras());
        }
        // Toasts and broadcasts are reset and cleared so that the next report prints only what
        // happened after this one.
        host.clearBroadcastIntents();
        // Each intent is taken off the queue as it is read, so the loop ends once all of them are
        // printed. Intents with no component, such as a view of a URI, are only printed.
        for (Intent started; (started = host.getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started.toUri(0) + " action " + started.getAction());
            if (started.getComponent() != null) {
                // Every started screen is built as EmptyActivity_ and reported recursively, so the
                // jump or toast it causes is printed under it.
                Activity screen = Robolectric.buildActivity(EmptyActivity_.class, started).setup().get();
                report();
                System.out.println("screen ended: " + screen.isFinishing());
            }
        }
    }
}

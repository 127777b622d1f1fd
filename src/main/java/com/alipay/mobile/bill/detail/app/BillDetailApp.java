/*
 * Entry point of the bill-detail micro-application: on every start it may close the app's open
 * activities, expands short launch keys in the bundle, and then either shows a toast or opens
 * EmptyActivity_ with the bundle as intent extras. onCreate only keeps the launch bundle, and
 * onStart replays it through onRestart, so first launch and relaunch follow the same path.
 * getResources supplies the string resources for the toast from the
 * "android-phone-wallet-billdetail" bundle.
 */
package com.alipay.mobile.bill.detail.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.mobile.bill.detail.R;
import com.alipay.mobile.bill.detail.ui.EmptyActivity_;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.common.widget.SimpleToast;
import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.app.ActivityApplication;

public class BillDetailApp extends ActivityApplication {
    public static final String ACTIONTYPE = "actionType";
    public static final String CLEAR_TOP = "clearTop";
    private Bundle savedBundle;
    public static final String TO_CONTACT = "toBillLWList";
    public static final String TO_TRADE_DETAILS = "toBillDetails";
    public static final String VIEWID = "viewId";
    public static final String VIEWID_DETAIL = "d";
    public static final String TO_DETAIL_DIRECTLY = "toDetailDirectly";

    /**
     * Returning null names no entry activity; the screen to open is chosen in onRestart instead.
     */
    public String getEntryClassName() {
        return null;
    }

    protected void onCreate(Bundle bundle) {
        savedBundle = bundle;
    }

    protected void onStart() {
        onRestart(savedBundle);
    }

    protected void onRestart(Bundle bundle) {
        // The cleanup runs unless clearTop is exactly "NO", which includes a null bundle or a
        // missing key.
        final String clearTop = bundle != null ? bundle.getString(CLEAR_TOP) : null;
        if (!StringUtils.equals(clearTop, "NO")) {
            // Any exception during cleanup is ignored and handling of the request goes on.
            try {
                final int count = getActiveActivityCount();
                // Activities are first collected and only then finished in a second pass, so
                // getActivityAt is never called after a finish has begun.
                Activity[] openActivities = new Activity[count];
                for (int i = 0; i < count; i++) {
                    openActivities[i] = getActivityAt(i);
                }
                for (int i = 0; i < count; i++) {
                    openActivities[i].finish();
                }
            } catch (Exception e) {

            }
        }

        // 短参数: "a"="lw" 表示联系人列表, "c" 为联系人id
        if (bundle != null) {
            // Expanded keys are written back into the same bundle, so they reach EmptyActivity_
            // through the intent extras below.
            if (TextUtils.equals(bundle.getString("a"), "lw")) {
                bundle.putString(ACTIONTYPE, TO_CONTACT);
            }
            final String contactString = bundle.getString("c");
            if (!TextUtils.isEmpty(contactString)) {
                bundle.putString("contactId", contactString);
            }
        }
        LoggerFactory.getTraceLogger().debug("BillDetail", "bundle=" + bundle);
        // With a null bundle nothing is logged beyond the line above and no activity is started.
        if (bundle != null) {
            LoggerFactory.getTraceLogger().debug("BillDetail", "process=" + bundle.getString("process"));
            String actionType = bundle.getString(ACTIONTYPE);
            // The toDetailDirectly action is not served: a short service-not-available toast is
            // shown and no screen opens.
            if (StringUtils.equals(actionType, TO_DETAIL_DIRECTLY)) {
                SimpleToast.makeToast(AlipayApplication.getInstance().getApplicationContext(),
                        0, getResources().getString(R.string.service_not_available), Toast.LENGTH_SHORT).show();
                return;
            }

            MicroApplicationContext microAppContext = getMicroApplicationContext();
            // The current top activity is used as the intent's context, and the framework starts
            // the activity on behalf of this app.
            Context context = microAppContext.getTopActivity().get();
            Intent intent = new Intent(context, EmptyActivity_.class).putExtras(bundle);
            microAppContext.startActivity(this, intent);
        }
    }

    protected void onStop() {
    }

    protected void onDestroy(Bundle bundle) {

    }

    /**
     * Static, so it can be used without an app instance, for example when building the toast
     * above.
     */
    public static Resources getResources() {
        return LauncherApplicationAgent.getInstance().getBundleContext()
                .getResourcesByBundle("android-phone-wallet-billdetail");
    }

}

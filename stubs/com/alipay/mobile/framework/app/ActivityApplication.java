package com.alipay.mobile.framework.app;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.MicroApplicationContext;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of the wallet host framework's micro-app: launch and relaunch are the host's calls. */
public abstract class ActivityApplication {
    public final List<Activity> activities = new ArrayList<>();

    protected abstract void onCreate(Bundle params);

    protected abstract void onStart();

    protected abstract void onRestart(Bundle params);

    public final void launch(Bundle params) {
        onCreate(params);
        onStart();
    }

    public final void relaunch(Bundle params) {
        onRestart(params);
    }

    public int getActiveActivityCount() {
        return activities.size();
    }

    public Activity getActivityAt(int index) {
        return activities.get(index);
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return AlipayApplication.getInstance().getMicroApplicationContext();
    }
}

package com.alipay.mobile.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.framework.app.ActivityApplication;

import java.lang.ref.WeakReference;

/** Stand-in of the wallet host framework's micro-app context: the activity in front, each app's activities. */
public class MicroApplicationContext implements Application.ActivityLifecycleCallbacks {
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private ActivityApplication startingApp;

    public WeakReference<Activity> getTopActivity() {
        return topActivity;
    }

    public void startActivity(ActivityApplication app, Intent intent) {
        startingApp = app;
        topActivity.get().startActivity(intent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (startingApp != null) {
            startingApp.activities.add(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (startingApp != null) {
            startingApp.activities.remove(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

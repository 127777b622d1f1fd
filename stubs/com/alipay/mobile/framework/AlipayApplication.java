package com.alipay.mobile.framework;

import android.app.Application;

/** Stand-in of the wallet host framework's application: it holds the micro-app context. */
public class AlipayApplication extends Application {
    private static AlipayApplication instance;
    private final MicroApplicationContext microApplicationContext = new MicroApplicationContext();

    public static AlipayApplication getInstance() {
        return instance;
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(microApplicationContext);
    }
}

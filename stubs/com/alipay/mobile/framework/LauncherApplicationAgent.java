package com.alipay.mobile.framework;

import android.content.res.Resources;

/** Stand-in of the wallet host framework's launcher agent and its bundle context. */
public class LauncherApplicationAgent {
    private static final LauncherApplicationAgent INSTANCE = new LauncherApplicationAgent();

    public static LauncherApplicationAgent getInstance() {
        return INSTANCE;
    }

    public BundleContext getBundleContext() {
        return new BundleContext();
    }

    public static class BundleContext {
        /** This host loads every bundle from the application's own apk. */
        public Resources getResourcesByBundle(String bundleName) {
            return AlipayApplication.getInstance().getResources();
        }
    }
}
